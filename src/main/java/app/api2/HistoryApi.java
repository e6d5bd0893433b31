/*
 * Declares one authenticated GET on history/trending, filtered by type and language queries, with
 * an untyped Response<Object> passed to the Continuation.
 */
package app.api2;

import coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface HistoryApi {
    @GET("history/trending")
    @Headers({
            "accept:*/*",
            "content-type: application/json"})
    public Object getTrendingHistory(@Header("Authorization") String authorization, @Query("type") String type, @Query("language") String language, Continuation<? super Response<Object>> continuation);
}

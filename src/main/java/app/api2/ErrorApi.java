/*
 * Declares one endpoint. It posts a PostBodyError to error/add with the caller's Authorization
 * value and gives the Response<Object> to the trailing Continuation.
 */
package app.api2;

import com.belmevex.faztaa.data.models.PostBodyError;

import coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ErrorApi {

    @Headers({
            "accept:*/*",
            "content-type: application/json"})
    @POST("error/add")
    public Object reportError(@Header("Authorization") String authorization, @Body PostBodyError postBodyError, Continuation<? super Response<Object>> continuation);
}

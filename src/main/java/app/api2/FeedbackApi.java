/*
 * Declares the feedback endpoints: the signed-in user's feedback, adding an entry, updating or
 * deleting one, listing feedback for one word, a language's top feedback, and rating. Each call
 * sends the caller's Authorization header with fixed accept and content-type headers. It ends with
 * a Continuation that gets a Retrofit Response, so callers check isSuccessful() and read body()
 * themselves.
 */
package app.api2;

import com.belmevex.faztaa.data.models.PostBodyFeedbackAdd;
import com.belmevex.faztaa.data.models.PostBodyFeedbackRate;
import com.belmevex.faztaa.data.models.PostBodyFeedbackUpdateOrDelete;
import com.belmevex.faztaa.data.models.ResponseFeedback;
import com.belmevex.faztaa.data.models.ResponseFeedbackUpdateOrDelete;
import com.belmevex.faztaa.data.models.ResponseTopFeedback;

import java.util.List;

import coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FeedbackApi {
    @GET("feedback/by-user")
    @Headers({
            "accept:*/*",
            "content-type: application/json"})
    public Object getUserFeedback(@Header("Authorization") String authorization, Continuation<? super Response<List<ResponseFeedback>>> continuation);

    @Headers({
            "accept:*/*",
            "content-type: application/json"})
    @POST("feedback/add")
    public Object addFeedback(@Header("Authorization") String authorization, @Body PostBodyFeedbackAdd postBodyFeedbackAdd, Continuation<? super Response<ResponseFeedback>> continuation);

    /**
     * One PUT serves both update and delete, and the body decides which; a null body makes
     * Retrofit throw IllegalArgumentException before sending.
     */
    @Headers({
            "accept:*/*",
            "content-type: application/json"})
    @PUT("feedback/updateOrDelete")
    public Object updateOrDeleteFeedback(@Header("Authorization") String authorization, @Body PostBodyFeedbackUpdateOrDelete postBodyFeedbackUpdateOrDelete, Continuation<? super Response<ResponseFeedbackUpdateOrDelete>> continuation);

    /**
     * Queries follow parameter order. For example, wordId 42, "de", "noun" gives
     * feedback/lists?word_id=42&language=de&type=noun; a null language or type is left out.
     */
    @Headers({
            "accept:*/*",
            "content-type: application/json"})
    @GET("feedback/lists")
    public Object getFeedbackLists(@Header("Authorization") String authorization, @Query("word_id") int wordId, @Query("language") String language, @Query("type") String type, Continuation<? super Response<List<ResponseFeedback>>> continuation);

    /**
     * language fills a path segment and is URL-encoded; a null value makes Retrofit throw instead
     * of sending.
     */
    @Headers({
            "accept:*/*",
            "content-type: application/json"})
    @GET("feedback/{language}/top")
    public Object getTopFeedback(@Header("Authorization") String authorization, @Path("language") String language, Continuation<? super Response<ResponseTopFeedback>> continuation);

    /**
     * Answers with the same ResponseTopFeedback shape that getTopFeedback returns.
     */
    @Headers({
            "accept:*/*",
            "content-type: application/json"})
    @POST("feedback/rate")
    public Object rateFeedback(@Header("Authorization") String authorization, @Body PostBodyFeedbackRate postBodyFeedbackRate, Continuation<? super Response<ResponseTopFeedback>> continuation);
}

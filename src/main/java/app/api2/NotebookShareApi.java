/*
 * Declares the shared-notebook endpoints: listing, searching and filtering share categories in a
 * language, opening one category's detail, and posting a share action. All five send the
 * Authorization header with JSON accept and content-type headers, and each passes its Retrofit
 * Response to the trailing Continuation.
 */
package app.api2;

import com.belmevex.faztaa.data.models.PostBodyActionShareNotebook;
import com.belmevex.faztaa.data.models.ResponseDetailShareNotebook;
import com.belmevex.faztaa.data.models.ResponseShareCategory;

import java.util.List;

import coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NotebookShareApi {
    @Headers({"accept:*/*", "content-type: application/json"})
    @GET("notebook/share/list/category")
    public Object listShareCategories(@Header("Authorization") String authorization, @Query("language") String language, Continuation<? super Response<List<ResponseShareCategory>>> continuation);

    @Headers({"accept:*/*", "content-type: application/json"})
    @GET("notebook/share/list/category/search")
    public Object searchShareCategories(@Header("Authorization") String authorization, @Query("key") String key, @Query("language") String language, Continuation<? super Response<List<ResponseShareCategory>>> continuation);

    /**
     * num and like are sent as plain query strings; a null one is dropped from the URL.
     */
    @Headers({"accept:*/*", "content-type: application/json"})
    @GET("notebook/share/list/category/filter")
    public Object filterShareCategories(@Header("Authorization") String authorization, @Query("num") String num, @Query("like") String like, @Query("language") String language, Continuation<? super Response<List<ResponseShareCategory>>> continuation);

    /**
     * The category id is numeric. The password goes in the query string, so it becomes part of the
     * request URL; a null password leaves the parameter out.
     */
    @Headers({"accept:*/*", "content-type: application/json"})
    @GET("notebook/share/detail/{category}")
    public Object getSharedNotebookDetail(@Header("Authorization") String authorization, @Path("category") int category, @Query("password") String password, Continuation<? super Response<ResponseDetailShareNotebook>> continuation);

    /**
     * The reply body is read as a String.
     */
    @Headers({"accept:*/*", "content-type: application/json"})
    @POST("notebook/share/action")
    public Object performShareAction(@Header("Authorization") String authorization, @Body PostBodyActionShareNotebook postBodyActionShareNotebook, Continuation<? super Response<String>> continuation);
}

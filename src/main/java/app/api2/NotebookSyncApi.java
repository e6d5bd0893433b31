/*
 * Declares the sync endpoints for notebook entries and notebook categories. Each kind has one
 * path, and the HTTP method picks the operation: GET fetches by timestamp, POST sends new data,
 * PUT updates and DELETE removes. The two fetches return lists; the updates and deletes return a
 * ResponseSyncTime. All calls carry the caller's Authorization header and JSON headers, with the
 * result passed to the trailing Continuation.
 */
package app.api2;

import com.belmevex.faztaa.data.models.PostBodyAddSyncNotebookCategory;
import com.belmevex.faztaa.data.models.PostBodyEditNotebookCategory;
import com.belmevex.faztaa.data.models.PostBodySyncNotebook;
import com.belmevex.faztaa.data.models.PostBodySyncNotebookCategory;
import com.belmevex.faztaa.data.models.ResponseNotebook;
import com.belmevex.faztaa.data.models.ResponseNotebookCategory;
import com.belmevex.faztaa.data.models.ResponseSyncTime;
import com.belmevex.faztaa.worker.SyncNotebookWorker;

import java.util.List;

import coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NotebookSyncApi {
    /**
     * timestamp is a String sent as given; a null one leaves the query out entirely.
     */
    @Headers(
            value = {"accept:*/*", "content-type: application/json"}
    )
    @GET("notebook/sync/notebook")
    public Object getNotebookSync(@Header(value = "Authorization") String authorization, @Query(value = "timestamp") String timestamp, Continuation<? super Response<List<ResponseNotebook>>> continuation);

    @Headers(
            value = {"accept:*/*", "content-type: application/json"}
    )
    @POST(value = "notebook/sync/notebook")
    public Object syncNotebook(@Header(value = "Authorization") String authorization, @Body PostBodySyncNotebook data, Continuation<? super Response<Object>> continuation);

    @HTTP(
            method = "PUT", path = "notebook/sync/notebook", hasBody = true
    )
    @Headers(
            value = {"accept:*/*", "content-type: application/json"}
    )
    public Object updateNotebookSync(@Header(value = "Authorization") String authorization, @Body SyncNotebookWorker.EditedEntriesRequest data, Continuation<? super Response<ResponseSyncTime>> continuation);

    /**
     * The same path style as the notebook update, but with a PostBodyEditNotebookCategory body.
     */
    @HTTP(
            method = "PUT", path = "notebook/sync/category", hasBody = true
    )
    @Headers(
            value = {"accept:*/*", "content-type: application/json"}
    )
    public Object updateCategorySync(@Header(value = "Authorization") String authorization, @Body PostBodyEditNotebookCategory data, Continuation<? super Response<ResponseSyncTime>> continuation);

    @Headers(
            value = {"accept:*/*", "content-type: application/json"}
    )
    @POST(value = "notebook/sync/category")
    public Object addCategorySync(@Header(value = "Authorization") String authorization, @Body PostBodyAddSyncNotebookCategory data, Continuation<? super Response<Object>> continuation);

    /**
     * Same timestamp rule as getNotebookSync, applied to categories.
     */
    @GET(value = "notebook/sync/category")
    @Headers(
            value = {"accept:*/*", "content-type: application/json"}
    )
    public Object getCategorySync(@Header(value = "Authorization") String authorization, @Query(value = "timestamp") String timestamp, Continuation<? super Response<List<ResponseNotebookCategory>>> continuation);

    @HTTP(
            method = "DELETE", path = "notebook/sync/notebook", hasBody = true
    )
    @Headers(
            value = {"accept:*/*", "content-type: application/json"}
    )
    public Object deleteNotebookSync(@Header(value = "Authorization") String authorization, @Body PostBodySyncNotebookCategory data, Continuation<? super Response<ResponseSyncTime>> continuation);

    /**
     * Takes the same PostBodySyncNotebookCategory body as deleteNotebookSync; only the path
     * differs.
     */
    @HTTP(
            method = "DELETE", path = "notebook/sync/category", hasBody = true
    )
    @Headers(
            value = {"accept:*/*", "content-type: application/json"}
    )
    public Object deleteCategorySync(@Header(value = "Authorization") String authorization, @Body PostBodySyncNotebookCategory data, Continuation<? super Response<ResponseSyncTime>> continuation);
}

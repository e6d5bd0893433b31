/*
 * Declares endpoints for level-based tests: listing a level's tests, loading one skill of one
 * exam, reporting a test, saving a result to history, and reading the rank for a level and skill.
 * Every call sends the caller's Authorization header and ends with a Continuation that gets a
 * Retrofit Response.
 */
package app.api2;

import com.belmevex.faztaa.data.models.PostBodyReportTest;
import com.belmevex.faztaa.data.models.PostBodyTestSaveHistory;
import com.belmevex.faztaa.data.models.ResponseDetailSkill;
import com.belmevex.faztaa.data.models.ResponseGoetheTest;
import com.belmevex.faztaa.data.models.ResponseRankGoetheTest;

import java.util.List;

import coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GoetheTestApi {
    /**
     * Only the accept header is fixed here; the other calls also declare a JSON content type.
     */
    @Headers({"accept:*/*"})
    @GET("test/list/{level}")
    public Object getTestList(@Header("Authorization") String authorization, @Path("level") int level, Continuation<? super Response<List<ResponseGoetheTest>>> continuation);

    /**
     * Both ids fill path segments in order, so examId 5 and skillIndex 2 give test/detail/5/2.
     */
    @Headers({
            "accept:*/*",
            "content-type: application/json"})
    @GET("test/detail/{examId}/{skillIndex}")
    public Object getTestDetail(@Header("Authorization") String authorization, @Path("examId") int examId, @Path("skillIndex") int skillIndex, Continuation<? super Response<List<ResponseDetailSkill>>> continuation);

    /**
     * The reply body is read as a String.
     */
    @Headers({
            "accept:*/*",
            "content-type: application/json"})
    @POST("test/report")
    public Object reportTest(@Header("Authorization") String authorization, @Body PostBodyReportTest postBodyReportTest, Continuation<? super Response<String>> continuation);

    @Headers({
            "accept:*/*",
            "content-type: application/json"})
    @POST("test/save-history")
    public Object saveTestHistory(@Header("Authorization") String authorization, @Body PostBodyTestSaveHistory postBodyTestSaveHistory, Continuation<? super Response<Object>> continuation);

    /**
     * level comes before skillId in the path, so level 3 and skill 1 give test/rank/3/1.
     */
    @GET("test/rank/{level}/{skillId}")
    @Headers({
            "accept:*/*",
            "content-type: application/json"})
    public Object getRankTest(@Header("Authorization") String authorization, @Path("level") int level, @Path("skillId") int skillId, Continuation<? super Response<ResponseRankGoetheTest>> continuation);
}

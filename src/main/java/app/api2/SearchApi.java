/*
 * Declares search calls. Two image searches on outside sites return raw page text. The rest are
 * the app's own word, example, conjugation and phrase lookups, plus adding a word. Only addWord
 * sends an Authorization header.
 */
package app.api2;

import com.belmevex.faztaa.data.models.PostBodyAddWord;
import com.belmevex.faztaa.data.models.ResponseConjugation;
import com.belmevex.faztaa.data.models.ResponsePhrase;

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

public interface SearchApi {
    /**
     * The absolute URL replaces the base URL and keeps its fixed parameters; the search text is
     * added as a URL-encoded q.
     */
    @Headers({"Accept: text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8"})
    @GET("https://www.google.com/search?source=lnms&tbm=isch&safe=active")
    public Object searchGoogleImages(@Query("q") String query, Continuation<? super Response<String>> continuation);

    @GET("https://www.bing.com/images/search?qs=ds&form=QBIL")
    public Object searchBingImages(@Query("q") String query, Continuation<? super Response<String>> continuation);

    /**
     * Three path segments then paging. For example, "en", "word", "haus", page 1 and limit 20 give
     * search/en/word/haus?page=1&limit=20.
     */
    @GET("search/{language}/{type}/{key}")
    public Object searchWords(@Path("language") String language, @Path("type") String type, @Path("key") String key, @Query("page") int page, @Query("limit") int limit, Continuation<? super Response<Object>> continuation);

    /**
     * topic is sent as the text "true" or "false".
     */
    @GET("search/list/example/{language}/{key}")
    public Object searchExamples(@Path("language") String language, @Path("key") String key, @Query("page") int page, @Query("limit") int limit, @Query("topic") boolean topic, Continuation<? super Response<Object>> continuation);

    /**
     * key fills a path segment, so a "/" in it is percent-encoded; the same holds for
     * searchPhrase.
     */
    @GET("search/conjugation/{key}")
    public Object searchConjugation(@Path("key") String key, Continuation<? super Response<List<ResponseConjugation>>> continuation);

    @GET("search/phrase/{key}")
    public Object searchPhrase(@Path("key") String key, Continuation<? super Response<List<ResponsePhrase>>> continuation);

    @POST("word/add")
    public Object addWord(@Header("Authorization") String authorization, @Body PostBodyAddWord postBodyAddWord, Continuation<? super Response<Object>> continuation);
}

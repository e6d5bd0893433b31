/*
 * Declares the social forum, rank and premium endpoints. Unlike the other interfaces here, most
 * methods return a Retrofit Call, which sends nothing until the caller runs execute() or
 * enqueue(). Only getPremiumStatus takes a Continuation. Headers, tokens included, come in through
 * a map the caller builds rather than a fixed Authorization parameter. Several list calls page
 * through results with a page query.
 */
package app.api2;

import com.belmevex.faztaa.data.models.CommentData;
import com.belmevex.faztaa.data.models.PremiumVerify;
import com.belmevex.faztaa.data.models.ResponseSharedRatingPremium;
import com.belmevex.faztaa.data.models.TopUserData;
import com.belmevex.faztaa.domain.models.CategoryForum;
import com.belmevex.faztaa.domain.models.PostData;
import com.belmevex.faztaa.domain.models.UserPremiumData;
import com.google.gson.q_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import coroutines.Continuation;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ForumApi {
    /**
     * The absolute URL replaces the client's base URL for this one call, and the method passes no
     * headers of its own.
     */
    @GET("https://api.dictionary.example/api/account/premium")
    public Object getPremiumStatus(Continuation<? super UserPremiumData> continuation);

    /**
     * The one Call method here with neither a header map nor paging.
     */
    @GET("socials/ranks")
    public Call<TopUserData> getRanks(@Query("language") String language);

    @GET("socials/posts")
    public Call<Object> getPosts(@HeaderMap Map<String, String> headers, @Query("language") String language, @Query("page") int page);

    @GET("socials/posts/most-follows")
    public Call<Object> getMostFollowedPosts(@HeaderMap Map<String, String> headers, @Query("language") String language, @Query("page") int page);

    /**
     * The query goes into a path segment, so Retrofit percent-encodes it; a "/" becomes %2F rather
     * than a new segment.
     */
    @GET("socials/posts/search/{query}")
    public Call<Object> searchPosts(@HeaderMap Map<String, String> headers, @Path("query") String query);

    @GET("socials/posts/{post}/comments")
    public Call<Object> getPostComments(@HeaderMap Map<String, String> headers, @Path("post") String post, @Query("page") int page);

    @GET("socials/posts/favorites")
    public Call<Object> getFavoritePosts(@HeaderMap Map<String, String> headers, @Query("language") String language, @Query("page") int page);

    /**
     * The body map holds only String values, unlike createComment's Object values.
     */
    @POST("socials/posts")
    public Call<PostData.Post> createPost(@HeaderMap Map<String, String> headers, @Body HashMap<String, String> body);

    /**
     * Posts are addressed by a slug here but by a "post" string in the other post calls.
     */
    @PUT("socials/posts/{slug}")
    public Call<q_2> updatePost(@HeaderMap Map<String, String> headers, @Path("slug") String slug, @Body HashMap<String, String> body);

    @DELETE("socials/posts/{post}")
    public Call<q_2> deletePost(@HeaderMap Map<String, String> headers, @Path("post") String post);

    @PATCH("socials/posts/{post}/follow")
    public Call<q_2> followPost(@HeaderMap Map<String, String> headers, @Path("post") String post);

    @PATCH("socials/posts/{post}/vote")
    public Call<q_2> votePost(@HeaderMap Map<String, String> headers, @Path("post") String post);

    /**
     * The fixed limit=20 stays in the URL and Retrofit appends the declared queries after it. For
     * example, "en" and page 2 give socials/posts/interact?limit=20&language=en&page=2.
     */
    @GET("socials/posts/interact?limit=20")
    public Call<PostData> getInteractedPosts(@HeaderMap Map<String, String> headers, @Query("language") String language, @Query("page") int page);

    /**
     * This endpoint names its language query "lang", not "language".
     */
    @GET("socials/category")
    public Call<ArrayList<CategoryForum>> getForumCategories(@HeaderMap Map<String, String> headers, @Query("lang") String lang);

    /**
     * Every category travels in one "ca" string, whose format the caller sets;
     * getMultiCategoryPosts takes the same parameter.
     */
    @GET("socials/categories/follow/multi")
    public Call<q_2> getFollowedCategories(@HeaderMap Map<String, String> headers, @Query("ca") String categories);

    @GET("socials/posts/multi-cate?limit=20")
    public Call<PostData> getMultiCategoryPosts(@HeaderMap Map<String, String> headers, @Query("page") int page, @Query("language") String language, @Query("ca") String categories);

    @GET("socials/posts/choice?limit=20")
    public Call<PostData> getChoicePosts(@HeaderMap Map<String, String> headers, @Query("language") String language, @Query("page") int page);

    /**
     * user is a numeric id, while posts elsewhere are addressed by strings.
     */
    @GET("socials/posts/by-user")
    public Call<PostData> getUserPosts(@HeaderMap Map<String, String> headers, @Query("language") String language, @Query("user") int user, @Query("page") int page);

    /**
     * A GET, unlike votePost's PATCH, and the comment id is an int here.
     */
    @GET("socials/comment/{comment}/vote")
    public Call<q_2> getCommentVote(@HeaderMap Map<String, String> headers, @Path("comment") int comment);

    /**
     * The Object-typed map lets the body mix value types, such as numbers beside strings.
     */
    @POST("socials/comment")
    public Call<CommentData.ParentComment> createComment(@HeaderMap Map<String, String> headers, @Body HashMap<String, Object> body);

    @PUT("socials/comment/{comment}")
    public Call<q_2> updateComment(@HeaderMap Map<String, String> headers, @Path("comment") int comment, @Body HashMap<String, String> body);

    @DELETE("socials/comment/{comment}")
    public Call<String> deleteComment(@HeaderMap Map<String, String> headers, @Path("comment") int comment);

    @POST("socials/posts/{post}/report")
    public Call<q_2> reportPost(@HeaderMap Map<String, String> headers, @Path("post") String post, @Body HashMap<String, String> body);

    /**
     * Here the comment id is a String, while the other comment calls take an int.
     */
    @POST("socials/comment/{comment}/report")
    public Call<q_2> reportComment(@HeaderMap Map<String, String> headers, @Path("comment") String comment, @Body HashMap<String, String> body);

    /**
     * Both premium calls take a plain Map body and a header map, like the forum calls.
     */
    @POST("premium/active-gift")
    public Call<ResponseSharedRatingPremium> activateGiftPremium(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    @POST("premium/verify-android")
    public Call<PremiumVerify> verifyPremium(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);
}

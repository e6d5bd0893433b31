/*
 * Wraps the shared API client so that each fetch or action follows the same pattern: build a
 * header map from the optional token, start an asynchronous request, and pass the caller's success
 * and failure handlers to a response-callback object. List fetches also pass the history database
 * helper, and either a fixed int or the page number. fetchUserPremium is a suspend function that
 * returns a cached premium response when there is one, and otherwise calls the API directly. It
 * runs its handlers on the main dispatcher. filterPosts starts a block-list filter on the
 * repository's coroutine scope.
 */
package app.api

import app.forum.CommunityPostCallback
import app.forum.CommunityRefreshAction
import app.forum.ForumActionCallback
import app.forum.InteractedPostCallback
import app.forum.InteractedRefreshAction
import app.forum.MemberCallback
import app.forum.MemberRefreshAction
import app.forum.PostDataCallback
import app.forum.ForumLoadAction
import app.history.HistoryDatabaseHelper
import app.notebook.ui2.PremiumFlagAction
import app.ui2.ActionLambda
import app.ui2.CommentLoadHandler
import app.ui2.CommentTask
import com.belmevex.faztaa.domain.models.PostData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ApiCalls {
    /**
     * The holder's client is read on every call, so each request uses whatever client ApiHolder
     * holds at that moment.
     */
    fun getApi() = ApiHolder.api
    /**
     * The parameter order here is page before userId, unlike the other fetches, but the request
     * still receives userId, page and size in that order.
     */
    fun fetchRange(
        token: String?,
        page: Int,
        userId: String?,
        size: Int,
        repository: HistoryDatabaseHelper,
        callback: (PostData) -> Unit,
        failureAction: () -> Unit
    ) {
        // With a null or empty token the map stays empty, and the request goes out with no
        // Authorization header.
        val headers = buildHeaders(token)
        getApi().getUserPosts(
            headers = headers,
            userId,
            page,
            size
        ).enqueue(
            PostsCallback(
                failureAction,
                repository,
                callback,
                2
            )
        )
    }

    /**
     * This uses the same PostsCallback class as fetchRange and fetchComments, and only the int
     * constant passed to it differs (2, 1 or 3).
     */
    fun fetchList(
        token: String?,
        userId: String?,
        page: Int,
        repository: HistoryDatabaseHelper,
        callback: InteractedPostCallback,
        failureAction: InteractedRefreshAction
    ) {
        val headers = buildHeaders(token)

        getApi().getInteractedPosts(
            headers,
            userId,
            page = page
        ).enqueue(
            PostsCallback(
                failureAction,
                repository,
                callback,
                1
            )
        )
    }

    fun fetchUsers(
        token: String?,
        userId: String?,
        page: Int,
        repository: HistoryDatabaseHelper,
        callback: PostDataCallback,
        failureAction: ForumActionCallback
    ) {
        val headers = buildHeaders(token)
        // getFavoritePosts results go to QuizStatus, which receives the requested page instead of
        // a fixed constant.
        getApi().getFavoritePosts(
            headers,
            userId,
            page = page
        ).enqueue(
            QuizStatus(
                failureAction,
                repository,
                callback,
                page
            )
        )
    }

    fun fetchMembers(
        token: String?,
        userId: String?,
        page: Int,
        repository: HistoryDatabaseHelper,
        callback: MemberCallback,
        failureAction: MemberRefreshAction
    ) {
        val headers = buildHeaders(token)
        // getMostFollowedPosts results go to Difficulty, which also receives the requested page.
        getApi().getMostFollowedPosts(
            headers,
            userId,
            page = page
        ).enqueue(
            Difficulty(
                failureAction,
                repository,
                callback,
                page
            )
        )
    }

    fun fetchComments(
        token: String?,
        userId: String?,
        page: Int,
        repository: HistoryDatabaseHelper,
        callback: CommunityPostCallback,
        failureAction: CommunityRefreshAction
    ) {
        val headers = buildHeaders(token)

        // getChoicePosts results go through PostsCallback with the constant 3.
        getApi().getChoicePosts(
            headers,
            userId,
            page = page
        ).enqueue(
            PostsCallback(
                failureAction,
                repository,
                callback,
                3
            )
        )
    }

    fun fetchFeed(
        token: String?,
        bookId: String?,
        page: Int,
        repository: HistoryDatabaseHelper,
        callback: (PostData) -> Unit,
        failureAction: ForumLoadAction
    ) {
        val headers = buildHeaders(token)
        // bookId is sent in the position where the other fetches send the user id, and
        // SaleOffViewModel receives the page.
        getApi().getPosts(
            headers,
            bookId,
            page = page
        ).enqueue(
            SaleOffViewModel(
                failureAction,
                repository,
                callback,
                page
            )
        )
    }

    fun fetchProfile(
        token: String?,
        userId: String?,
        callback: (List<CategoryData>) -> Unit,
        failureAction: () -> Unit
    ) {
        val headers = buildHeaders(token)
        // Kind 0 in ResponseCallback runs failureAction on a transport failure or a non-2xx
        // response. Otherwise it passes the body to callback, or an empty list when the body is
        // null.
        getApi().getForumCategories(headers, userId)
            .enqueue(
                ResponseCallback(failureAction, callback, 0)
            )
    }

    fun fetchStatus(
        token: String?,
        slug: String,
        callback: () -> Unit,
        failureAction: () -> Unit
    ) {
        val headers = buildHeaders(token)
        // fetchStatus, deletePost and reportPost all use ActionCallback and differ only in its
        // leading int: 0, 4 and 8.
        getApi().votePost(headers, slug)
            .enqueue(
                ActionCallback(
                    0,
                    failureAction,
                    callback
                )
            )
    }

    fun deletePost(
        token: String?,
        post: String,
        callback: () -> Unit,
        failureAction: () -> Unit
    ) {
        val headers = buildHeaders(token)
        getApi().deletePost(headers, post)
            .enqueue(
                ActionCallback(4, failureAction, callback)
            )
    }

    fun reportPost(
        token: String?,
        slug: String,
        callback: () -> Unit,
        failureAction: () -> Unit
    ) {
        val headers = buildHeaders(token)
        // reportPost sends the followPost request for the given slug.
        getApi().followPost(headers, slug)
            .enqueue(
                ActionCallback(8, failureAction, callback)
            )
    }

    fun fetchBySlug(
        token: String?,
        slug: String,
        page: Int,
        repository: HistoryDatabaseHelper,
        callback: CommentLoadHandler,
        failureAction: CommentTask
    ) {
        val headers = buildHeaders(token)
        // CommentFetchCallback gets the repository but not the page number.
        getApi().getPostComments(headers, slug, page).enqueue(
            CommentFetchCallback(failureAction, repository, callback)
        )
    }

    suspend fun fetchUserPremium(
        callback: ActionLambda,
        failureAction: PremiumFlagAction
    ) {
        // A cached response skips the network entirely: callback runs on Main with the cached
        // value and the function returns.
        ApiHolder.premiumCache?.let {
            withContext(Dispatchers.Main) {
                callback(it)
            }
            return
        }
        try {
            val response = getApi().getPremiumStatus()
            // Only a response with a non-empty users list is cached, so an empty result is still
            // delivered but is requested again on the next call.
            if (response.users.isNotEmpty()) ApiHolder.premiumCache = response
            withContext(Dispatchers.Main) {
                callback(response)
            }
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) {
                failureAction()
            }
        }
    }

    fun filterPosts(
        posts: PostData, repository: HistoryDatabaseHelper?,
        uiAction: (PostData) -> Unit
    ) {
        // If repository or its scope is null, nothing is launched and uiAction is never called.
        repository?.scope?.launch {
            PostBlockFilter(repository, posts, uiAction).filter()
        }
    }

    private fun buildHeaders(token: String?): MutableMap<String, String> {
        return mutableMapOf<String, String>().apply {
            if (token != null && token != "") {
                // The token is sent exactly as given, with no prefix added, in a new map built on
                // each call.
                this["Authorization"] = token
            }
        }
    }

}

/*
 * Removes posts whose author id is in the repository's block store, writes the surviving list back
 * into the same PostData, and calls uiAction on the main dispatcher. ApiCalls.filterPosts launches
 * it on the repository's scope.
 */
package app.api

import app.history.HistoryDatabaseHelper
import com.belmevex.faztaa.domain.models.PostData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostBlockFilter(
    private val repository: HistoryDatabaseHelper,
    private val posts: PostData,
    private val uiAction: (PostData) -> Unit
) {

    suspend fun filter() {
        val blockedIds = repository.blockStore.blockedIds()
        val postList = posts.data

        val filteredPosts = postList.filter { post ->
            val shouldBlock = blockedIds.contains(post.author.id)
            shouldBlock.not()
        }

        // Order is kept, and if every post is blocked, data becomes an empty list and uiAction
        // still runs.
        posts.data = filteredPosts.toList()

        withContext(Dispatchers.Main) {
            uiAction(posts) // uiAction is called on main
        }
    }
}

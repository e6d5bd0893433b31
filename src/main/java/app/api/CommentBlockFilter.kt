/*
 * Strips comments by blocked authors out of a CommentData in place, then hands the same object to
 * uiAction on the main dispatcher. Blocked ids are read once from the repository's blockStore
 * before any filtering.
 */
package app.api

import app.history.HistoryDatabaseHelper
import com.belmevex.faztaa.data.models.CommentData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommentBlockFilter(
    private val repository: HistoryDatabaseHelper,
    private val comments: CommentData,
    private val uiAction: (CommentData) -> Unit
) {
    suspend fun filter() {
        val blockedIds = repository.blockStore.blockedIds()
        val commentList = comments.data
        val filteredParents = mutableListOf<CommentData.ParentComment>()

        // Children are filtered under every parent, even parents dropped afterwards. For example,
        // a parent by A with children by blocked B and by C keeps only C, and a parent by blocked
        // B is removed together with all its children.
        commentList.forEach { parent ->
            val filteredChildren = parent.child_comment.filter { child ->
                !blockedIds.contains(child.author.id)
            }
            parent.child_comment = filteredChildren.toList()
            if (!blockedIds.contains(parent.author.id)) filteredParents.add(parent)
        }

        // This overwrites the caller's object, so every holder of this CommentData sees the
        // filtered list.
        comments.data = filteredParents.toList()

        withContext(Dispatchers.Main) {
            uiAction(comments) // callback with updated comments
        }
    }
}

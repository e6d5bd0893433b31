/*
 * Puts a newly posted comment into the reply adapter's list and scrolls to it. A reply to a
 * highlighted comment is inserted under its parent; otherwise the comment is appended at the top
 * level. Afterwards the adapter's scrollTarget and highlightedPosition are cleared and the
 * keyboard is hidden. Those resets only run when the sheet can show and the adapter exists.
 */
package app.ui2

import app.ui.callbacks2.hideKeyboard
import com.belmevex.faztaa.data.models.CommentData
import com.google.gson.Gson
import org.json.JSONObject

internal class ReplyInserter(private val owner: ReplyPostBottomSheet) : Function1<CommentData.ParentComment?, Unit>
{
    override fun invoke(comment: CommentData.ParentComment?) {
        if (!owner.canShowSheet()) return
        // Returning here also skips the resets and the keyboard hide at the end.
        val adapter = owner.replyAdapter ?: return
        comment?.let { newComment ->
            val scrollTopPosition = adapter.scrollTarget
            // A non-null highlightedPosition marks this as a child reply.
            val isChild = adapter.highlightedPosition != null

            // The loading row is removed before any index into items is used, so the positions
            // line up with comments.
            adapter.removeLoadingItem()

            val expandedComments = adapter.expandedComments
            val tempList = adapter.items

            if (isChild) {
                // Round-trips through JSON to drop child_comment, then rebuilds the reply as a
                // CommentData.Comment.
                val jsonObject = JSONObject(Gson().toJson(newComment))
                jsonObject.remove("child_comment")
                val selectedReply =
                    tempList[adapter.scrollPosition] as CommentData.ParentComment
                selectedReply.child_count += 1
                val isExpanded = expandedComments[selectedReply]
                // If the parent is not yet expanded, its existing children go right after it, or
                // at the end when the parent is the last row.
                if (isExpanded != true)
                {
                    if (selectedReply.child_comment.isNotEmpty())
                    {
                        if (adapter.scrollPosition < tempList.size - 1)
                        {
                            tempList.addAll(
                                adapter.scrollPosition + 1, selectedReply.child_comment
                            )
                        }
                        else
                        {
                            tempList.addAll(selectedReply.child_comment)
                        }
                    }
                }

                val tempComment =
                    Gson().fromJson(jsonObject.toString(), CommentData.Comment::class.java)
                // Inserts after scrollTopPosition when that index exists. With 5 items,
                // scrollTopPosition 3 inserts at 4, while 4 appends.
                if (scrollTopPosition != null && scrollTopPosition + 1 <= tempList.size - 1)
                {
                    tempList.add(scrollTopPosition + 1, tempComment)
                }
                else
                {
                    tempList.add(tempComment)
                }

                // Marking the parent expanded stops its children from being added again on the
                // next reply.
                expandedComments[selectedReply] = true
            }
            else
            {
                // Top-level comments are also added to allComments and start collapsed.
                tempList.add(newComment)
                adapter.allComments.add(newComment)
                expandedComments[newComment] = false
            }

            // With 6 items and scrollTopPosition 2 the scroll target is 3; with no target it is
            // the last index, 5.
            val scrollPosition =
                if (scrollTopPosition != null && scrollTopPosition + 1 < tempList.size) scrollTopPosition + 1
                else tempList.size - 1
            adapter.recyclerView.scrollToPosition(scrollPosition)
            adapter.notifyDataSetChanged()
            // scrollTarget is still set here; it is cleared only after both scrolls.
            if (owner.replyAdapter?.scrollTarget != null)
            {
                owner.rvReplyPost.scrollToPosition(owner.replyAdapter?.scrollTarget!!)
            }
            else
            {
                // Scrolls to the last adapter row, the new comment; items sit two rows below the
                // post header and sort bar, so the adapter has items.size + 2 rows.
                owner.rvReplyPost.scrollToPosition((owner.replyAdapter?.itemCount ?: 0) - 1)
            }
        }
        // These resets run even for a null comment.
        owner.replyAdapter?.scrollTarget = null
        owner.replyAdapter?.highlightedPosition = null
        hideKeyboard(owner.requireActivity())
    }
}

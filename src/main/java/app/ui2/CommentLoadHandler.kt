package app.ui2

import androidx.core.widget.ContentLoadingProgressBar
import forum2.PostDetailAdapter
import com.belmevex.faztaa.data.models.CommentData
import kotlin.jvm.internal.Lambda

/**
 * Receives loaded comment data for [view].
 */
class CommentLoadHandler(
    @JvmField val view: CommentFragment,
    @JvmField val kind: Int,         // discriminates between the two collectors
) : Lambda<Unit>(1), Function1<CommentData?, Unit> {

    /**
     * Branch 0 – first page:
     *   Drops the leading placeholder (an Int item), shows the new CommentData
     *   and, if it contains no sub-items, adds an empty-state placeholder (0).
     *
     * Other branch – further pages:
     *   Appends the new CommentData and marks the page as loaded.
     */
    override fun invoke(data: CommentData?) {
        // Each instance is built with a fixed kind, so one handler only ever takes one of the two
        // branches.
        when (kind) {
            0 -> {
                val commentData = data
                val binding = view
                // A null payload, or x() returning null, turns the call into a no-op, so late
                // results after the view is gone are dropped.
                if (commentData != null && binding.x() != null) {
                    binding.rootComment = commentData

                    val adapter: PostDetailAdapter? = binding.adapter
                    if (adapter != null) {
                        // remove the placeholder at the top of the list
                        val items = adapter.items
                        // Only a first item of type Int counts as a placeholder; a comment item at
                        // index 0 is kept.
                        val hasPlaceholder = !items.isEmpty() && ep.s_2.Q(items) is Int
                        if (hasPlaceholder) {
                            items.removeAt(0)
                            adapter.notifyDataSetChanged()
                        }
                    }

                    val adapter1 = binding.adapter
                    adapter1?.removeLoadingItem()
                    val progress: ContentLoadingProgressBar = binding.pgLoadingComment
                    // The progress bar is updated through post so the change runs on its own
                    // message queue turn.
                    progress.post(i5.d_2(progress, 3))

                    val adapter2 = binding.adapter
                    adapter2?.addComments(
                        commentData,
                        true,
                    )

                    // if response has no sub-items, push an empty-state placeholder (0)
                    if (commentData.data.isEmpty()) {
                        val adapter3 = binding.adapter
                        if (adapter3 != null) {
                            // fails like any lateinit access when the list view is not set up yet
                            binding.rvReplyPost
                            // isLoading is cleared before the 0 placeholder is added, so an empty
                            // first page does not stay in the loading state.
                            adapter3.isLoading = false
                            adapter3.items.add(0)
                            adapter3.notifyDataSetChanged()
                        }
                    }
                }
                return
            }

            else -> {
                val commentData = data
                val binding = view
                if (commentData != null && binding.x() != null) {
                    val adapter3 = binding.adapter
                    adapter3?.addComments(
                        commentData,
                        false,
                    )
                    val progress: ContentLoadingProgressBar = binding.pgLoadingComment
                    progress.post(i5.d_2(progress, 3))
                    // Set only once a non-null page is delivered while x() is non-null.
                    binding.loadedMore = true
                }
                return
            }
        }
    }
}

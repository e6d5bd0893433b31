/*
 * Callback that loads a search result into a SearchArticleSheet. A non-empty result replaces the
 * adapter's articles and shows placeholder 2; a null or empty result shows placeholder 1.
 */
package app.ui2

import com.belmevex.faztaa.domain.models.PostData

class PostListUpdater (
    val fragment: SearchArticleSheet
) : (PostData?) -> Unit {

    override fun invoke(result: PostData?) {
        if (result != null && result.data.isNotEmpty()) {
            // With no adapter yet, the list is left alone but placeholder 2 is still shown.
            fragment.articleAdapter?.let { adapter ->
                val pageItems = result.data
                adapter.articles.apply {
                    clear()
                    addAll(pageItems)
                }
                adapter.notifyDataSetChanged()
            }
            fragment.showPlaceholder(2)
        } else {
            fragment.showPlaceholder(1)
        }
        // Set on both paths, whatever the result.
        fragment.isFirstLoad = true
    }
}

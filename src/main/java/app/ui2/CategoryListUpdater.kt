/*
 * Replaces the fragment's category list with the delivered one, preselects the entry whose slug
 * matches the post being edited, then refreshes the adapter.
 */
package app.ui2

import com.belmevex.faztaa.domain.models.CategoryForum

import kotlin.jvm.internal.Lambda

class CategoryListUpdater(private val fragment: PostEditorFragment) :
    Lambda<Unit>(1), (ArrayList<CategoryForum>) -> Unit {
    override fun invoke(value: ArrayList<CategoryForum>) {
        val list = value

        fragment.categories.clear()
        fragment.categories.addAll(list)

        // Auto select category if editing
        val editingCategorySlug = fragment.editingPost?.category?.slug
        if (!editingCategorySlug.isNullOrEmpty()) {
            // The first matching slug wins because of the break. If nothing matches, selectedIndex
            // keeps its previous value, and the adapter is still notified below.
            for ((index, category) in list.withIndex()) {
                if (category.slug == editingCategorySlug) {
                    fragment.categoryAdapter?.selectedIndex = index
                    break
                }
            }
        }
        fragment.categoryAdapter?.notifyDataSetChanged()

    }
}

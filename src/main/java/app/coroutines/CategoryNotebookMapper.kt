/*
 * Rebuilds the notebook list held in the shared reference. Every notebook gets the current
 * language code, and unedited notebooks that match a category also take that category's name. The
 * new list replaces the reference's list and keeps the same order.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.Category
import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import kotlin.jvm.internal.Ref

suspend fun CategoryNotebookMapper(categoriesRef: Ref.ObjectRef<List<CategoryNotebook>>, categories: List<Category>, model: NotebookViewModel) {
    val listCategoryFinal: MutableList<CategoryNotebook> =
        ArrayList(categoriesRef.element.size)
    // Each notebook adds exactly one entry, so the output size always equals the input size.
    for (categoryNotebook in categoriesRef.element) {
        // A notebook matches the category whose path equals its phonetic
        val category: Category? = categories.firstOrNull { it.path == categoryNotebook.phonetic }
        // Edited notebooks keep their own name even when a category matches, and a category with a
        // null name yields an empty name.
        if (category != null && !categoryNotebook.isEdited) {
            val name = category.name ?: ""
            val code: String = model.sharedPreferenceHelper.getLanguageCode()
            listCategoryFinal.add(
                categoryNotebook.copy(
                    name = name,
                    language = code
                )
            )
        } else {
            val code: String = model.sharedPreferenceHelper.getLanguageCode()
            listCategoryFinal.add(
                categoryNotebook.copy(
                    language = code
                )
            )
        }
    }
    categoriesRef.element = listCategoryFinal
}

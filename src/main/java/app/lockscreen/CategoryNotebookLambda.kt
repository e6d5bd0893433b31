/*
 * Serves as the checkbox callback for one category. Whatever Boolean it receives, invoke calls
 * toggleNotebook with the shared selectedItems state and this item.
 */
package app.lockscreen

import androidx.compose.runtime.MutableState
import com.belmevex.faztaa.domain.models.CategoryNotebook
import kotlin.jvm.internal.Lambda

class CategoryNotebookLambda(
    val item: CategoryNotebook,
    val selectedItems: MutableState<List<CategoryNotebook>>,
    val kind: Int,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    private fun onCategoryChecked(isChecked: Boolean) {
        toggleNotebook(selectedItems, item)
    }

    override fun invoke(p1: Boolean) {
        when (kind) {
            // All three branches run the same code, so kind does not change the result.
            0 -> onCategoryChecked(p1)
            1 -> onCategoryChecked(p1)
            else -> onCategoryChecked(p1)
        }
    }
}

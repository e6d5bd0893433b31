/*
 * Click handler that passes its category to onClick when one is set; with a null onClick, the
 * click does nothing.
 */
package app.notebook.ui

import com.belmevex.faztaa.domain.models.ShareNotebookCategory

class ShareCategoryClickAction(
    private val onClick: ((ShareNotebookCategory) -> Unit)?,
    private val category: ShareNotebookCategory,
    private val kind: Int
) : (() -> Unit) {

    override fun invoke() {
        when (kind) {
            0 -> {
                onClick?.invoke(category)
            }
            else -> onClick?.invoke(category)
        }
    }
}

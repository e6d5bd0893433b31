/*
 * Renders one entry of a lazy list of share notebook categories. invoke only forwards to
 * renderItem, which first runs the Compose skip check. Otherwise it takes the element at index
 * from categoriesState, casts it to ShareNotebookCategory and passes it to
 * LibraryScreens.ShareCategoryItem with three handlers built from the constructor values. variant
 * picks the branch: 0 gives every handler 0, and any other value gives them 1.
 */
package app.notebook.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.auth.LoginResultHandler
import app.ui.components.ShareCategoryHandlerActions
import com.belmevex.faztaa.domain.models.ShareNotebookCategory
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import kotlinx.coroutines.CoroutineScope

class NotebookCategoryItems(
    private val categoriesState: State<Any?>,
    private val selectedRef: kotlin.jvm.internal.y_2,
    private val dialogState: MutableState<Any?>,
    private val pendingRef: kotlin.jvm.internal.y_2,
    private val scope: CoroutineScope,
    private val actions: ShareCategoryHandlerActions,
    private val libraryViewModel: LibraryViewModel,
    private val navigator: LoginResultHandler,
    private val context: Context,
    private val variant: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, bits: Int) {
        renderItem(item, index, composer, bits)
    }

    fun renderItem(item: LazyItemScope, index: Int, composer: Composer, bits: Int) {
        // skip recomposition when the index is unchanged and the composer allows skipping
        val changed = if ((bits and 0x70) == 0) bits or (if (composer.changed(index)) 32 else 16) else bits
        // Example: bits 128 with an unchanged index makes changed 144, which matches, so a
        // skipping composer jumps to the group end. Bits 0 makes changed 16, and the item is
        // always rendered. When bits already has any 0x70 bit set, composer.changed is not called.
        if ((changed and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (variant) {
            0 -> {
                // The state value must be a List whose element at index is a
                // ShareNotebookCategory. Otherwise the casts throw.
                val sc = (categoriesState.value as kotlin.collections.List<*>)[index] as ShareNotebookCategory
                LibraryScreens.ShareCategoryItem(
                    null,
                    sc,
                    ShareCategoryHandler(selectedRef, dialogState, pendingRef, scope, actions, libraryViewModel, 0),
                    ShareCategoryDetailHandler(
                        selectedRef,
                        libraryViewModel,
                        navigator,
                        dialogState,
                        pendingRef,
                        0
                    ),
                    VoteClickHandler(libraryViewModel, context, 0),
                    composer, 64, 1
                )
            }
            else -> {
                // Same as branch 0, except the list is cast as nullable and then asserted non-null
                // with !!, and every handler receives 1.
                val value = categoriesState.value as kotlin.collections.List<*>?
                val sc = value!![index] as ShareNotebookCategory
                LibraryScreens.ShareCategoryItem(
                    null,
                    sc,
                    ShareCategoryHandler(selectedRef, dialogState, pendingRef, scope, actions, libraryViewModel, 1),
                    ShareCategoryDetailHandler(
                        selectedRef,
                        libraryViewModel,
                        navigator,
                        dialogState,
                        pendingRef,
                        1
                    ),
                    VoteClickHandler(libraryViewModel, context, 1),
                    composer, 64, 1
                )
            }
        }
    }
}

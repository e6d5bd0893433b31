/*
 * A LazyColumn's rows are packaged as a reusable object. Because it implements
 * Function1<LazyListScope, Unit>, an instance can be passed where the column's content lambda is
 * expected. invoke emits one item per word. Each item is drawn by LibraryListItem with its index
 * and with the same state holders, scope, sheet, view model, navigation and context. Variant 0
 * passes mode 0 to each row, and every other variant passes 1.
 */
package app.notebook.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.utils.orZero
import com.belmevex.faztaa.data.models.ResponseNotebook
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Fills a LazyColumn with one row per list entry. Variant 0 expects the list
 * to be loaded; any other variant treats a missing list as empty.
 */
@OptIn(ExperimentalMaterialApi::class)
class LazyColumnContent(
    private val words: State<List<ResponseNotebook.WordObj>?>,
    private val selectedItem: Ref.ObjectRef<Any?>,
    private val selectedWord: MutableState<ResponseNotebook.WordObj?>,
    private val editingItem: Ref.ObjectRef<Any?>,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val libraryViewModel: LibraryViewModel,
    private val navController: NavController,
    private val context: Context,
    private val variant: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        when (variant) {
            0 -> {
                // If words.value is null here, `!!` throws a NullPointerException, so variant 0
                // may only run once the list has been loaded.
                val size = words.value!!.size
                // Each row's key is its word id, or its index when the id is null. Keys must not
                // repeat within one list.
                scope.items(size, key = { index -> words.value!![index].id ?: index }) { index ->
                    LibraryListItem(
                        index, words, selectedItem, selectedWord, editingItem, coroutineScope,
                        sheetState, libraryViewModel, navController, context, 0
                    )
                }
            }
            else -> {
                val size = words.value?.size.orZero()
                scope.items(size, key = { index -> words.value?.get(index)?.id ?: index }) { index ->
                    LibraryListItem(
                        index, words, selectedItem, selectedWord, editingItem, coroutineScope,
                        sheetState, libraryViewModel, navController, context, 1
                    )
                }
            }
        }
    }
}

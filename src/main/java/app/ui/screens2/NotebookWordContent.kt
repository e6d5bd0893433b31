/*
 * Composable lambda that shows one notebook word in one of two forms chosen by mode. Both forms
 * receive the same three view models and the word, in the same order.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

class NotebookWordContent(
    val notebookViewModel: NotebookViewModel,
    val sharedDataViewModel: SharedDataViewModel,
    val searchViewModel: SearchViewModel,
    val word: SimpleWord,
    // Change flags of the composable call this content restarts.
    val changed: Int,
    val mode: Int,
) : @Composable () -> Unit {

    @Composable
    fun content() {
        when (this.mode) {
            0 -> {
                NotebookWordItem(
                    notebookViewModel,
                    sharedDataViewModel,
                    searchViewModel,
                    word,
                )
            }

            else -> {
                NotebookWordDetail(
                    notebookViewModel,
                    sharedDataViewModel,
                    searchViewModel,
                    word,
                )
            }
        }
    }

    @Composable
    override fun invoke() {
        when (this.mode) {
            0 -> {
                content()
            }

            else -> {
                content()
            }
        }
    }
}

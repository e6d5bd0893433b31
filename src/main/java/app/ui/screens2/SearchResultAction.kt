/*
 * Wraps a search-result click as a no-argument function that, depending on the slot index it was
 * built with, either selects the word in the view model or starts an automatic search for its
 * text.
 */
package app.ui.screens2

import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

class SearchResultAction(
    private val viewModel: SearchViewModel,
    private val word: Word?,
    private val index: Int,
) : () -> Unit {

    constructor(word: Word?, viewModel: SearchViewModel, index: Int) : this(viewModel, word, index)

    override fun invoke() {
        // Indexes 1 to 4 skip a null word; every other index dereferences it with !! and throws on
        // null.
        when (index) {
            0 -> (viewModel.selectWord(word!!))
            1 -> word?.let(viewModel::selectWord)
            2 -> word?.let(viewModel::selectWord)
            3 -> word?.let(viewModel::selectWord)
            4 -> word?.let(viewModel::selectWord)
            5 -> {
                val keyword = word!!.word
                viewModel.search(keyword, isAutoQuery = true)
            }
            6 -> viewModel.selectWord(word!!)
            7 -> viewModel.selectWord(word!!)
            8 -> (viewModel.selectWord(word!!))
            9 -> viewModel.selectWord(word!!)
            else -> viewModel.selectWord(word!!)
        }
    }
}

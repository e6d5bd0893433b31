/*
 * Renders one word either as a WordFamily entry (kind 0) or as a Synonym entry (any other kind),
 * passing both view models, the word and the Composer.
 */
package app.search.ui

import androidx.compose.runtime.Composer
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

class WordItemLambda(
    val searchViewModel: SearchViewModel,
    val sharedDataViewModel: SharedDataViewModel,
    val word: Word,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            // changed gets its lowest bit set before going through a, so 2 becomes 3, and the same
            // happens in both branches.
            0 -> WordFamily(searchViewModel, sharedDataViewModel, word, p1, qe.g9_2.a(changed or 1))
            else -> Synonym(searchViewModel, sharedDataViewModel, word, p1, qe.g9_2.a(changed or 1))
        }
    }
}

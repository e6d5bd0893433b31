/*
 * Stores every argument of ExampleContent except the composer and replays that call each time
 * invoke receives a composer, so the same content can be drawn again with identical inputs.
 */
package app.search.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.belmevex.faztaa.data.models.ResponseSearch
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

// Restarts ExampleContent with the captured arguments on recomposition
class ExampleItemContent(
    private val searchViewModel: SearchViewModel,
    private val sharedDataViewModel: SharedDataViewModel,
    private val word: String,
    private val example: ResponseSearch.Result.Content.Mean.Example,
    private val padding: Float,
    private val onClick: (String) -> Unit,
    private val changed: Int,
    private val changed1: Int

) :Function2<Composer, Int, Unit> {
    override fun invoke(composer:Composer, force:Int) {
        // The first changed-flag word is passed through updateChangedFlags(changed or 1), so bit 0
        // is always set before forwarding; for example changed = 0x10 goes in as 0x11. changed1 is
        // forwarded as it was captured.
        ExampleContent(
            searchViewModel,
            sharedDataViewModel,
            word,
            example,
            padding,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            changed1
        )
    }
}

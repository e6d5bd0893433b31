/*
 * Content lambda that receives the scaffold's inner padding. Unless Compose can skip it, it
 * applies that padding to Modifier and calls ComposeScreens.SearchScreen. The stored view models
 * and callbacks are passed along with a SearchCallback built with mode 11, plus a changed mask
 * built from flags and flags1.
 */
package app.search.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import composables.ComposeScreens
import app.ui.screens2.SearchCallback

// Scaffold content: lays out the search screen inside the scaffold's inner padding.
class SearchScreenContent(
    val navigator: d6.q_2,
    val searchViewModel: SearchViewModel,
    val sharedDataViewModel: SharedDataViewModel,
    val themeViewModel: ThemeAppViewModel,
    val billingViewModel: BillingViewModel,
    val notebookViewModel: NotebookViewModel,
    val onSearchAction: () -> Unit,
    val onClearAction: () -> Unit,
    val flags: Int,
    val flags1: Int
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        // When bits 1 to 3 of changed are zero, the padding's status is unknown, so
        // composer.changed decides: 4 if it differs, 2 if it is the same. For example, changed 0
        // with the same padding gives dirty 2.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if (composer.changed(innerPadding)) 4 else 2)
        } else {
            changed
        }
        // Skips only when the masked bits equal 18 (the padding reports 2, plus bit 16) and the
        // composer allows skipping; otherwise the screen is composed again.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.a_2.s(Modifier, innerPadding)
            // Moves bits 28 to 30 of flags down to bits 25 to 27 and ORs in a constant. For
            // example, flags 0x70000000 gives 0x0E000000, and the result is 0x0E249240.
            val changedFlags = ((flags shr 3) and 0xe000000) or 0x249240
            // The final mask also takes bits 0 to 2 of flags1, shifted into bits 28 to 30; flags1
            // 0b110 contributes 0x30000000.
            ComposeScreens.SearchScreen(
                paddedModifier,
                navigator,
                searchViewModel,
                sharedDataViewModel,
                themeViewModel,
                billingViewModel,
                notebookViewModel,
                SearchCallback(searchViewModel, 11),
                onSearchAction,
                onClearAction,
                composer,
                ((flags1 shl 27) and 0x70000000) or changedFlags,
                0
            )
        }
    }
}

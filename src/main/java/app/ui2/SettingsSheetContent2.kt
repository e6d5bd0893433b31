/*
 * Stores every argument of one SettingsScreen call so the call can be repeated from just a
 * Composer and a changed value. The stored arguments are a modifier, three view models, the close
 * and back callbacks, eight change callbacks, a content function and three integers of flags from
 * the first call. The incoming changed value is ignored, so each repeated call is driven only by
 * the stored flags.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel

// Re-invokes the settings screen with the stored arguments and updated changed flags.
class SettingsSheetContent2(
    private val modifier: Modifier,
    private val sharedDataViewModel: SharedDataViewModel,
    private val themeViewModel: ThemeAppViewModel,
    private val searchViewModel: SearchViewModel,
    private val onClose: () -> Unit,
    private val onFirstChange: (Any?) -> Unit,
    private val onSecondChange: (Any?) -> Unit,
    private val onThirdChange: (Any?) -> Unit,
    private val onFourthChange: (Any?) -> Unit,
    private val onFifthChange: (Any?) -> Unit,
    private val onSixthChange: (Any?) -> Unit,
    private val onSeventhChange: (Any?) -> Unit,
    private val onEighthChange: (Any?) -> Unit,
    private val onBack: () -> Unit,
    private val content: Function4<Any?, Any?, Any?, Any?, Unit>,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * changedFlags is OR-ed with 1 before it goes through qe.g9_2.a. For example, 6 becomes 7.
     * changedFlags1 goes through that call unchanged, and defaultFlags is passed as it is.
     */
    override fun invoke(composer: Composer, changed: Int) =
        SettingsScreen(modifier, sharedDataViewModel, themeViewModel, searchViewModel, onClose, onFirstChange, onSecondChange, onThirdChange, onFourthChange, onFifthChange, onSixthChange, onSeventhChange, onEighthChange, onBack, content, composer, qe.g9_2.a(changedFlags or 1), qe.g9_2.a(changedFlags1), defaultFlags)
}

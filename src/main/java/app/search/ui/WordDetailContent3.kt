/*
 * Composable lambda that, unless skipped, calls se.n7_2.b with a modifier, the card shape from
 * AppShapes, the palette's black colour and a border value. WordDetailCardContent is passed as its
 * content, wrapped by re.i9_2.r under a fixed key. Every field of this class is passed unchanged
 * to WordDetailCardContent, so this class only places the shape and colours around it.
 */
package app.search.ui

import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import theme.AppShapes
import ui.theme.FzColorPalette

// Wraps the word detail body in a bordered container.
class WordDetailContent3(
    val word: Word,
    val wordState: State<Word?>,
    val categoryState: MutableState<Int>,
    val sharedDataViewModel: SharedDataViewModel,
    val searchViewModel: SearchViewModel,
    val expandedState: MutableState<Boolean>,
    val favoriteState: MutableState<Boolean>,
    val playState: MutableState<Boolean>,
    val editState: MutableState<Boolean>,
    val onDelete: () -> Unit,
    val onSave: () -> Unit,
    val onCancel: (Any?) -> Unit,
    val onReport: (Any?) -> Unit,
    val onEdit: (Any?) -> Unit,
    val flags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Composes unless changed & 0xb equals 2 while the composer is skipping. Values 2 and 6
        // both mask to 2 and skip; 3 masks to 3 and composes again.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // The shape and colour are looked up through the composer on each composing call, so
            // theme changes reach them.
            se.n7_2.b(
                androidx.compose.foundation.layout.d_2.g(Modifier),
                AppShapes.appShapes(composer).card,
                FzColorPalette.fzColorScheme(composer).black,
                androidx.compose.foundation.a_2.a(1, w2.t_2.e),
                2,
                re.i9_2.r(
                    composer,
                    1522477288,
                    WordDetailCardContent(
                        word,
                        wordState,
                        categoryState,
                        sharedDataViewModel,
                        searchViewModel,
                        expandedState,
                        favoriteState,
                        playState,
                        editState,
                        onDelete,
                        onSave,
                        onCancel,
                        onReport,
                        onEdit,
                        flags
                    )
                ),
                composer,
                1794054,
                8
            )
        } else {
            // Leaves the previously emitted content in place without running it again.
            composer.skipToGroupEnd()
        }
    }
}

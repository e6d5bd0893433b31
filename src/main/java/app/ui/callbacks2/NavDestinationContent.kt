/*
 * Supplies the content of navigation destinations and of word list items, choosing what to draw by
 * an index fixed at construction. Each public constructor stores its arguments in four untyped
 * slots, a navigator and three models, and sets the index, except the last constructor, which
 * takes the index from its caller. invoke later casts the slots back to the types that index
 * expects. Index 0 draws the main bottom sheet and starts its effects, indices 1 to 6 draw a
 * screen for a back stack entry through renderScreen, and any other index draws one word item.
 */
package app.ui.callbacks2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import app.core.ContentKt
import app.goethe.ui.GoetheTestUiKt
import app.library.ui.LibraryScreenKt
import app.mlmodel.BottomBarKt
import app.multi.NotebookComposablesKt
import app.navigation.ComposeLambda
import app.navigation.NavActionLambda
import app.notebook.ui2.NotebookScreenKt
import app.navigation2.LibraryLoadCoroutine
import app.navigation2.NavigationCallback
import app.flow.ScreenContent
import app.ui.screens2.FlashCardScreensKt
import app.ui.screens2.TopicScreenKt
import app.ui.screens2.WordSelectAction
import com.belmevex.faztaa.app.MainActivity
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.EventViewModel
import com.belmevex.faztaa.presentation.viewmodels.GameMatchViewModel
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import com.belmevex.faztaa.presentation.viewmodels.TopicViewModel
import d6.d0_2
import kotlinx.coroutines.CoroutineScope
import v5.b_2
import app.ui3.c5_2

/**
 * The slot order differs per index, so a caller must pass models in the order the matching branch
 * casts them. A mismatch fails with ClassCastException during composition.
 */
class NavDestinationContent private constructor(private val index: Int, private val navigator: Any?, private val primaryModel: Any?, private val secondaryModel: Any?, private val tertiaryModel: Any?) {

    constructor(primaryModel: MutableState<Boolean>, activity: MainActivity, secondaryModel: MutableState<Boolean>, navigator: d0_2) : this(0, navigator, primaryModel, secondaryModel, activity)
    /**
     * Stores index 7: the word list goes in primaryModel, the view model in secondaryModel, and
     * the MutableState<Int?> argument, despite its name, in tertiaryModel.
     */
    constructor(primaryModel: MutableState<Int?>, model: State<List<Word>>, model2: TopicViewModel, navigator: (Word) -> Unit) : this(7, navigator, model, model2, primaryModel)
    constructor(navigator: d0_2, model: LibraryViewModel, model1: GameMatchViewModel, model2: SharedDataViewModel) : this(4, navigator, model, model1, model2)
    /**
     * Used for the indices renderScreen handles. For example, index 3 expects a
     * SharedDataViewModel, a NotebookViewModel and a SearchViewModel in that order.
     */
    constructor(primaryModel: b_2, secondaryModel: b_2, tertiaryModel: b_2, navigator: d0_2, index: Int) : this(index, navigator, primaryModel, secondaryModel, tertiaryModel)

    @Composable
    operator fun invoke(first: Any?, second: Any?) {
        when (index) {
            0 -> {
                val sheetState = first as c5_2
                val scope = second as CoroutineScope
                val localSheetErrorMessage = primaryModel as State<Boolean>
                val activity = tertiaryModel as MainActivity
                // LaunchedEffect restarts when the error flag's value or the sheet state changes,
                // cancelling the running job. The job object is not a key, so a new instance built
                // on recomposition does not run until a key changes.
                LaunchedEffect(localSheetErrorMessage.value, sheetState, MainActivityFlowJob(scope, sheetState, activity, localSheetErrorMessage))

                val localLookupWord = secondaryModel as State<Boolean>
                // Reruns ShowDetailSearchJob each time the lookup flag's value changes.
                LaunchedEffect(localLookupWord.value, ShowDetailSearchJob(navigator as d0_2, activity, localLookupWord))

                ContentKt.BottomSheetContent(null, { MainActivityComposable(activity, 0)() }, { ComposeLambda(1, activity, navigator as d0_2)() })
            }
            // For these indices first is ignored, and second must be the NavBackStackEntry of the
            // destination.
            1, 2, 3, 4, 5, 6 -> renderScreen(second as NavBackStackEntry)
            else -> {
                // Here second is the item's position in the word list. A position outside the list
                // throws IndexOutOfBoundsException, for example position 3 in a three-word list.
                val index = second as Int
                val wordItems = (primaryModel as State<*>).value as List<Word>
                val w = wordItems[index]
                // A null stored value becomes 0, so with nothing stored WordItem receives 0.
                val latestEnabled = (tertiaryModel as MutableState<*>).value as Int? ?: 0
                TopicScreenKt.WordItem(secondaryModel as TopicViewModel, w, index, latestEnabled, WordSelectAction(navigator as (Word) -> Unit, w, 0))
            }
        }
    }

    @Composable
    private fun renderScreen(backStackEntry: NavBackStackEntry) {
        when (index) {
            1 -> BottomBarKt.BottomBar(primaryModel as SharedDataViewModel, secondaryModel as EventViewModel, tertiaryModel as ThemeAppViewModel, navigator as d0_2)
            2 -> {
                // secondaryModel is cast to SharedDataViewModel three times here: once for the
                // screen and once for each of the two callbacks built from it.
                NotebookScreenKt.NotebookScreen(
                    primaryModel as NotebookViewModel,
                    secondaryModel as SharedDataViewModel,
                    tertiaryModel as GameMatchViewModel,
                    navigator as d0_2,
                    ScreenContent(14, secondaryModel as SharedDataViewModel, navigator as d0_2),
                    NavigationCallback(secondaryModel as SharedDataViewModel, navigator as d0_2, 0)
                )
            }
            3 -> FlashCardScreensKt.FlashCardScreen(
                primaryModel as SharedDataViewModel,
                secondaryModel as NotebookViewModel,
                tertiaryModel as SearchViewModel,
                NavActionLambda(navigator as d0_2, 1)
            )
            4 -> {
                // arguments is nullable, which gives a null topicId. When the bundle exists but
                // has no "id" entry, getInt returns 0 instead.
                val topicId = backStackEntry.arguments?.getInt("id")
                val vm = primaryModel as LibraryViewModel
                // Keyed on topicId, so the library load restarts only when the id changes, not on
                // each recomposition.
                LaunchedEffect(topicId, LibraryLoadCoroutine(topicId, vm))

                LibraryScreenKt.LibraryScreen(
                    navigator as d0_2,
                    vm,
                    secondaryModel as GameMatchViewModel,
                    tertiaryModel as SharedDataViewModel
                )
            }
            5 -> NotebookComposablesKt.NotebookAppScreen(
                primaryModel as ThemeAppViewModel,
                secondaryModel as SharedDataViewModel,
                tertiaryModel as NotebookViewModel,
                navigator as d0_2
            )
            else -> GoetheTestUiKt.GoetheTestScreen(
                primaryModel as ThemeAppViewModel,
                secondaryModel as SharedDataViewModel,
                tertiaryModel as GoetheTestViewModel,
                navigator as d0_2
            )
        }
    }
}

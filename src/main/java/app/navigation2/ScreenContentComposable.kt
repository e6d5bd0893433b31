/*
 * Draws one of six pieces of UI chosen by an index fixed at construction: the library, game match
 * or translate destinations, or a topic, word or plain-text row of a lazy list. The three untyped
 * slots change meaning per case. The two secondary constructors fix that order for the word row
 * (4) and the game match screen (1). Row cases read arg as an Int index into the list held in
 * state.
 */
package app.navigation2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.Topic
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.GameMatchViewModel
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel
import app.ui.screens2.SearchResultAction
import app.ui.screens2.SearchComposeKt
import app.ui.screens2.StateUpdateAction
import app.ui.screens2.WordSpeechAction
import app.ui.screens2.InputStateAction
import app.ui.screens2.ViewActionLambda
import app.notebook.ui.FlashCardShareScreens
import app.ui.callbacks.ViewFinder
import app.ui.callbacks.StringResources
import app.core.AlertDialogs
import app.core.ComposableLambdaKt
import app.ui.theme.AppColors

/**
 * Composable content shared by several navigation destinations and lazy list items;
 * [caseIndex] selects which one is drawn.
 */
class ScreenContentComposable(
    private val state: Any?,
    private val model: Any?,
    private val onAction: Any?,
    private val caseIndex: Int,
) {
    /**
     * Puts words into state, the view model into model and the click lambda into onAction, which
     * is the order case 4 casts back.
     */
    constructor(model: SearchViewModel, words: State<List<Word>>, onWordClick: (Word) -> Unit) :
        this(words, model, onWordClick, 4)

    /**
     * Puts shared data into state, the game view model into model and the controller into
     * onAction, matching the casts in case 1.
     */
    constructor(
        navController: NavHostController,
        sharedDataViewModel: SharedDataViewModel,
        gameMatchViewModel: GameMatchViewModel
    ) : this(sharedDataViewModel, gameMatchViewModel, navController, 1)

    /**
     * receiver is never read; arg is used only by the row cases 3, 4 and the else branch.
     */
    @Composable
    operator fun invoke(receiver: Any?, arg: Any?) {
        when (caseIndex) {
            0 -> FlashCardShareScreens.LibraryScreen(
                viewModel = state as LibraryViewModel,
                searchViewModel = model as SearchViewModel,
                navController = onAction as NavHostController
            )
            1 -> ViewFinder.GameMatchScreen(
                navController = onAction as NavHostController,
                viewModel = state as SharedDataViewModel,
                gameMatchViewModel = model as GameMatchViewModel
            )
            // The category and topic navigation callbacks both wrap the shared data view model
            // with selector 1, but they are different classes.
            2 -> {
                val sharedDataViewModel = state as SharedDataViewModel
                SearchComposeKt.TranslateScreen(
                    viewModel = sharedDataViewModel,
                    translateViewModel = model as TranslateViewModel,
                    navController = onAction as NavHostController,
                    onNavigateToCategory = SharedDataFunction(sharedDataViewModel, 1),
                    onNavigateToTopic = ViewActionLambda(sharedDataViewModel, 1)
                )
            }
            3 -> {
                // Here state is a plain list, not a State, so this row does not observe list
                // changes itself. An index past the end throws.
                val topic = (state as List<Topic>)[arg as Int]
                // The click handler gets model, the topic and onAction with selector 1.
                ComposableLambdaKt.TopicItem(
                    topic,
                    SearchResultAction(model, topic, onAction, 1)
                )
            }
            4 -> {
                val word = (state as State<List<Word>>).value[arg as Int]
                val searchVm = model as SearchViewModel
                // Collecting speakingWord recomposes this row whenever the spoken word changes.
                val speakingWord by searchVm.speakingWord.collectAsState()
                // isPlaying is true only when a word is being spoken and it equals this row's
                // word. For example, a null speakingWord gives false and the outlined icon.
                val isPlaying by rememberUpdatedState(speakingWord != null && speakingWord == word)
                // The auto-translate label is resolved here and passed in. The row click uses
                // selector 13 with onAction and the word, and the speech handler uses selector 0.
                SearchComposeKt.WordItem(
                    Modifier.fillMaxWidth(),
                    searchVm,
                    word,
                    StringResources.getString(R.string.auto_trans),
                    InputStateAction(13, onAction, word),
                    if (isPlaying) R.drawable.ic_speaker else R.drawable.ic_speaker_outlined,
                    if (isPlaying) AppColors.activeIcon else MaterialTheme.colors.f(),
                    WordSpeechAction(searchVm, word, 0)
                )
            }
            else -> {
                // A row index past the end of the string list throws.
                val text = (state as List<String>)[arg as Int]
                // The handler is remembered on model and onAction only, so it does not depend on
                // the row's text or index. It is rebuilt only when either key changes.
                val onClick = remember(model, onAction) { StateUpdateAction(model, onAction, 4) }
                AlertDialogs.TextListItem(text, onClick)
            }
        }
    }
}

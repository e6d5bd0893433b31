/*
 * Builds a full-screen Compose layer that picks one of two content trees and can lay an intro
 * showcase over it. While introState is true, the top-aligned inner Box hands the graph, the
 * activity's intent data, the navigator, the view models and the showcase flag to a. Otherwise it
 * shows BottomBarScreen. Both states are read during composition, so Compose recomposes this
 * content when either one changes. The showcase is declared after the inner Box, so it is drawn
 * above whichever tree was chosen.
 */
package app.ui.callbacks2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.belmevex.faztaa.app.MainActivity
import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import com.belmevex.faztaa.presentation.viewmodels.CommunityViewModel
import com.belmevex.faztaa.presentation.viewmodels.EventViewModel
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel
import ui.BottomBarScreen

class IntroShowCaseLambda(
    private val sharedDataViewModel: SharedDataViewModel,
    private val navigator: d6.d0_2,
    private val activity: MainActivity,
    private val eventViewModel: EventViewModel,
    private val searchViewModel: SearchViewModel,
    private val notebookViewModel: NotebookViewModel,
    private val translateViewModel: TranslateViewModel,
    private val themeViewModel: ThemeAppViewModel,
    private val communityViewModel: CommunityViewModel,
    private val billingViewModel: BillingViewModel,
    private val libraryViewModel: LibraryViewModel,
    private val introState: MutableState<Boolean>,
    private val showCaseEnabled: State<Boolean>,
) {
    /**
     * The same showCaseEnabled value is passed into a and also gates the overlay below, so both
     * see one value within a composition.
     */
    @Composable
    operator fun invoke(graph: sn.g_2) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopCenter
            ) {
                if (introState.value) {
                    // activity.intent.data is read during composition, so it reflects the intent
                    // the activity holds at that moment, and it is null when the activity was
                    // started without a data URI.
                    com.bumptech.glide.a(
                        graph,
                        activity.intent.data,
                        navigator,
                        eventViewModel,
                        searchViewModel,
                        notebookViewModel,
                        translateViewModel,
                        themeViewModel,
                        communityViewModel,
                        billingViewModel,
                        libraryViewModel,
                        showCaseEnabled.value
                    )
                } else {
                    BottomBarScreen(
                        sharedDataViewModel,
                        eventViewModel,
                        themeViewModel,
                        navigator
                    )
                }
            }

            // Declared after the inner Box, so inside the outer Box it is painted on top. The
            // outer Center alignment applies to it unless it sets its own alignment.
            if (showCaseEnabled.value) {
                IntroCaseScreen(
                    graph,
                    sharedDataViewModel,
                    navigator
                )
            }
        }
    }

}

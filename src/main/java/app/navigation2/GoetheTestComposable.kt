/*
 * Maps a case index fixed at construction to one of four Goethe test screens, and passes each
 * screen the same navigation controller and view model.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import app.goethe.ui.GoetheTestScreensKt
import app.goethe.ui.GoetheTestScreenKt
import app.goethe.ui.GoetheQuestionViewsKt
import app.goethe.ui.GoethePracticeScreenKt

/**
 * Navigation destinations of the Goethe test screens; [caseIndex] selects the screen.
 */
class GoetheTestComposable(
    private val navController: NavHostController,
    private val viewModel: GoetheTestViewModel,
    private val caseIndex: Int,
) {
    /**
     * Called as a destination's content. The scope and the back stack entry are never read, so no
     * screen gets route arguments from here.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Any value other than 0, 1 or 2, including a negative one, goes to the practice screen.
        when (caseIndex) {
            0 -> GoetheTestScreensKt.TestListScreen(navController, viewModel)
            1 -> GoetheTestScreenKt.TestScreen(navController, viewModel)
            2 -> GoetheQuestionViewsKt.QuestionScreen(navController, viewModel)
            else -> GoethePracticeScreenKt.PracticeScreen(navController, viewModel)
        }
    }
}

/*
 * Stores the notebooks' non-null words in the match-game view model, then navigates to the
 * match_game route.
 */
package app.notebook.ui

import androidx.navigation.NavController
import com.belmevex.faztaa.data.models.ResponseNotebook
import com.belmevex.faztaa.presentation.viewmodels.GameMatchViewModel

class GameMatchCallback(
    private val gameMatchViewModel: GameMatchViewModel,
    private val navController: NavController
) : ((List<ResponseNotebook>) -> Unit) {

    override fun invoke(notebooks: List<ResponseNotebook>) {
        // Notebooks without a wordObj are dropped, and the list is set before navigating.
        gameMatchViewModel.wordList = notebooks.mapNotNull { it.wordObj }
        navController.navigate("match_game")
    }
}

/*
 * Draws one of four screens, chosen by kind, and passes each the same navigation controller and
 * shared view model.
 */
package app.ui.screens2

import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import components.OverviewScreen
import screens.MainScreen
import widgets.DetailScreen

class ScreenContent(
    private val sharedModel: SharedDataViewModel,
    private val navController: NavHostController,
    private val kind: Int
) {
    /**
     * The two-argument form takes its parameters in the opposite order and fixes kind to 2, which
     * draws DetailScreen.
     */
    constructor(navController: NavHostController, sharedModel: SharedDataViewModel) :
        this(sharedModel, navController, 2)

    @Composable
    fun render() {
        // Any kind other than 0, 1 or 2 falls through to OverviewScreen.
        when (kind) {
            0 -> com.bumptech.glide.d_2.a(navController, sharedModel)
            1 -> MainScreen(navController, sharedModel)
            2 -> DetailScreen(navController, sharedModel)
            else -> OverviewScreen(navController, sharedModel)
        }
    }
}

/*
 * Maps an integer case to one screen composable and calls it with the view model and navController
 * held by the instance. Cases 0 and 1 first read an argument from the object that entry.a()
 * returns. Case 2 passes a ViewModelCallback as the back handler. Every other case calls a screen
 * with the same four arguments.
 */
package app.navigation2

import app.auth3.StudyScreen
import app.core.CoreScreen
import app.ui.path.PathScreen
import app.ui.routes.DefaultRouteScreen
import app.ui.screens.ComposableScope
import app.ui.screens2.TopicScreen
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import d6.d0_2
import d6.k_2
import kotlin.jvm.internal.Lambda
import qp.g_2

class ComposableRouteLambda(
    @JvmField val viewModel: SharedDataViewModel,
    @JvmField val navController: d0_2,
    @JvmField val caseId: Int
) : Lambda(4), g_2<ComposableScope, k_2, e2.k_2, Int, Unit> {

    // Shortcut for the route handled by case 3.
    constructor(navController: d0_2, viewModel: SharedDataViewModel) : this(viewModel, navController, 3)

    override fun e(scope: ComposableScope, entry: k_2, composer: e2.k_2, changed: Int) {
        when (caseId) {
            0 -> {
                val bundle = entry.a()
                // If the argument object is null or has no path value, the path is an empty
                // string.
                val s = bundle?.getString("path") ?: ""
                PathScreen(viewModel, navController, s, composer, 72)
            }
            1 -> {
                val bundle = entry.a()
                // Only a null argument object falls back to true here.
                val z = bundle?.getBoolean("signInParams") ?: true
                com.bumptech.glide.c_2.e(viewModel, null, navController, z, composer, 520, 2)
            }
            2 -> {
                // The back callback is ViewModelCallback case 0, which has no branch of its own
                // and lands in its else branch. That branch casts its argument to String, stores
                // it as currentQuery and calls isSubmitting.l(true).
                TopicScreen(
                    topicGroup = viewModel.currentTopic,
                    onBack = ViewModelCallback(viewModel, 0),
                    navController = navController,
                    composer,
                    520,
                    0
                )
            }
            3 -> CoreScreen(72, composer, navController, viewModel)
            4 -> StudyScreen(72, composer, navController, viewModel)
            5 -> com.bumptech.glide.d_2.a(72, composer, navController, viewModel)
            else -> DefaultRouteScreen(72, composer, navController, viewModel)
        }
    }
}

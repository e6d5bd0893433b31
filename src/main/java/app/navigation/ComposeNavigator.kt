package app.navigation

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavBackStackEntry

/**
 * Navigator that navigates through [Composable]s. Every destination using this Navigator must
 * specify a [Composable] that will be launched when navigated to.
 */
@Navigator.Name("composable")
class ComposeNavigator : Navigator<Destination>() {

    val transitionInProgress = mutableStateOf(false)

    /**
     * Every destination gets the shared ComposeNavigatorContent.content.
     */
    override fun createDestination(): Destination =
        Destination(this@ComposeNavigator, ComposeNavigatorContent.content)

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Extras?,
    ) {
        for (entry in entries) {
            val transitionsInProgress = state.transitionsInProgress
            // Identity comparison is used, so an equal but distinct entry is not treated as
            // already transitioning.
            val isInTransition = transitionsInProgress.value.any { it === entry }
            val backStack = state.backStack
            // An entry that is already transitioning and already on the back stack is skipped.
            if (isInTransition && backStack.value.any { it === entry }) {
                continue
            }
            // The current top entry is also marked as transitioning, so both the outgoing and
            // incoming entries animate.
            state.pushWithTransition(entry)
        }

        // Cleared after pushes; popBackStack sets it true instead.
        transitionInProgress.value = false
    }

    override fun popBackStack(
        popUpTo: NavBackStackEntry,
        savedState: Boolean,
    ) {
        state.pop(
            popUpTo = popUpTo,
            saveState = savedState,
        )
        // Set after the pop so observers see the flag only once the back stack has changed.
        transitionInProgress.value = true
    }
}

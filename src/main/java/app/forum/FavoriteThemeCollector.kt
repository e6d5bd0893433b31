/*
 * Sends each dark-mode value to ThemeUpdateSuspend; collectLatest cancels an unfinished update
 * when a newer value arrives.
 */
package app.forum

import kotlinx.coroutines.flow.collectLatest

internal object FavoriteThemeCollector {
    suspend fun collect(fragment: FavoriteForumFragment) {
        fragment.themeViewModel.darkModeFlow.collectLatest(ThemeUpdateSuspend(fragment))
    }
}

/*
 * Sends dark-mode values to ThemeColorUpdater, and a newer value cancels a still-running update.
 */
package app.forum

import kotlinx.coroutines.flow.collectLatest

internal object ThemeStateCollector2 {
    suspend fun collect(owner: ProfileForumFragment) {
        owner.themeViewModel.darkModeFlow.collectLatest(ThemeColorUpdater(owner))
    }
}

/*
 * Suspends while collecting the dark-mode flow; collectLatest cancels the handling of a value once
 * a newer one arrives.
 */
package app.forum

import kotlinx.coroutines.flow.collectLatest

/**
 * Observes dark mode changes
 */
class ThemeObserverCoroutine2(private val fragment: TopTrendFragment) {
    suspend fun observeDarkMode() {
        fragment.themeViewModel.darkModeFlow.collectLatest(
            ThemeColorsContinuation(fragment, null)
        )
    }
}

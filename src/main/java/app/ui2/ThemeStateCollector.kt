package app.ui2

import kotlinx.coroutines.flow.collectLatest

/** Collects the theme flow of the host sheet's theme view model. */
private class ThemeStateCollector(
    private val host: ReplyPostBottomSheet
) {
    suspend fun collect() {
        // collectLatest cancels handling of the previous value whenever a new dark-mode value
        // arrives.
        host.themeViewModel.value.darkModeFlow.collectLatest(ThemeToggleCollector(host, null))
    }
}

package app.forum

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Coroutine that collects the theme flow of the fragment's ThemeAppViewModel
class ThemeLoadCollector(val fragment: TopUserFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Values are ignored; this only keeps the flow collected while the scope is alive.
        fragment.viewModel.darkModeFlow.collectLatest {}
    }
}

package app.ui.compose3

import kotlinx.coroutines.CoroutineScope
import app.auth3.j8_2

/** Collects the index of the visible item of [state] into a [ScrollStateHandler]. */
class ScrollStateFlowCollector(
    private val state: PagerScrollState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reader and handler both use index 1, so the handler receives visible-item indexes, which can
     * be null.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        j8_2.h(kotlin.jvm.internal.k_2.y(ScrollStateReader(state, 1))).a(ScrollStateHandler(state, 1))
    }
}

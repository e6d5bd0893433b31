package app.ui.compose3

import dq.o_2
import kotlinx.coroutines.CoroutineScope
import app.ui3.t8_2

/** Collects the filtered scroll state of [state] into a [ScrollStateHandler]. */
class ScrollStateCollector(
    private val state: PagerScrollState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reader and handler both use index 0, so the handler receives scroll-state values.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = kotlin.jvm.internal.k_2.y(ScrollStateReader(state, 0))
        // The value 11 selects the filter applied to the flow before collection starts.
        o_2(t8_2(flow, 11), 0).a(ScrollStateHandler(state, 0))
    }
}

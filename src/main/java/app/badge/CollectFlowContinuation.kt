package app.badge

import androidx.compose.runtime.State
import app.collect.ValueSink
import app.state.StateReader
import kotlinx.coroutines.CoroutineScope

/** Suspending block that collects the values read from [state] into [sink]. */
fun collectFlowContinuation(state: State<*>, sink: ValueSink): suspend CoroutineScope.() -> Unit = {
    val flow = kotlin.jvm.internal.k_2.y(StateReader(state, 6))
    flow.collect(StateCollector(0, sink, this))
}

/*
 * Passes the state's value, or 0 when it is null, and id 0 to repository.f.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import app.feature.notebook.f0_2

suspend fun valueSyncCoroutine(repository: f0_2, valueState: MutableState<Int?>) {
    val n = valueState.value ?: 0
    val serviceId = 0
    repository.f(n, serviceId)
}

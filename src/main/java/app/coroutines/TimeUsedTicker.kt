/*
 * After a five-second wait, adds one to the elapsed-time state about every second and stores each
 * new count in shared preferences under "time_used", until cancelled.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

internal class TimeUsedTicker(
    private val viewModel: SearchViewModel,
) {
    suspend operator fun CoroutineScope.invoke() {
        delay(5000)

        while (true) {
            ensureActive()

            val flowState = viewModel.elapsedTimeState

            while(true) {
                // The preference is written before compareAndSet, so a retried pass writes again
                // with the newer count; apply() saves asynchronously.
                val prevValue = flowState.value

                val newValue = prevValue + 1

                //side affect
                viewModel.sharedPreferenceHelper.sharedPreferences.edit()
                    .putLong("time_used", newValue)
                    .apply()

                if (flowState.compareAndSet(prevValue, newValue)) {
                    break
                }
            }

            delay(1000)
        }
    }
}

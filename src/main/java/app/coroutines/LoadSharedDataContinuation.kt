/*
 * Usable as a suspend lambda, it switches to the main dispatcher and runs a flags updater with the
 * view model and the fromIndex to toIndex range.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadSharedDataContinuation(
	private val viewModel: SharedDataViewModel,
	private val fromIndex: Int,
	private val toIndex: Int,
) : suspend () -> Unit {

	override suspend fun invoke() {
		withContext(Dispatchers.Main) {
			DatabaseFlagsUpdater(
				viewModel,
				fromIndex,
				toIndex
			).run()
		}
	}
}

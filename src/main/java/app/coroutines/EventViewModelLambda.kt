/*
 * Kind 0 returns the application context via viewModel.d() cast to MyApplication. Any other kind
 * atomically marks the language state as unzipping and not yet unzipped, passes 0 to
 * downloadProgress.m, and returns Unit.
 */
package app.coroutines

import com.belmevex.faztaa.app.MyApplication
import com.belmevex.faztaa.presentation.viewmodels.EventViewModel
import kotlinx.coroutines.flow.update

class EventViewModelLambda(private val viewModel: EventViewModel, private val kind: Int): Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> (viewModel.d() as MyApplication).applicationContext
        else -> {
            viewModel.languageStateFlow.update { it.copy(isUnzipping = true, isUnzipped = false) }
            viewModel.downloadProgress.m(0)
            Unit
        }
    }
}

/*
 * Feeds each value of SelectorFlow(cachesState, 10) to StudyCacheUpdater. collectLatest cancels a
 * running update once a newer value arrives.
 */
package app.coroutines

import app.ui3.SelectorFlow
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun StudyFlowCollector(model: StudyViewModel) {
    SelectorFlow(model.cachesState, 10).collectLatest { value ->
        StudyCacheUpdater(model, value)
    }
}

/*
 * Refills a list owned by the caller with the results for the selected test and skill test,
 * fetching on the IO dispatcher and dropping null entries. The list is cleared, the loading flag
 * raised and the audio-playing flag reset before any fetch.
 */
package app.goethe.ui

import androidx.compose.runtime.MutableState
import com.belmevex.faztaa.domain.models.GoetheTest
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadTestResultsJob(
    results: MutableList<Any>,
    viewModel: GoetheTestViewModel,
    loadingState: MutableState<Boolean>,
    testState: MutableState<GoetheTest.SkillGoetheTest?>,
    selectedTestState: MutableState<GoetheTest?>
) {
    if (results.isNotEmpty()) {
        results.clear()
    }
    loadingState.value = true
    viewModel.isAudioPlaying.value = false
    
    // If either id is missing, the list stays empty and loadingState stays true.
    if (testState.value?.id != null && selectedTestState.value?.id != null) {
        val id = selectedTestState.value!!.id!!
        val difficulty = testState.value!!.id!!
        
        withContext(Dispatchers.IO) {
            viewModel.fetchTestResults(id, difficulty)
        }.let { results.addAll(it.filterNotNull()) }
        
        loadingState.value = false
    }
}

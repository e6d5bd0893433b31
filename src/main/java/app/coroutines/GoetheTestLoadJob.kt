package app.coroutines

import app.notebook.GoetheRepositoryImpl
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.data.models.ResponseRankGoetheTest
import com.belmevex.faztaa.domain.models.GoetheTest
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import kotlinx.coroutines.flow.update

class GoetheTestLoadJob(private val viewModel: GoetheTestViewModel) {
    suspend fun load() {
        // The busy flag is raised before any early return, so the skill-not-found exit below
        // clears it again itself.
        viewModel.isTimerRunning.value = true
        val cacheGoetheTest =
            viewModel.getCachedHistory(viewModel.attemptCount.value + 1).firstOrNull()
        // -1 stands for "no cached entry or no skill matching the selected one"; either case stops
        // the load.
        val skillId =
            cacheGoetheTest?.skills?.find { it.skillType == viewModel.selectedSkill.value }?.id
                ?: -1
        if (skillId == -1) {
            viewModel.isTimerRunning.value = false
            return
        }
        val sessionKey = viewModel.getSession()
            .getSessionKey()
        // The repository is cast to GoetheRepositoryImpl; any other implementation throws
        // ClassCastException here.
        val response = (viewModel.repository as GoetheRepositoryImpl).getRankTest(
            sessionKey,
            viewModel.currentPage,
            skillId
        )
        when (response) {
            is Resources.Success -> {
                viewModel.errorState.update { response.data.data }
                val defaultTime = response.data.time
                // A null time leaves startedAt at its previous value.
                defaultTime?.let { viewModel.startedAt.value = it.toLong() }

            }

            is Resources.Error -> {
                viewModel.errorState.update {
                    null
                }
            }

            else -> {}
        }
        // Reached after Success, Error or any other result; the early return above clears the flag itself.
        viewModel.isTimerRunning.value = false
    }
}

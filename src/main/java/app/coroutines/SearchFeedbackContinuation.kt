package app.coroutines

import app.notebook.FeedbackRepositoryImpl
import com.belmevex.faztaa.data.models.PostBodyFeedbackRate
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

/**
 * 提交反馈评分。
 */
suspend fun SearchViewModel.submitFeedbackRating(rate: Int, idFeedback: Int?) =
    (settingsRepository as FeedbackRepositoryImpl).rateFeedback(
        sessionManager.token(),
        PostBodyFeedbackRate(rate = rate, idFeedback = idFeedback)
    )

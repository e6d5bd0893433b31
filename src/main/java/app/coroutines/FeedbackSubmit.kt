/*
 * Posts a new feedback comment built from the access token, the language, a "devi" or "vide" tag
 * taken from isDevi, and the current word's text and id, both null when there is no current word.
 * Errors and other results change nothing.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.PostBodyFeedbackAdd
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.data.models.ResponseFeedback
import com.belmevex.faztaa.domain.models.toFeedback
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.flow.update

internal suspend fun SearchViewModel.FeedbackSubmit(comment: String) {
    feedbackRepository.addFeedback(
        userRepository.accessToken(),
        PostBodyFeedbackAdd(
            language,
            comment,
            if (isDevi.value) "devi" else "vide",
            currentWord.value?.word,
            currentWord.value?.id
        )
    ).let { resources ->
        when (resources) {
            is Resources.Success -> {
                (resources.data as? ResponseFeedback)?.toFeedback()?.let {
                    // A null list counts as empty, so the first successful post gives a one-item
                    // list.
                    feedbacks.update { old -> (old ?: emptyList()) + listOf(it) }
                }
            }

            else -> {}
        }
    }
}

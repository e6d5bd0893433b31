/*
 * Sends one new word to the word repository with the stored token and user profile, then reports
 * the outcome to onResult as a Boolean on the main dispatcher.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.PostBodyAddWord
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun addWordJob(
    viewModel: SearchViewModel,
    word: String,
    pronunciation: String,
    meaning: String,
    example: String,
    sourceLanguage: String,
    onResult: (Boolean) -> Unit
) {
    val type = viewModel.getType()

    // The word type comes from the view model, not from the caller, and the profile id falls back
    // to -1 when no user profile is stored.
    when (val result = viewModel.wordRepository.addWord(
        token = viewModel.preferenceHelper.getToken(),
        postBodyAddWord = PostBodyAddWord(
            word = word,
            type = type,
            pronunciation = pronunciation,
            mean = meaning,
            example = example,
            user_profile_id = viewModel.preferenceHelper.getUserProfile()?.id ?: -1,
            source_language = sourceLanguage
        )
    )) {
        is Resources.Success -> {
            // The callback runs on Dispatchers.Main so it can touch the UI; it gets true for a
            // Success result and false for an Error result.
            withContext(Dispatchers.Main) {
                onResult.invoke(true)
            }
        }
        is Resources.Error -> {
            withContext(Dispatchers.Main) {
                onResult.invoke(false)
            }
        }
    }
}

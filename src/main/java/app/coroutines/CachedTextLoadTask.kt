/*
 * Returns text for a word: a non-empty value cached under the key wins, otherwise the study data
 * source looks the word up, and any failure yields an empty string.
 */
package app.coroutines

import app.notebook.WordRepository
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel

class CachedTextLoadTask(
    private val viewModel: StudyViewModel,
    private val word: String,
    private val cacheKey: String
) {
    suspend fun run(): String = run {
        val cached = viewModel.cachesState.value.firstOrNull { it.key == cacheKey }
        // An empty cached value counts as a miss, so the lookup runs again.
        if (cached?.value?.isNotEmpty() == true) return@run cached.value
        try {
            val result = (viewModel.studyDataSource as WordRepository).lookupWord(word)
            // A non-String payload makes this cast throw, which the catch below also turns into an
            // empty string.
            if (result is Resources.Success<*>) result.data as String else ""
        } catch (e: Exception) {
            ""
        }
    }
}

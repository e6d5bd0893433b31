/*
 * Looks up a word through the notebook view model's resource helper on the IO dispatcher, and
 * returns null without a lookup when no helper is set.
 */
package app.coroutines

import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WordLookup(
    viewModel: NotebookViewModel,
    phonological: String,
    language: String
): Word? {
    val helper = viewModel.resourceHelper ?: return null
    return withContext(Dispatchers.IO) { helper.WordLookup(phonological, language) }
}

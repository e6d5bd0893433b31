/*
 * Loads the stored premium notebook categories, attaches each one's saved entries and publishes
 * them to the view model's category state. If nothing is stored, it hands off to
 * deployPremiumNotebook instead. If the first category's language differs from the current
 * preference, it reads a cached premium JSON file. It then merges those categories in a launched
 * child coroutine before publishing.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import app.ui.callbacks2.readStreamAsString
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.data.models.toCategoryNotebook
import com.belmevex.faztaa.data.models.toSimpleWordNoteBook
import com.belmevex.faztaa.domain.models.RawNotebookPremium
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream

class NotebookImportJob(
    private val viewModel: NotebookViewModel,
) {
    suspend fun CoroutineScope.run() {
        val localCategories = viewModel.notebookRepository.getCategoriesByType(CategoryType.NotebookPremium)

        // This path returns early, so wordsVisibleState is left untouched.
        if (localCategories.isEmpty()) {
            viewModel.deployPremiumNotebook()
            return
        }

        var categories = localCategories
            .filter { it.isDeleted != true }
            .map { it.toCategoryNotebook() }

        for (category in categories) {
            // Categories without an offline id keep their existing word list and import flag.
            val id = category.idCategoryDbOffline?.toInt() ?: continue
            val entries = viewModel.viewModelScope.async { viewModel.loadEntries(id) }.await()
            category.listWord = entries.map { it.toSimpleWordNoteBook() }
            category.isImported = entries.isNotEmpty()
        }

        val oldLanguage = categories.firstOrNull()?.language
        val newLanguage = viewModel.sharedPreferenceHelper.currentLanguage()

        if (oldLanguage != newLanguage) {
            val file = File(viewModel.getContext().cacheDir?.canonicalPath + "/note_faztaa_premium/note/note_premium.json")
            if (file.exists()) {
                val json = readStreamAsString(FileInputStream(file))
                val premium = RawNotebookPremium(viewModel.sharedPreferenceHelper.currentLanguage(), json)
                val importedCategories = premium.categoriesNotebook.map {
                    it.copy(categoryType = CategoryType.NotebookPremium).toCategory()
                }

                // The merge runs as a child of the receiver scope. Only a normal completion
                // publishes the merged list, passing each category to updateCategoryNotebook by
                // its index.
                launch { categories = addImportedCategories(categories, importedCategories, viewModel) }
                    .invokeOnCompletion { throwable ->
                        if (throwable != null) return@invokeOnCompletion
                        categories.forEachIndexed { index, category ->
                            viewModel.updateCategoryNotebook(index, category)
                        }
                        viewModel.categoriesState.value = categories
                    }
            }
        } else {
            viewModel.categoriesState.update { categories }
        }

        // This runs before the launched merge finishes. If the cache file is missing,
        // categoriesState is never updated on this branch.
        viewModel.wordsVisibleState.update { false }
    }
}

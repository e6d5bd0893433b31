/*
 * Builds the premium notebook list for the lock screen: it reads NotebookPremium categories from
 * the repository, drops deleted ones, fills each with words from LockScreenLoader, and publishes
 * the list through progressState. When the list's language differs from the stored language pair,
 * it first rebuilds categories from a cached JSON file and runs CategoryNotebookUpdater, and
 * publishes only after that job completes. If the repository returns no categories, nothing is
 * published.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import app.ui.callbacks2.readStreamAsString
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.data.models.toCategoryNotebook
import com.belmevex.faztaa.data.models.toSimpleWordNoteBook
import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.domain.models.RawNotebookPremium
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import java.io.File
import java.io.FileInputStream

class NotebookPremiumLoader(
    private val model: LearnViaLockScreenViewModel
) {
    suspend fun load(scope: CoroutineScope) {
        var listCategoryNoteBook: List<CategoryNotebook>
        val listCategory = model.repository.getCategoriesByType(CategoryType.NotebookPremium)
        if (listCategory.isNotEmpty()){
            // isDeleted != true keeps categories whose flag is false or null.
            listCategoryNoteBook = listCategory.filter { it.isDeleted != true }.map { it.toCategoryNotebook() }
            listCategoryNoteBook.forEach { categoryNotebook->
                val idCategory = categoryNotebook.idCategoryDbOffline
                if (idCategory!=null){
                    // Each load is awaited before the next category starts, so categories fill one
                    // at a time, and a category without an offline id keeps its existing words.
                    val import = model.viewModelScope.async {
                        LockScreenLoader(idCategory, model).run()
                    }
                    val listWord = import.await().map { it.toSimpleWordNoteBook() }
                    categoryNotebook.apply {
                        this.listWord = listWord
                        this.imported = listWord.isNotEmpty()
                    }
                }
            }
            // The language of the first category stands for the whole list; when every category
            // was deleted the list is empty and the current language pair is used instead.
            val language = if (listCategoryNoteBook.isEmpty()) model.preferences.getLanguagePair()
                else listCategoryNoteBook.first().language
            if (language != model.preferences.getLanguagePair()){
                // The cached file is parsed with the current language pair; if the file is absent,
                // progressState is not updated at all.
                val premiumFolder = File("${model.contextProvider.value.cacheDir?.canonicalPath}" + "/note_faztaa_premium/note/note_premium.json")
                if (premiumFolder.exists()) {
                    val inputStream = FileInputStream(premiumFolder)
                    val jsonStr = inputStream.readStreamAsString()
                    val jsonFile = RawNotebookPremium(model.preferences.getLanguagePair(), jsonStr)
                    val listCategory2 = jsonFile.categoriesNotebook.map {
                        it.copy(
                            type = CategoryType.NotebookPremium
                        ).toCategory()
                    }
                    val import = scope.async {
                        CategoryNotebookUpdater(listCategoryNoteBook, listCategory2, model).run()
                    }
                    import.invokeOnCompletion {
                        model.progressState.update { listCategoryNoteBook }
                    }
                }
            }else{
                model.progressState.update { listCategoryNoteBook }
            }
        }
    }
}

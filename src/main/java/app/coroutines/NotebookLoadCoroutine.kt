package app.coroutines

import app.notebook.NotebookRepositoryImpl
import com.belmevex.faztaa.data.models.Entry
import com.belmevex.faztaa.data.models.toSimpleWordNoteBook
import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.domain.models.RawNotebookPremium
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import java.io.File

suspend fun notebookLoadCoroutine(
    viewModel: NotebookViewModel,
    categorySelected: CategoryNotebook,
    click: CategoryNotebook
): List<SimpleWord> {
    // 1) Resolve the base path of the notebook JSON files
    val baseFile: File? = viewModel.mNoteBaseDir
    // Without a configured base dir, notes are read from the app cache directory instead.
    val notePath: String = if (baseFile != null) {
        val noteDir = baseFile.canonicalPath + File.separator + "note/note"
        noteDir
    } else {
        viewModel.getApplication().cacheDir.canonicalPath +
                File.separator + "note_faztaa_premium/note/note"
    }

    val repo = viewModel.repository as NotebookRepositoryImpl

    // 2) Check DB for existing entries for this offline category id
    val idCategoryDbOffline = categorySelected.idCategoryDbOffline
    // A category with no offline id skips the DB lookup and always goes to the JSON files.
    val dbEntries: List<Entry> = if (idCategoryDbOffline != null) {
        repo.getEntriesByLocalCategory(idCategoryDbOffline.toInt())
    } else {
        emptyList()
    }

    val lang = click.language

    // Entries already in the DB win, so the JSON is parsed only the first time a category is
    // opened.
    val result: List<Entry> = if (dbEntries.isNotEmpty()) {
        // 3a) Use DB entries we already have
        val srcLang = (ep.s_2.I(dbEntries) as Entry).language
        dbEntries
    } else {
        // 3b) Parse JSON from disk, build Entry list, store it, re-query
        val lang2 = viewModel.sharedPreferenceHelper.getLanguage()
        // The JSON file name comes from the clicked category's phonetic field, e.g. phonetic "n5"
        // reads "n5.json".
        val posBase = "${click.phonetic}.json"
        val list = RawNotebookPremium.getListWordByNameCategory(lang2, notePath, posBase)

        // Entries are stored under the selected category
        val mapped: List<Entry> = list.map { sw ->
            sw.toEntry().copy(idCategoryDbOffline = categorySelected.idCategoryDbOffline)
        }

        // Inserted entries carry the selected category's offline id, the same id the re-query
        // below uses.
        repo.insertEntries(mapped)
        // Entries are stored even when the selected category has no offline id; the parsed entries
        // are then returned directly.
        val catId = categorySelected.idCategoryDbOffline
            ?: return mapped.map { it.toSimpleWordNoteBook() }
        repo.getEntriesByLocalCategory(catId.toInt())
    }

    // 4) Map Entry -> SimpleWord via toSimpleWordNoteBook extension
    return result.map { it.toSimpleWordNoteBook() }
}

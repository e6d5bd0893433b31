/*
 * Loads the word list for one notebook according to its category type, stores it in resultRef and
 * in the matching category state of the view model, then fills in missing conjugations. Each
 * branch of the when writes resultRef.element, and the code after the when reads that value,
 * publishes it to selectedNotebookState, and publishes it again once conjugations are added. The
 * view model's cachedWords and cachedConjugations maps are shared across calls, so repeated
 * deployments skip lookups that already ran. For a type not handled by the when, resultRef keeps
 * whatever value the caller put in it.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.data.models.Entry
import com.belmevex.faztaa.data.models.toSimpleWordNoteBook
import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.tracking.AnalyticsTracker
import utils.StreamUtils

suspend fun CoroutineScope.deployNotebook(
    notebook: CategoryNotebook,
    model: NotebookViewModel,
    resultRef: Ref.ObjectRef<List<SimpleWord>>
) {
    when (notebook.type) {
        CategoryType.AI -> {
            model.categoriesState.update { categories ->
                categories.map { category ->
                    if (category.phonetic == notebook.phonetic) {
                        // Because update is inline, this suspending IO call can run inside its
                        // lambda; update reruns the lambda if another writer changed the state
                        // first.
                        resultRef.element = withContext(Dispatchers.IO) {
                            model.loadCategoryWords(category, notebook)
                        }
                        // Only the category whose phonetic matches the notebook is loaded and
                        // marked; all others are returned unchanged.
                        category.copy(listWord = resultRef.element, isLoaded = true)
                    } else category
                }
            }
            model.progressState.update { 1.0f }
        }
        CategoryType.RANDOM -> {
            // For a name such as "Food Words" this logs the event note_free_Food.
            val firstWord = notebook.nameCategory.split(" ").firstOrNull()
            if (firstWord != null) {
                AnalyticsTracker.instance.logEvent("notebook", "note_free_$firstWord")
            }
            var entries: List<Entry> = emptyList()
            val categoryId = notebook.idCategoryDbOffline
            if (categoryId != null) {
                // Entries are only read when a local category id exists; deleted entries and
                // entries with an empty meaning are dropped.
                entries = model.categoryRepository.getEntriesByLocalCategory(categoryId)
                    .filter { it.isDeleted != true }
                    .filter { !it.mean.isNullOrEmpty() }
            }
            // Stored entries take priority; the cached file is read only when none survive the
            // filters, and if the file is missing resultRef is not changed.
            if (entries.isNotEmpty()) {
                resultRef.element = entries.map { entry -> entry.toSimpleWordNoteBook() }
            } else {
                // Fall back to the word list cached as JSON
                val json = File(model.getContext().cacheDir, "${notebook.phonetic}.txt")
                if (json.exists()) {
                    val listWord: List<SimpleWord> = Gson().fromJson(
                        StreamUtils.readString(FileInputStream(json)),
                        object : TypeToken<List<SimpleWord>>() {}.type
                    )
                    val words = listWord.mapIndexed { index, simpleWord ->
                        val wordQuery: String = simpleWord.word
                        // The placeholder Word with id -1 stands in when the search finds nothing;
                        // its negative id later becomes a null id.
                        val wordInfo = Ref.ObjectRef<Word>().apply { element = Word(-1, wordQuery, null) }

                        // The cache key is the lowercased word, so "Apple" and "apple" share one
                        // lookup, and a miss is cached too, so a word that is not found is not
                        // searched again.
                        if (!model.cachedWords.containsKey(wordQuery.lowercase())) {
                            val deferred = async {
                                model.searchWord("devi", wordQuery)
                            }
                            // The async result is awaited at once, so searches run one after
                            // another rather than in parallel.
                            val found: Word? = deferred.await()
                            if (found != null) {
                                wordInfo.element = found
                                model.cachedWords[wordQuery.lowercase()] = found
                            } else {
                                model.cachedWords[wordQuery.lowercase()] = wordInfo.element
                            }
                        } else {
                            model.cachedWords[wordQuery.lowercase()]?.let { word ->
                                wordInfo.element = word
                            }
                        }

                        val info = wordInfo.element
                        // An id of -1 gives null, and an id of 42 gives "42".
                        val id = if (info.id < 0) null else info.id.toString()
                        // Joins the first key and the first value of pronounces with no separator;
                        // an empty map gives an empty string.
                        val pronounce = "${info.pronounces.keys.firstOrNull() ?: ""}${info.pronounces.values.firstOrNull() ?: ""}"
                        val updated = simpleWord.copy(
                            id = id,
                            mean = info.getShortMeanLimit(3),
                            pronounce = pronounce,
                            conjugation = info.conjugationStr
                        )
                        // Progress runs from 0 to 1 over the list: with 5 words, index 2 gives 2/4
                        // = 0.5. With a single word lastIndex is 0, so progress is set
                        // to 1.
                        model.progressState.update { if (listWord.lastIndex > 0) index.toFloat() / listWord.lastIndex else 1f }
                        updated
                    }
                    // The enriched words are saved under the notebook's local category id.
                    model.categoryRepository.insertEntries(
                        words.map { word ->
                            word.toEntry().copy(idCategoryDbOffline = notebook.idCategoryDbOffline)
                        }
                    )
                    model.freeCategoriesState.update { categories ->
                        categories.map { category ->
                            if (category.nameCategory == notebook.nameCategory) {
                                // Categories are matched here by nameCategory, not phonetic; with
                                // a local id the result is read back from the repository after the
                                // insert, otherwise the freshly built list is used.
                                if (notebook.idCategoryDbOffline != null) {
                                    resultRef.element = model.categoryRepository
                                        .getEntriesByLocalCategory(notebook.idCategoryDbOffline)
                                        .map { entry -> entry.toSimpleWordNoteBook() }
                                } else {
                                    resultRef.element = words
                                }
                                category.copy(listWord = resultRef.element, isLoaded = true)
                            } else category
                        }
                    }
                }
            }
        }
        CategoryType.CUSTOM -> {
            // Clears the current selection before the custom category is loaded.
            model.selectedNotebookState.update { null }
            model.customCategoriesState.update { categories ->
                categories.map { category ->
                    if (category.phonetic == notebook.phonetic) {
                        val categoryId = category.idCategoryDbOffline
                        val categoryEntries: List<Entry> = if (categoryId != null) {
                            model.categoryRepository.getEntriesByLocalCategory(categoryId) ?: emptyList()
                        } else {
                            emptyList()
                        }
                        // Unlike the RANDOM branch, entries with an empty meaning are kept here;
                        // only deleted ones are removed.
                        resultRef.element = categoryEntries
                            .filter { entry -> entry.isDeleted != true }
                            .map { entry -> entry.toSimpleWordNoteBook() }
                        category.copy(listWord = resultRef.element, isLoaded = true)
                    } else category
                }
            }
        }
        else -> {}
    }

    // The list is published before the conjugation pass so it can be shown right away, and
    // isLoading stays true while that pass runs.
    model.selectedNotebookState.update { resultRef.element }
    model.isLoading.value = true
    // Fill in missing conjugations, caching them by "word#id"
    val wordsWithConjugation = resultRef.element.map { simpleWord ->
        val wordId = if (notebook.type == CategoryType.NotebookOwner) {
            simpleWord.wordId
        } else {
            simpleWord.id
        }
        if (wordId != null) {
            // For example, the word run with id 12 gives the key "run#12".
            val key = "${simpleWord.word}#$wordId"
            if (simpleWord.conjugation.isNullOrEmpty()) {
                if (model.cachedConjugations.keys.contains(key)) {
                    return@map simpleWord.copy(conjugation = model.cachedConjugations[key])
                }
                // A non-numeric id skips the database lookup and leaves the word unchanged.
                val id = wordId.toIntOrNull()
                if (id != null) {
                    // A null database or a word that is not found yields an empty string, which is
                    // not cached, so that lookup is attempted again on the next call.
                    val conjugationStr = model.wordDatabase?.getWordById(id)?.conjugationStr ?: ""
                    model.wordDatabase?.queryCount = 0
                    return@map if (conjugationStr.isNotEmpty()) {
                        model.cachedConjugations[key] = conjugationStr
                        simpleWord.copy(conjugation = conjugationStr)
                    } else {
                        simpleWord
                    }
                }
            }
        }
        simpleWord
    }
    // Replaces the list published above with the version that includes conjugations, then clears
    // the loading flag.
    model.selectedNotebookState.update { wordsWithConjugation }
    model.isLoading.value = false
}

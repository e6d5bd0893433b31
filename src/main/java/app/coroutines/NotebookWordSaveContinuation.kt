/*
 * Validates a word and adds it to the view model's current notebook, which is either a local
 * category or the selected notebook list. Length limits are checked first, then the 500-word cap
 * and duplicates in the relevant list; any failure goes to errorCallback and returns without
 * writing. On success the state gets the non-deleted words plus the new one, the entry is written
 * in a database transaction, and successCallback runs on the main dispatcher.
 */
package app.coroutines

import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.toSimpleWordNoteBook
import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.domain.models.UiText
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import app.notebook.NotebookRepositoryImpl
import app.core.CollectionUtil
import app.core.executeInTransaction
import app.data.adapters.EntryWriter
import app.ui.callbacks2.dateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.time.LocalDateTime

/**
 * 将单词保存到当前笔记本：先校验长度与数量上限并检查重复，再更新状态、写入数据库，最后在主线程回调。
 */
suspend fun CoroutineScope.saveNotebookWord(
    word: SimpleWord,
    errorCallback: ((UiText) -> Unit)?,
    model: NotebookViewModel,
    isCategoryMode: Boolean,
    successCallback: () -> Unit
) {
    // Bounds are exclusive: a trimmed word of 99 characters passes and one of 100 fails, while
    // pronounce and mean must be under 1000 characters.
    if (word.word.trim().length >= 100 || word.pronounce.length >= 1000 || word.mean.length >= 1000) {
        errorCallback?.invoke(
            UiText.StringValue(
                String.format(model.context.getString(R.string.word_mean_pronounce_max_), 1000)
            )
        )
        return
    }
    // Holds the list that becomes the new state; it stays null when category mode finds no offline
    // category id.
    var savedWordsFlow: List<SimpleWord>? = null
    val currentNotebookEntity: CategoryNotebook? = model.currentNotebook
    if (currentNotebookEntity != null) {
        if (isCategoryMode) {
            val idCategoryDbOffline = currentNotebookEntity.idCategoryDbOffline
            if (idCategoryDbOffline != null) {
                val localCategoryWordsStr =
                    (model.notebookRepository as NotebookRepositoryImpl).getEntriesByLocalCategory(
                        idCategoryDbOffline.toInt()
                    ).map { it.toSimpleWordNoteBook() }
                // The count includes deleted entries, so 500 stored rows block the save even if
                // some are marked deleted.
                if (localCategoryWordsStr.size >= 500) {
                    withContext(Dispatchers.Main) {
                        errorCallback?.invoke(
                            UiText.StringValue(
                                "Free account has limited word book: ${500} category"
                            )
                        )
                    }
                    return
                }
                // Only non-deleted entries count as duplicates here, so a word deleted from the
                // category can be added again.
                if (localCategoryWordsStr.any { it.word == word.word && it.isDeleted != true }) {
                    withContext(Dispatchers.Main) {
                        errorCallback?.invoke(
                            UiText.StringValue(
                                String.format(
                                    model.context.getString(R.string.exist_in_note_book_),
                                    currentNotebookEntity.name
                                )
                            )
                        )
                    }
                    return
                }
                val currentDefWords = CollectionUtil.singleton(word)
                // Deleted entries are dropped before appending, so a category with 3 live and 2
                // deleted words ends up with 4.
                savedWordsFlow = localCategoryWordsStr.filter { it.isDeleted != true } + currentDefWords
            }
        } else {
            val currentMyNotesWordsStr = model.selectedNotebookState.value
            // A null state skips the cap check, and the new list below is then built from an empty
            // list.
            if (currentMyNotesWordsStr != null && currentMyNotesWordsStr.size >= 500) {
                errorCallback?.invoke(
                    UiText.StringValue(
                        String.format(model.context.getString(R.string.note_book_max_word_), 500)
                    )
                )
                return
            }
            // Unlike category mode, this match ignores isDeleted, so a deleted word with the same
            // text still blocks the save.
            if (model.selectedNotebookState.value?.any { it.word == word.word } == true) {
                withContext(Dispatchers.Main) {
                    errorCallback?.invoke(
                        UiText.StringValue(
                            String.format(
                                model.context.getString(R.string.exist_in_note_book_),
                                currentNotebookEntity.name
                            )
                        )
                    )
                }
                return
            }
            val currentDefWords = CollectionUtil.singleton(word)
            savedWordsFlow = (model.selectedNotebookState.value ?: emptyList())
                .filter { it.isDeleted != true } + currentDefWords
            // Only this branch publishes to selectedNotebookState; category mode updates
            // freeCategoriesState below instead.
            model.selectedNotebookState.update { savedWordsFlow }
        }
        if (isCategoryMode) {
            if (currentNotebookEntity.idCategoryDbOffline != null) {
                // Replaces the matching category's words, expands it and stamps the current time;
                // other categories are returned unchanged.
                model.freeCategoriesState.update { list ->
                    list.map { item ->
                        if (item.idCategoryDbOffline == currentNotebookEntity.idCategoryDbOffline) {
                            item.copy(
                                words = savedWordsFlow,
                                isExpand = true,
                                updatedDate = LocalDateTime.now()
                                    .format(dateTimeFormatter),
                                isOff = true
                            )
                        } else item
                    }
                }
            }
        }
        // The entry carries both the notebook's server id and its offline category id.
        val entry = word.toEntry()
            .copy(
                idNotebookServer = currentNotebookEntity.idServer,
                idNotebookDbOffline = currentNotebookEntity.idCategoryDbOffline
            )
        val entryDao = (model.notebookRepository as NotebookRepositoryImpl).entryDao
        executeInTransaction(entryDao.database, EntryWriter(entryDao, entry, 0))
        withContext(Dispatchers.Main) {
            // Success is reported on the main dispatcher only after the transaction call returns.
            successCallback()
        }
        return
    }
    return
}

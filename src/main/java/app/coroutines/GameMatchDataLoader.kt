/*
 * Builds the word-and-meaning rows for a matching game and publishes them into the view model's
 * atomic state. load() picks one source: the first six answers, the first six of the word list,
 * or, when both are empty, history items and remembered notebook entries not yet matched, topped
 * up with random dictionary words to six pairs or cut to six. Every source yields a word row
 * followed by a meaning row that shares its index. Pending moves and the score board are emptied
 * first. The score board is then refilled with one string per row, and the rows go into the game
 * board last.
 */
package app.coroutines

import app.collections.CollectionMappers
import app.collections.CollectionsKt2
import app.core.CollectionUtil
import app.data.DatabaseHelper
import app.notebook.HistoryRepositoryImpl
import app.notebook.NotebookRepositoryImpl
import app.ui.callbacks2.getDbFileName
import app.ui.screens2.WordRow
import app.ui.screens2.WordRowType
import com.belmevex.faztaa.data.models.BaseHistoryData
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.data.models.Entry
import com.belmevex.faztaa.data.models.toSimpleWord
import com.belmevex.faztaa.data.models.toSimpleWordNoteBook
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.domain.models.WordSearch
import com.belmevex.faztaa.presentation.viewmodels.GameMatchViewModel

class GameMatchDataLoader(
    private val model: GameMatchViewModel
) {
    /**
     * Returns only after the game board compare-and-set succeeds; along the way it also overwrites
     * playerName, currentWord and userInput on the model.
     */
    suspend fun load() {
        // The whole board is built again when the board changed while it was being built
        while (true) {
            val value = model.gameBoard.value
            // This retry loop empties pending moves whatever list they held; it repeats only if
            // another writer changed the value between the read and the swap.
            do {
                val value2 = model.pendingMoves.value
            } while (!model.pendingMoves.compareAndSet(value2, emptyList()))

            // The score board is emptied the same way here and refilled below from the finished
            // rows.
            do {
                val value3 = model.scoreBoard.value
            } while (!model.scoreBoard.compareAndSet(value3, emptyList()))

            var arrayList: MutableList<WordRow> = ArrayList()
            if (model.answerList.isNotEmpty()) {
                // At most six answers are used; a shorter list is taken whole.
                val subList = if (model.answerList.size >= 6) {
                    model.answerList.subList(0, 6)
                } else {
                    model.answerList
                }

                var i = 0
                for (item in subList) {
                    // Each answer adds a word row and then a MEAN row with the same index, so the
                    // two rows of a pair are linked by index; the negative check throws only if
                    // the counter wrapped past Int.MAX_VALUE.
                    val index = i
                    i++
                    if (index < 0) {
                        CollectionUtil.throwIndexOverflow()
                    }

                    // Only the first key and first value of the parsed pronunciation are used; an
                    // empty result gives "[]".
                    val pronounces = WordSearch.getPronounces(item.pronounce, ":")
                    arrayList.add(
                        WordRow(
                            text = item.word,
                            pronounce = "[${pronounces.keys.firstOrNull().orEmpty()}${pronounces.values.firstOrNull().orEmpty()}]",
                            index = index
                        )
                    )
                    arrayList.add(WordRow(text = item.mean, index = index, type = WordRowType.MEAN))
                }
            } else if (model.wordList.isEmpty()) {
                // This branch runs only when both answerList and wordList are empty; the
                // repository must be a HistoryRepositoryImpl or the cast throws.
                val words = (model.questionRepository as HistoryRepositoryImpl).getHistoryByCategory(CategoryType.Word)
                val examples =
                    (model.questionRepository as HistoryRepositoryImpl).getHistoryByCategory(CategoryType.Example)
                val grammars =
                    (model.questionRepository as HistoryRepositoryImpl).getHistoryByCategory(CategoryType.Grammar)
                val histories = grammars.plus(examples.plus(words))

                val entries = (model.gameRepository as NotebookRepositoryImpl).getRememberedEntries(2)
                // Words listed here have already been matched and are left out of both the history
                // and the notebook sources.
                val wordRememberGameMatches = model.sharedPreferenceHelper.getWordRememberGameMatches()

                val arrayList2 = ArrayList<BaseHistoryData>()
                for (element in histories) {
                    val word = element.word
                    if (!word.isNullOrEmpty()) {
                        val mean = element.mean
                        // A history item is kept only if its word and meaning are both non-empty
                        // and the word is not already matched; the same item found in two
                        // categories is not merged.
                        if (!mean.isNullOrEmpty() && !wordRememberGameMatches.contains(element.word)) {
                            arrayList2.add(element)
                        }
                    }
                }

                // One element is added per kept history item, since each pair's add result is
                // stored here; only its size is read later, as the history pair count.
                val arrayList3 = ArrayList<Boolean>(CollectionMappers.capacityFor(arrayList2, 10))
                var n = 0
                for (element in arrayList2) {
                    val index = n
                    n++
                    if (index < 0) {
                        CollectionUtil.throwIndexOverflow()
                    }

                    arrayList.add(
                        WordRow(
                            text = element.toSimpleWord().word,
                            index = index
                        )
                    )
                    arrayList3.add(
                        arrayList.add(
                            WordRow(
                                text = element.toSimpleWord().mean,
                                index = index,
                                type = WordRowType.MEAN
                            )
                        )
                    )
                }

                val arrayList4 = ArrayList<Entry>()
                for (element2 in entries) {
                    val word2 = element2.word
                    if (!word2.isNullOrEmpty() && !wordRememberGameMatches.contains(element2.word)) {
                        arrayList4.add(element2)
                    }
                }

                val arrayList5 = ArrayList<Boolean>(CollectionMappers.capacityFor(arrayList4, 10))
                // With two rows per pair, size / 2 is the number of pairs so far; e.g. three
                // history items give six rows, so notebook indices start at 3.
                var index2 = arrayList.size / 2
                for (element3 in arrayList4) {
                    val large = index2
                    index2++
                    if (large < 0) {
                        CollectionUtil.throwIndexOverflow()
                    }

                    arrayList.add(
                        WordRow(
                            text = element3.toSimpleWordNoteBook().word,
                            index = large
                        )
                    )
                    arrayList5.add(
                        arrayList.add(
                            WordRow(
                                text = element3.toSimpleWordNoteBook().mean,
                                index = large,
                                type = WordRowType.MEAN
                            )
                        )
                    )
                }

                // The sum is the count of history and notebook pairs; six or fewer are topped up
                // from the dictionary, and more are trimmed.
                if (CollectionsKt2.plus(arrayList5, arrayList3).size <= 6) {
                    val value4 = model.context
                    val dbFileName = getDbFileName(model.sharedPreferenceHelper.getCurrentLanguage())
                    val databaseHelper = DatabaseHelper(
                        value4,
                        dbFileName,
                        model.sharedPreferenceHelper.getCurrentLanguage()
                    )

                    // The helper must expose a dictionary here; a null throws
                    // NullPointerException.
                    val dictionary = databaseHelper.dictionary!!
                    // Asks for just enough words to reach six pairs: four pairs (eight rows) give
                    // 6 - 4 = 2, and six pairs give 0.
                    val min = 6 - (arrayList.size / 2)
                    val randomWords = dictionary.randomWords("devi", min)
                    val arrayList6 = ArrayList<Word>()

                    for (word in randomWords) {
                        // Empty words are dropped, so the board can end with fewer than six pairs.
                        if (word.word.length > 0) {
                            arrayList6.add(word)
                        }
                    }

                    var index3 = arrayList.size / 2

                    // Indices continue after the rows already added, so random words do not share
                    // index values with the history and notebook words added earlier.
                    for (word3 in arrayList6) {
                        val index4 = index3
                        index3++
                        if (index4 < 0) {
                            CollectionUtil.throwIndexOverflow()
                        }

                        val pronounces2 = WordSearch.getPronounces(word3.pronounceInput, ":")
                        arrayList.add(
                            WordRow(
                                text = word3.word,
                                pronounce = "[${pronounces2.keys.firstOrNull().orEmpty()}${pronounces2.values.firstOrNull().orEmpty()}]",
                                index = index4
                            )
                        )
                        arrayList.add(
                            WordRow(text = word3.getShortMeanLimit(1), index = index4, type = WordRowType.MEAN)
                        )
                    }

                } else {
                    // Reached only with seven or more pairs, so at least 14 rows exist; the first
                    // 12 rows keep the first six pairs, history before notebook.
                    arrayList = arrayList.subList(0, 12)
                }
            } else {
                // Same layout as the answer branch, except that a null word or meaning becomes an
                // empty string.
                val subList = if (model.wordList.size >= 6) {
                    model.wordList.subList(0, 6)
                } else {
                    model.wordList
                }

                var index5 = 0
                for (wordObj in subList) {
                    val i = index5
                    index5++
                    if (i < 0) {
                        CollectionUtil.throwIndexOverflow()
                    }

                    val pronounces = WordSearch.getPronounces(wordObj.pronounce, ":")
                    var word = wordObj.word
                    if (word == null) {
                        word = ""
                    }

                    arrayList.add(
                        WordRow(
                            text = word,
                            pronounce = "[${pronounces.keys.firstOrNull().orEmpty()}${pronounces.values.firstOrNull().orEmpty()}]",
                            index = i
                        )
                    )
                    var mean = wordObj.mean
                    if (mean == null) {
                        mean = ""
                    }

                    arrayList.add(WordRow(text = mean, index = i, type = WordRowType.MEAN))
                }

            }

            var collectionsKt2: List<*>
            // Builds one string per row and swaps the list into the score board; if the swap
            // fails, the board is read again and the list is rebuilt.
            while (true) {
                val value5 = model.scoreBoard.value
                val arrayList7 = ArrayList<String>()

                for (wordRow in arrayList) {
                    var text = wordRow.text
                    if (wordRow.type == WordRowType.WORD) {
                        // These fields are overwritten on every word row, so after the loop
                        // playerName and currentWord hold the last word row's values and userInput
                        // holds the last meaning's text.
                        model.playerName = text
                        model.currentWord = wordRow.pronounce
                        // Word rows are stored as text, '#', pronunciation; e.g. text cat with
                        // pronunciation [ab] becomes cat#[ab], while meaning rows stay plain text.
                        text += "#" + wordRow.pronounce
                    } else {
                        model.userInput = text
                    }

                    arrayList7.add(text)
                }

                collectionsKt2 = CollectionsKt2.toList(arrayList7)
                if (model.scoreBoard.compareAndSet(value5, collectionsKt2)) break
            }

            collectionsKt2 = CollectionUtil.toSafeList(arrayList)
            // On success the method ends; on failure the outer loop starts over and clears pending
            // moves and the score board again.
            if (model.gameBoard.compareAndSet(value, collectionsKt2)) {
                return
            }
        }
    }
}

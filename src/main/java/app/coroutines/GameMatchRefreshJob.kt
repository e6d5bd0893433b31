/*
 * Toggles the selection of one board item and, once exactly two items are selected, judges them as
 * a pair: they match when they share an id but differ in type. A match marks both items matched,
 * appends each WORD-type item's word to a per-user JSON list in shared preferences and queues two
 * entries in pendingMoves. A mismatch sets the pair's selected to null for 500 ms, then clears
 * every selection. isLoading is false while a pair is judged, and isError is set once no unmatched
 * item is left.
 */
package app.coroutines

import app.ui.screens2.WordRow
import app.ui.screens2.WordRowType
import com.belmevex.faztaa.presentation.viewmodels.GameMatchViewModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun GameMatchViewModel.gameMatchRefreshJob(
    scope: CoroutineScope,
    nextWord: WordRow,
    isSelected: Boolean
) = scope.launch {
    // On an empty board the count check at the end would see zero unmatched items, so this early
    // return also keeps isError from being set.
    if (gameBoard.value.isEmpty()) return@launch

    gameBoard.update { cur ->
        cur.map { item ->
            if (item == nextWord) {
                // Items are compared with ==, so every board item equal to nextWord gets the new
                // selected value.
                item.copy(selected = isSelected)
            } else {
                item
            }
        }
    }

    // A pair is only evaluated once exactly two items are selected
    if (gameBoard.value.count { it.selected == true } == 2) {
        isLoading.value = false
        delay(500)

        val selectedList = gameBoard.value.filter { it.selected == true }
        // Example: ids 7 and 7 with types WORD and another type match; two WORD items, or ids 7
        // and 8, do not.
        val isRightMatch = selectedList.first().type != selectedList.last().type
                && selectedList.first().id == selectedList.last().id

        if (isRightMatch) {
            gameBoard.update { cur ->
                cur.map {
                    if (it.selected == true) {
                        if (it.type == WordRowType.WORD) {
                            with(sharedPreferenceHelper) {
                                // The key ends in the profile id, or 0 when there is no profile;
                                // the stored list is read, extended by this word and rewritten as
                                // JSON.
                                prefs.edit().putString(
                                    "word_remember_game_match_" + (getUserProfile()?.id ?: 0),
                                    getWordRememberGameMatches().plus(it.word).let {
                                        Gson().toJson(it)
                                    }).apply()
                            }
                        }
                        it.copy(selected = false, matched = true)
                    } else it
                }
            }

            pendingMoves.update {
                val list = it.toMutableList()
                // Two entries are added per match, "playerName#currentWord" and then userInput;
                // both fields are reset to "" below.
                list.add("$playerName#$currentWord")
                list.add(userInput)
                list
            }
        } else {
            gameBoard.update { cur ->
                cur.map {
                    // The null value marks the wrong pair for the 500 ms delay before it is
                    // cleared.
                    if (it.selected == true) it.copy(selected = null) else it
                }
            }
            delay(500)

            // Every item is reset to false here, not only the two that were selected.
            gameBoard.update { cur ->
                cur.map { it.copy(selected = false) }
            }
        }
        isLoading.value = true
        playerName = ""
        userInput = ""
    }
    if (gameBoard.value.count { !it.matched } == 0) {
        isError.value = true
    }
}

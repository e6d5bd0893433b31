/*
 * Handles each new query string. It stores the query, brings countState back to 1 and empties
 * clearState. All four mode branches run the same three steps in the same order, so the mode
 * passed in does not change the result.
 */
package app.search.ui

// Stores the new query, resets the counter to 1 when needed and clears the secondary text.
class QueryUpdater(
    val queryState: androidx.compose.runtime.MutableState<String>,
    val countState: androidx.compose.runtime.MutableState<Int>,
    val clearState: androidx.compose.runtime.MutableState<String>,
    val mode: Int
) : (String) -> Unit {

    fun onQueryChanged(query: String) {
        if (mode == 0) {
            queryState.value = query
            // Writes only when the count differs: a count of 3 becomes 1, while a count of 1 is
            // left untouched.
            if (countState.value != 1) {
                countState.value = 1
            }
            // Cleared after the query is stored, so the new query is in place before clearState
            // becomes empty.
            clearState.value = ""
        } else if (mode == 1) {
            queryState.value = query
            if (countState.value != 1) {
                countState.value = 1
            }
            clearState.value = ""
        } else if (mode == 2) {
            queryState.value = query
            if (countState.value != 1) {
                countState.value = 1
            }
            clearState.value = ""
        } else {
            queryState.value = query
            if (countState.value != 1) {
                countState.value = 1
            }
            clearState.value = ""
        }
    }

    override fun invoke(query: String) {
        onQueryChanged(query)
    }
}

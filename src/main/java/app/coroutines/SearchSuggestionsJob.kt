/*
 * Records the query and sends the words that match it in the language's dictionary database to
 * resultsSink.
 */
package app.coroutines

import app.data.DatabaseHelper
import app.data.FindMatchingWords
import app.ui.callbacks2.getDbFileName
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

internal suspend fun SearchViewModel.SearchSuggestionsJob(query: String) {
    this.query = query
    // the dictionary database is opened on first use
    if (dictionary == null) {
        val language = this.language
        dictionary = DatabaseHelper(getContext(), language.getDbFileName(), language)
    }
    // One trailing period or comma is dropped, so "Haus." is searched as "Haus"; a null database
    // passes null on.
    resultsSink?.accept(
        dictionary?.database?.FindMatchingWords(query.replace("[\\.\\,]$".toRegex(), ""))
    )
}

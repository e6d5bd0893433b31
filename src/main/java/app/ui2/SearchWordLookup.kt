/*
 * Looks the fragment's search text up through the repository, fetching the first page of five
 * results. On success the paged data is turned into ResponseSearch by going through Gson JSON. The
 * result is then mapped to words and searched for an exact case-insensitive match. A failed fetch
 * or no match calls createNotFoundWord. Whatever outer.word then holds is shown.
 */
package app.ui2

import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.data.models.ResponseSearch
import com.google.gson.Gson

internal class SearchWordLookup(private val outer: SearchFragment)
{
    suspend operator fun invoke()
    {
        val resource = outer.searchViewModel.repository.getWordsPaging(outer.searchText, "devi", "en", page = 1, pageSize = 5)
        if (resource is Resources.Success)
        {
            // Convert the paged data to ResponseSearch
            val dataJson = Gson().toJson(resource.data)
            val searchResponse = ResponseSearch.convertToResponseSearch(dataJson)
            val words = searchResponse?.results?.map { it.toWord() } ?: emptyList()
            // Case is ignored, so "Cat" matches "cat".
            val exactMatch = words.find { outer.searchText.lowercase() == it.word.lowercase() }
            if (exactMatch != null) outer.word = exactMatch else outer.createNotFoundWord()
        }
        else
        {
            outer.createNotFoundWord()
        }
        // Nothing is shown if outer.word is still null.
        outer.word?.let { outer.showWord(it) }
    }
}

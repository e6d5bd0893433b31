/*
 * Looks up the trimmed search text in the local dictionary and shows the first hit, falling back
 * to createNotFoundWord. With no database helper it does nothing.
 */
package app.ui2

internal class WordLookupJob(private val outer: SearchFragment)
{
    suspend fun run()
    {
        val wordsRepo = outer.searchViewModel.databaseHelper?.getDictionary() ?: return
        wordsRepo.counter = 0
        outer.word = wordsRepo.searchWords(outer.searchText.trim(), 1)?.firstOrNull()
        if (outer.word == null) outer.createNotFoundWord()
        // The non-null assertion relies on createNotFoundWord setting outer.word.
        outer.showWord(outer.word!!)
    }
}

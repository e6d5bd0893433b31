/*
 * Holds a DictionaryDao and a search term so queryByTerm can run later through load.
 */
package app.data

import com.belmevex.faztaa.domain.models.Grammar

class GrammarLoadContinuation(
    private val owner: DictionaryDao,
    private val name: String
) {
    suspend fun load(): MutableList<Grammar> {
        return owner.queryByTerm(name)
    }
}

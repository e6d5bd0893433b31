/*
 * Fetches conjugation results for one word, first from the shared WordCache and then from the
 * dictionary service. The network call happens only when the cache lookup throws ApiException. A
 * successful network response empties the whole cache before storing this word's entry.
 */
package app.notebook

import com.belmevex.faztaa.data.models.Resources
import network.ApiException
import util.readStreamAsString
import word.WordCache
import word.WordCacheEntry

class LoadWordHistory(private val wordRepository: WordRepository, private val word: String) {
    suspend fun loadFromNetwork(): Resources<Any?> {
        return try {
            val response2 = wordRepository.dictionaryService.searchConjugation(word)

            if (response2.isSuccessful) {

                // Clearing happens even when the body is empty, so an empty answer leaves the
                // cache with no entries at all.
                WordCache.getInstance().clear()

                // save the result in memory
                val results = response2.body()
                if (!results.isNullOrEmpty()) {
                    try {
                        // A failure while storing the entry is ignored, and the fetched results
                        // are still returned as Success.
                        WordCache.getInstance()[word] = WordCacheEntry(results)
                    } catch (e: Exception) {
                    }
                }

                Resources.Success(response2.body())
            } else {
                Resources.Error(
                    response2.errorBody()?.byteStream()?.readStreamAsString()
                        ?: "Unknown error"
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Resources.Error(e.message ?: "Unknown error")
        }
    }

    /**
     * Only ApiException triggers the network fallback; any other exception from getResults
     * propagates to the caller.
     */
    suspend fun load(): Resources<Any?> {
        return try {
            Resources.Success(WordCache.getInstance().getResults(word))
        } catch (e: ApiException) {
            // not in the memory cache, ask the server
            loadFromNetwork()
        }
    }
}

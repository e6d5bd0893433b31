/*
 * Looks up image links for one fixed query, first with one repository search and then, only if
 * that fails with a message mentioning UnknownHostException, with a second search. Each successful
 * page body is scanned with a regular expression, and at most 16 values are kept from a fixed
 * capture group. Every failure, including thrown Exceptions, comes back as Resources.Error instead
 * of propagating.
 */
package app.notebook

import android.util.Log
import app.notebook.WordRepository
import app.ui.callbacks2.imageTagPattern
import app.ui.callbacks2.googleImagePattern
import app.ui.callbacks2.readStreamAsString
import com.belmevex.faztaa.data.models.Resources

class SearchImageContinuation(
    private val repository: WordRepository,
    private val query: String
) {
    suspend fun searchImage(): Resources<List<String>> {
        return try {
            val response = repository.searchBingImages(query = query)
            if (response.isSuccessful) {
                // A null body becomes empty text and so gives an empty Success list; a body that
                // is not a String throws here and is caught below.
                val text = response.body() as String? ?: ""
                val imageUrls = mutableListOf<String>()
                val regex = Regex(imageTagPattern)
                // return@forEach skips only the current match, so the scan still visits every
                // match. For example, with 20 matches the first 16 are kept and the last 4 are
                // passed over.
                regex.findAll(text).forEach { matchResult ->
                    if (imageUrls.size < 16) {
                        // Capture group 4 is kept for this pattern, while the second source takes
                        // group 1.
                        imageUrls.add(matchResult.groupValues[4])
                    } else return@forEach
                }
                Resources.Success(imageUrls)
            } else {
                val message = response.errorBody()?.byteStream()?.readStreamAsString()
                // Fall back to the second image source when the first host cannot be resolved
                if(message?.contains("UnknownHostException") == true) {
                    val response2 = repository.searchGoogleImages(query = query)
                    if (response2.isSuccessful) {
                        val text2 = response2.body() as String? ?: ""
                        val imageUrls = mutableListOf<String>()
                        val regex = Regex(googleImagePattern)
                        regex.findAll(text2).forEach { matchResult ->
                            if (imageUrls.size < 16) {
                                imageUrls.add(matchResult.groupValues[1])
                            } else return@forEach
                        }
                        Resources.Success(imageUrls)
                    } else {
                        Resources.Error(response2.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
                    }
                } else {
                    Resources.Error(message ?: "Unknown error")
                }

            }
        } catch (e: Exception) {
            // The exception message is logged at debug level and then returned as the Error text.
            Log.d("SearchDictionaryRepositoryImpl", "searchImage exception: ${e.message}")
            Resources.Error(e.message ?: "Unknown error")
        }
    }


}

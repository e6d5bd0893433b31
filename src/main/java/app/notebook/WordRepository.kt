package app.notebook

import android.content.Context
import app.api.ExampleRepository
import app.api2.SearchApi
import app.ui.callbacks2.googleImagePattern
import app.ui.callbacks2.imageTagPattern
import app.ui.callbacks2.readStreamAsString
import com.belmevex.faztaa.data.models.PostBodyAddWord
import com.belmevex.faztaa.data.models.Resources
import com.google.gson.JsonParseException
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject

/**
 * Wraps each SearchApi call in a try block and turns the HTTP result into Resources.Success with
 * the body or Resources.Error with the error-body text, so callers get a result value instead of a
 * thrown network or parsing failure.
 */
class WordRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val dictionaryService: SearchApi
) : ExampleRepository {
    /**
     * Only the five listed throwable types are turned into Resources.Error here; any other
     * exception escapes to the caller, unlike the other methods, which catch every Exception.
     */
    override suspend fun getWordList(query: String): Resources<*> {
        return try {
            val response = dictionaryService.searchPhrase(vocab = query)

            if (response.isSuccessful) {
                // A successful response with a null body becomes Success with an empty list, never
                // a null payload.
                Resources.Success(response.body() ?: emptyList())
            } else {
                // The raw error body is read into a String; when there is no error body the
                // message falls back to "Unknown error".
                Resources.Error(
                    message = response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error"
                )
            }
        } catch (e: IllegalStateException) {
            Resources.Error(message = e.message ?: "IllegalStateException")
        } catch (e: JsonParseException) {
            Resources.Error(message = e.message ?: "JsonParseException")
        } catch (e: OutOfMemoryError) {
            Resources.Error(message = e.message ?: "OutOfMemoryError")
        } catch (e: IOException) {
            Resources.Error(message = e.message ?: "IOException")
        } catch (e: UnknownError) {
            Resources.Error(message = e.message ?: "UnknownError")
        }
    }

    override suspend fun lookupWord(query: String): Resources<Any> {
        return try {
            // Result is the capture group taken from the first regex match in the returned page
            // text, with a second search source used only when the error text says the host was
            // unreachable.
            val response = dictionaryService.searchGoogleImages(query)

            if (response.isSuccessful) {
                val responseBody = response.body() ?: ""

                val allMatches = Regex(googleImagePattern).findAll(responseBody)
                // first() throws NoSuchElementException when the pattern finds nothing, including
                // on an empty body; the catch at the end of this method turns that into
                // Resources.Error.
                val firstMatch = allMatches.first()

                // Group 1 is specific to googleImagePattern; the fallback below reads group 4 of
                // imageTagPattern, so changing either pattern means checking its group index too.
                val b64 = firstMatch.groupValues[1]

                Resources.Success(b64)
            } else {
                val message = response.errorBody()?.byteStream()?.readStreamAsString()

                // When the first source cannot be reached, fall back to the second image search
                if (message?.contains("UnknownHostException") == true){

                    // Reached only when the error text contains "UnknownHostException"; any other
                    // failed response goes straight to the Error branch at the bottom.
                    val responseB = dictionaryService.searchBingImages(query)

                    if (responseB.isSuccessful) {

                        val responseBodyB = responseB.body() ?: ""

                        val allMatchesB = Regex(imageTagPattern).findAll(responseBodyB)
                        val firstMatchB = allMatchesB.first()

                        // As with the first source, a body with no match makes first() throw, and
                        // the outer catch reports it as an error.
                        val b64B = firstMatchB.groupValues[4]

                        Resources.Success(b64B)

                    } else {
                        Resources.Error(
                            message = responseB.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error"
                        )
                    }
                } else {
                    Resources.Error(message = message ?: "Unknown error")
                }
            }
        } catch (e: Exception) {
            Resources.Error(message = e.message ?: "Unknown error")
        }
    }

    override suspend fun searchWords(
        query: String,
        target: String,
        limit: Int,
        index: Int
    ): Resources<Any> {
        return try {
            // The target argument is sent as vocab and filepath is always false for this request.
            val response = dictionaryService.searchExamples(
                vocab = target,
                query = query,
                limit = limit,
                index = index,
                filepath = false
            )

            if (response.isSuccessful) {
                // A null body yields Success holding the text "Body is empty", so callers must
                // check the payload type rather than rely on Success alone.
                Resources.Success(response.body() ?: "Body is empty")
            } else {
                Resources.Error(
                    message = response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Resources.Error(message = e.message ?: "Unknown error")
        }
    }

    /**
     * Parameter order differs from searchWords (offset added, index before limit), so positional
     * calls between the two are not interchangeable.
     */
    override suspend fun loadWordPage(
        query: String,
        offset: String,
        target: String,
        index: Int,
        limit: Int
    ): Resources<Any> {
        return try {
            // Despite the method name, this calls the API's searchWords endpoint, passing target
            // as vocab.
            val response = dictionaryService.searchWords(
                vocab = target,
                offset = offset,
                query = query,
                index = index,
                limit = limit
            )

            if (response.isSuccessful) {
                Resources.Success(response.body() ?: "Body is empty")
            } else {
                Resources.Error(
                    message = response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Resources.Error(message = e.message ?: "Unknown error")
        }
    }

    override suspend fun addWord(
        vocab: String,
        postBodyAddWord: PostBodyAddWord
    ): Resources<*> {
        return try {
            val response = dictionaryService.addWord(
                vocab = vocab,
                postBodyAddWord = postBodyAddWord
            )

            if (response.isSuccessful) {
                // A successful response with a null body is reported as Success carrying the
                // string "Null".
                Resources.Success(response.body() ?: "Null")
            } else {
                Resources.Error(
                    message = response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error"
                )
            }
        } catch (e: Exception) {
            // The stack trace is printed before the exception message is wrapped in
            // Resources.Error.
            e.printStackTrace()
            Resources.Error(message = e.message ?: "Unknown error")
        }
    }
}

/*
 * Sends an error message and its post body through ErrorApi and turns the HTTP outcome into a
 * Resources value: Success carries the response body, Error carries the error body's text or the
 * exception message.
 */
package app.notebook

import app.api.ErrorRepository
import com.belmevex.faztaa.data.models.PostBodyError
import com.belmevex.faztaa.data.models.Resources
import app.api2.ErrorApi
import util.readStreamAsString

class ErrorRepositoryImpl(private val errorService: ErrorApi) : ErrorRepository {
    override suspend fun reportError(message: String, postBody: PostBodyError?): Resources<Any?>? {
        // A null post body returns null before any network call, so callers must handle three
        // outcomes: null, Success or Error.
        if (postBody !is PostBodyError) {
            return null
        }
        return try {
            val response = errorService.reportError(message, postBody)
            if (response.isSuccessful) {
                Resources.Success(response.body() ?: "Unknown error")
            } else {
                Resources.Error(
                    response.errorBody()?.byteStream()?.readStreamAsString()
                        ?: "Unknown error"
                )
            }
        } catch (e: Exception) {
            Resources.Error(e.message ?: "Unknown error")
        }
    }
}

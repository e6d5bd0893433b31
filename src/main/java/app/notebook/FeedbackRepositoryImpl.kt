/*
 * Turns each call of the feedback service into a Resources result, so callers receive Success or
 * Error values instead of raw responses or thrown Exceptions. Every method passes its arguments
 * unchanged to exactly one service call and then follows the same three branches. A successful
 * response becomes Success wrapping the body, an unsuccessful one becomes Error with its error
 * body read as text, and any thrown Exception becomes Error with its message. The only state is
 * the injected service, so the methods can be called in any order.
 */
package app.notebook

import app.api.FeedbackRepository
import app.api2.FeedbackApi
import app.ui.callbacks2.readStreamAsString
import com.belmevex.faztaa.data.models.PostBodyFeedbackAdd
import com.belmevex.faztaa.data.models.PostBodyFeedbackRate
import com.belmevex.faztaa.data.models.PostBodyFeedbackUpdateOrDelete
import com.belmevex.faztaa.data.models.Resources

/**
 * The token is passed in on every call rather than stored, so one instance can serve different
 * callers.
 */
class FeedbackRepositoryImpl(private val service: FeedbackApi) : FeedbackRepository {
    override suspend fun addFeedback(token: String, postBodyFeedbackAdd: PostBodyFeedbackAdd): Resources<Any> {
        return try {
            val response = service.addFeedback(token, postBodyFeedbackAdd)
            if (response.isSuccessful) {
                // A success with a null body still counts as Success, carrying the text "Unknown
                // error" as its value, so the variant alone does not show whether a body arrived.
                Resources.Success(response.body() ?: "Unknown error")
            } else {
                // The error body is read from its byte stream into text; when there is no error
                // body, "Unknown error" is used instead.
                Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
            }
        } catch (e: Exception) {
            // Network and conversion failures raised by the service call end up here; an Exception
            // with no message falls back to the same fixed text.
            Resources.Error(e.message ?: "Unknown error")
        }
    }

    override suspend fun searchFeedback(token: String, page: Int, term: String, lang: String): Resources<Any> {
        return try {
            // Page, term and language go to the list call exactly as received, with no checks on
            // range or emptiness.
            val response = service.getFeedbackLists(token, page, term, lang)
            if (response.isSuccessful) {
                Resources.Success(response.body() ?: "Unknown error")
            } else {
                Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
            }
        } catch (e: Exception) {
            Resources.Error(e.message ?: "Unknown error")
        }
    }

    override suspend fun getFeedbackList(token: String): Resources<Any> {
        return try {
            // Only the token is sent, so which feedback is returned depends solely on the service.
            val response = service.getUserFeedback(token)
            if (response.isSuccessful) {
                Resources.Success(response.body() ?: "Unknown error")
            } else {
                Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
            }
        } catch (e: Exception) {
            Resources.Error(e.message ?: "Unknown error")
        }
    }

    override suspend fun getTopFeedback(token: String, lang: String): Resources<Any> {
        return try {
            val response = service.getTopFeedback(token, lang)
            if (response.isSuccessful) {
                Resources.Success(response.body() ?: "Unknown error")
            } else {
                Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
            }
        } catch (e: Exception) {
            Resources.Error(e.message ?: "Unknown error")
        }
    }

    override suspend fun rateFeedback(token: String, postBodyFeedbackRate: PostBodyFeedbackRate): Resources<Any> {
        return try {
            // The rating body is forwarded as is, and the reply follows the same Success and Error
            // mapping as the other methods.
            val response = service.rateFeedback(token, postBodyFeedbackRate)
            if (response.isSuccessful) {
                Resources.Success(response.body() ?: "Unknown error")
            } else {
                Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
            }
        } catch (e: Exception) {
            Resources.Error(e.message ?: "Unknown error")
        }
    }

    override suspend fun updateOrDeleteFeedback(token: String, updateOrDelete: PostBodyFeedbackUpdateOrDelete): Resources<Any> {
        return try {
            // A single body type covers both updating and deleting, so this method cannot tell
            // which of the two the caller asked for.
            val response = service.updateOrDeleteFeedback(token, updateOrDelete)
            if (response.isSuccessful) {
                Resources.Success(response.body() ?: "Unknown error")
            } else {
                Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
            }
        } catch (e: Exception) {
            Resources.Error(e.message ?: "Unknown error")
        }
    }
}

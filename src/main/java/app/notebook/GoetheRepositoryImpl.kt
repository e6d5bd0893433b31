/*
 * Wraps each GoetheTestApi call in a uniform Resources result. Each method makes one suspend call
 * and returns Success with the body on a successful HTTP response, or Error otherwise. Error text
 * comes from the error body stream, or from the message of one of five caught throwable types,
 * with the type name used when the message is null. The methods differ mainly in how they treat a
 * missing or empty body: two return Error, postReport also returns Error, getRankTest substitutes
 * a default object, and saveTestHistory passes null through. The injected service is the only
 * state, so calls are independent and can run in any order.
 */
package app.notebook

import app.api.GoetheRepository
import app.api2.GoetheTestApi
import app.ui.callbacks2.readStreamAsString
import com.belmevex.faztaa.data.models.PostBodyReportTest
import com.belmevex.faztaa.data.models.PostBodyTestSaveHistory
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.data.models.ResponseRankGoetheTest
import com.google.gson.JsonParseException
import java.io.IOException

class GoetheRepositoryImpl constructor(private val service: GoetheTestApi) : GoetheRepository {
    /**
     * Passes skill, page and limit unchanged to service.getRankTest; the values are not checked
     * here.
     */
    override suspend fun getGoetheSkills(
        skill: String, page: Int, limit: Int
    ): Resources<Any> {
        return try {
            val response = service.getRankTest(skill, page, limit)
            if (response.isSuccessful) {
                // The return exits the whole function from inside the try, so a successful
                // response whose list is null or has zero elements becomes an Error with this
                // fixed message, never a Success with an empty list.
                if (response.body() == null || response.body()!!.isEmpty()) {
                    return Resources.Error("Response goethe skill is null or empty")
                }
                Resources.Success(response.body()!!)
            } else {
                // For a non-2xx response, the error body's text becomes the message; if errorBody
                // or its stream is null, the text is "Unknown error".
                Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
            }
        } catch (e: IllegalStateException) {
            Resources.Error(e.message ?: "IllegalStateException")
        } catch (e: OutOfMemoryError) {
            Resources.Error(e.message ?: "OutOfMemoryError")
        } catch (e: JsonParseException) {
            Resources.Error(e.message ?: "JsonParseException")
        } catch (e: IOException) {
            Resources.Error(e.message ?: "IOException")
        } catch (e: UnknownError) {
            Resources.Error(e.message ?: "UnknownError")
        }
    }

    override suspend fun getGoetheList(language: String, level: Int): Resources<Any> {
        return try {
            val response = service.getTestList(language, level)
            if (response.isSuccessful) {
                // The check matches getGoetheSkills, but the error text here is the bare word
                // "empty".
                if (response.body() == null || response.body()!!.isEmpty()) {
                    return Resources.Error("empty")
                }
                Resources.Success(response.body()!!)
            } else {
                Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
            }
        } catch (e: IllegalStateException) {
            Resources.Error(e.message ?: "IllegalStateException")
        } catch (e: OutOfMemoryError) {
            Resources.Error(e.message ?: "OutOfMemoryError")
        } catch (e: JsonParseException) {
            Resources.Error(e.message ?: "JsonParseException")
        } catch (e: IOException) {
            Resources.Error(e.message ?: "IOException")
        } catch (e: UnknownError) {
            Resources.Error(e.message ?: "UnknownError")
        }
    }

    override suspend fun getRankTest(language: String, level: Int, id: Int): Resources<Any> {
        return try {
            val response = service.getTestDetail(language, level, id)
            if (response.isSuccessful) {
                // A successful response with no body, such as a 204, still yields Success,
                // carrying a default-constructed ResponseRankGoetheTest, so callers of this method
                // never receive null data.
                Resources.Success(
                    response.body() ?: ResponseRankGoetheTest()
                )
            } else {
                Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
            }
        } catch (e: IllegalStateException) {
            Resources.Error(e.message ?: "IllegalStateException")
        } catch (e: OutOfMemoryError) {
            Resources.Error(e.message ?: "OutOfMemoryError")
        } catch (e: JsonParseException) {
            Resources.Error(e.message ?: "JsonParseException")
        } catch (e: IOException) {
            Resources.Error(e.message ?: "IOException")
        } catch (e: UnknownError) {
            Resources.Error(e.message ?: "UnknownError")
        }
    }

    override suspend fun postReport(lang: String, testId: Int, message: String): Resources<Any> {
        return try {
            // Only testId and message go into the request body; lang is passed to the service as a
            // separate argument.
            val sendBody = PostBodyReportTest(testId, message)
            val response = service.reportTest(lang, sendBody)
            if (response.isSuccessful) {
                // isNullOrEmpty folds the null and zero-length checks used above into one call,
                // with the same "empty" error text.
                if (response.body().isNullOrEmpty()) {
                    return Resources.Error("empty")
                }
                Resources.Success(response.body()!!)
            } else {
                Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
            }
        } catch (e: IllegalStateException) {
            Resources.Error(e.message ?: "IllegalStateException")
        } catch (e: OutOfMemoryError) {
            Resources.Error(e.message ?: "OutOfMemoryError")
        } catch (e: JsonParseException) {
            Resources.Error(e.message ?: "JsonParseException")
        } catch (e: IOException) {
            Resources.Error(e.message ?: "IOException")
        } catch (e: UnknownError) {
            Resources.Error(e.message ?: "UnknownError")
        }
    }

    /**
     * The result type allows null because a successful save may carry no body.
     */
    override suspend fun saveTestHistory(language: String, body: PostBodyTestSaveHistory): Resources<Any?> {
        return try {
            val response = service.saveTestHistory(language, body)
            if (response.isSuccessful) {
                // Unlike the other methods, there is no empty or null check, so a 2xx with no body
                // becomes Success(null) and callers must handle null data.
                Resources.Success(response.body())
            } else {
                Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
            }
        } catch (e: IllegalStateException) {
            Resources.Error(e.message ?: "IllegalStateException")
        } catch (e: OutOfMemoryError) {
            Resources.Error(e.message ?: "OutOfMemoryError")
        } catch (e: JsonParseException) {
            Resources.Error(e.message ?: "JsonParseException")
        } catch (e: IOException) {
            Resources.Error(e.message ?: "IOException")
        } catch (e: UnknownError) {
            Resources.Error(e.message ?: "UnknownError")
        }
    }
}

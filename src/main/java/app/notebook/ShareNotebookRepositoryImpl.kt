/*
 * Wraps the notebook-sharing service calls into Resources results: a successful response becomes
 * Success and a failed one becomes Error carrying the error body text or a fallback message. Both
 * category lookups first ask the ShareCategoryCache singleton on the IO dispatcher. They reach the
 * service only when that lookup throws ApiException, and the service result then replaces every
 * cached entry with a single entry keyed by the joined request arguments. The detail and filter
 * calls catch nothing, so exceptions from the service reach the caller.
 */
package app.notebook

import app.api.ShareNotebookRepository
import com.belmevex.faztaa.data.models.PostBodyActionShareNotebook
import com.belmevex.faztaa.data.models.ResponseDetailShareNotebook
import com.belmevex.faztaa.data.models.ResponseShareCategory
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.domain.models.ShareNotebookCategory
import com.google.gson.JsonParseException
import exceptions.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.api2.NotebookShareApi
import share.CachedShareCategories
import share.ShareCategoryCache
import utils.readStreamAsString
import java.io.IOException

class ShareNotebookRepositoryImpl constructor(
    private val shareNotebookService: NotebookShareApi
) : ShareNotebookRepository {

    override suspend fun fetchShareNotebookDetail(
        tokenUser: String,
        notebookId: Int,
        language: String
    ): Resources<ResponseDetailShareNotebook> {
        val response = shareNotebookService.getSharedNotebookDetail(tokenUser, notebookId, language)
        return if (response.isSuccessful) {
            // A successful response with no body is still reported as an Error, not as an empty
            // Success.
            response.body()?.let { Resources.Success(it) }
                ?: Resources.Error("body is null")
        } else {
            // use closes the reader even if readText throws; with no error body the reader is null
            // and the message falls back to Unknown error.
            Resources.Error(response.errorBody()?.byteStream()?.bufferedReader().use { it?.readText() } ?: "Unknown error")
        }
    }

    override suspend fun postShareNotebookAction(
        tokenUser: String,
        notebook: PostBodyActionShareNotebook
    ): Resources<Any> {
        return try {
            val response = shareNotebookService.performShareAction(tokenUser, notebook)
            if (response.isSuccessful) {
                // An empty body is treated like a missing one, so Success only carries a non-empty
                // body.
                if (response.body() == null || response.body()?.isEmpty() == true) {
                    Resources.Error("empty")
                } else {
                    Resources.Success(response.body()!!)
                }
            } else {
                Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
            }
        } catch (ex: IllegalStateException) {
            // Each caught type becomes an Error with its message, or the type name when the
            // message is null; any other exception still propagates.
            Resources.Error(ex.message ?: "IllegalStateException")
        } catch (ex: OutOfMemoryError) {
            Resources.Error(ex.message ?: "OutOfMemoryError")
        } catch (ex: JsonParseException) {
            Resources.Error(ex.message ?: "JsonParseException")
        } catch (ex: IOException) {
            Resources.Error(ex.message ?: "IOException")
        } catch (ex: UnknownError) {
            Resources.Error(ex.message ?: "UnknownError")
        }
    }

    override suspend fun fetchShareCategories(
        tokenUser: String,
        language: String
    ): Resources<List<ShareNotebookCategory>> {
        return try {
            val shareCategoryCache = ShareCategoryCache.getInstance()
            // The cache read runs on Dispatchers.IO, and an ApiException from it sends control to
            // the service fallback below.
            val list = withContext(Dispatchers.IO) {
                shareCategoryCache.getCategories(tokenUser, language)
            }
            Resources.Success(list)
        } catch (ex: ApiException) {
            // The cached lookup failed, so the categories are loaded from the service
            val response = shareNotebookService.listShareCategories(tokenUser, language)
            if (response.isSuccessful) {
                // Clearing before storing drops cached results held under any other token or
                // language.
                ShareCategoryCache.getInstance().cachedCategories.clear()
                // A null body becomes an empty list, so this path returns Success even with no
                // data.
                val list = response.body()?.map { ShareNotebookCategory.fromResponseShareNotebookCategory(it) } ?: emptyList()
                val shareCategoryCache = ShareCategoryCache.getInstance()
                try {
                    // Token abc and language en give the key abc,en.
                    shareCategoryCache.cachedCategories.put("$tokenUser,$language", CachedShareCategories(list))
                } catch (e: Exception) {
                    // a failed cache write is ignored
                }
                Resources.Success(list)
            } else {
                Resources.Error(response.errorBody()?.byteStream()?.bufferedReader().use { it?.readText() } ?: "Unknown error")
            }
        }
    }

    override suspend fun fetchShareCategoriesWithKey(
        tokenUser: String,
        key: String,
        language: String
    ): Resources<List<ShareNotebookCategory>> {
        return try {
            val shareCategoryCache = ShareCategoryCache.getInstance()
            val list = withContext(Dispatchers.IO) {
                shareCategoryCache.getCategories(tokenUser, key, language)
            }
            Resources.Success(list)
        } catch (ex: ApiException) {
            // The cached lookup failed, so the categories are loaded from the service
            val response = shareNotebookService.searchShareCategories(tokenUser, key, language)
            if (response.isSuccessful) {
                ShareCategoryCache.getInstance().cachedCategories.clear()
                val list = response.body()?.map { ShareNotebookCategory.fromResponseShareNotebookCategory(it) } ?: emptyList()
                val shareCategoryCache = ShareCategoryCache.getInstance()
                try {
                    // The search term is part of the key, so token abc, key pen and language en
                    // give abc,pen,en.
                    shareCategoryCache.cachedCategories.put("$tokenUser,$key,$language", CachedShareCategories(list))
                } catch (e: Exception) {
                    // a failed cache write is ignored
                }
                Resources.Success(list)
            } else {
                Resources.Error(response.errorBody()?.byteStream()?.bufferedReader().use { it?.readText() } ?: "Unknown error")
            }
        }
    }

    override suspend fun fetchSharedNotebooks(
        tokenUser: String,
        key: String,
        value: String,
        language: String
    ): Resources<List<ResponseShareCategory>> {
        // No cache is involved here: results come straight from the filter endpoint.
        val response = shareNotebookService.filterShareCategories(tokenUser, key, value, language)
        return if (response.isSuccessful) {
            response.body()?.let { Resources.Success(it) }
                ?: Resources.Error("body is null")
        } else {
            Resources.Error(response.errorBody()?.byteStream()?.bufferedReader().use { it?.readText() } ?: "Unknown error")
        }
    }
}

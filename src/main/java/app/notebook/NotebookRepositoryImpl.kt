/*
 * Wraps remote notebook sync calls and local database access behind the CategoryRepository
 * interface. Each network method sends one NotebookSyncApi request with the caller's token and
 * turns the outcome into Resources: Success with the response body, or Error with the server's
 * error text or the caught exception's message. The local methods delegate to
 * NotebookDatabaseAdapters, and every list query turns a null result into an empty list. The class
 * keeps no state beyond its two constructor dependencies and needs no particular order of calls.
 */
package app.notebook

import app.api.CategoryRepository
import app.api2.NotebookSyncApi
import app.data.adapters.NotebookDatabaseAdapters
import app.ui.callbacks2.readStreamAsString

import com.belmevex.faztaa.data.models.Category
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.data.models.Entry
import com.belmevex.faztaa.data.models.PostBodyAddSyncNotebookCategory
import com.belmevex.faztaa.data.models.PostBodyEditNotebookCategory
import com.belmevex.faztaa.data.models.PostBodySyncNotebook
import com.belmevex.faztaa.data.models.PostBodySyncNotebookCategory
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.worker.SyncNotebookWorker.EditedEntriesRequest
import com.google.gson.JsonParseException

import java.io.IOException

/**
 * notebookService serves every remote method and notebookDao serves every local one. No method
 * here uses both, so remote results reach the database only through callers.
 */
class NotebookRepositoryImpl(
    private val notebookService: NotebookSyncApi,
    private val notebookDao: NotebookDatabaseAdapters
): CategoryRepository {

    /**
     * Sends the whole notebook body. On a 2xx response, Success carries the body, or "" when the
     * body is null, so callers never receive a null payload. On any other status the error body is
     * read as a string.
     */
    override suspend fun syncNotebook(token: String, syncNotebook: PostBodySyncNotebook): Resources<Any> {
        return try {
            val response = notebookService.syncNotebook(token, syncNotebook)
            if (response.isSuccessful) {
                Resources.Success(response.body() ?: "")
            } else {
                // Each step of this chain yields null when there is no error body or stream, and
                // the elvis below then supplies "Unknown error". For example, a 500 response with
                // no body gives Error("Unknown error").
                val message = response.errorBody()?.byteStream()?.readStreamAsString()
                Resources.Error(message ?: "Unknown error")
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

    override suspend fun addCategories(token: String, listCategoryFAZT: List<Category>): Resources<Any> {
        return try {
            // Wraps the list in PostBodyAddSyncNotebookCategory before sending. An empty list is
            // still sent as a request.
            val response = notebookService.addCategorySync(token, PostBodyAddSyncNotebookCategory(listCategoryFAZT))
            if (response.isSuccessful) {
                Resources.Success(response.body() ?: "")
            } else {
                val message = response.errorBody()?.byteStream()?.readStreamAsString()
                Resources.Error(message ?: "Unknown error")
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

    override suspend fun syncCategories(token: String, listCategoryFAZT: List<Category>): Resources<Any> {
        return try {
            // Sends the categories to the deleteNotebookSync endpoint, wrapped in
            // PostBodySyncNotebookCategory. The success and error handling matches syncNotebook.
            val response = notebookService.deleteNotebookSync(token, PostBodySyncNotebookCategory(listCategoryFAZT))
            if (response.isSuccessful) {
                Resources.Success(response.body() ?: "")
            } else {
                val message = response.errorBody()?.byteStream()?.readStreamAsString()
                Resources.Error(message ?: "Unknown error")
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

    override suspend fun updateCategories(token: String, listCategoryFAZT: ArrayList<Category>): Resources<Any> {
        return try {
            // Uses the same PostBodySyncNotebookCategory wrapper as syncCategories but calls the
            // deleteCategorySync endpoint. The ArrayList parameter is accepted as the List the
            // wrapper takes.
            val response = notebookService.deleteCategorySync(token, PostBodySyncNotebookCategory(listCategoryFAZT))
            if (response.isSuccessful) {
                Resources.Success(response.body() ?: "")
            } else {
                val message = response.errorBody()?.byteStream()?.readStreamAsString()
                Resources.Error(message ?: "Unknown error")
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

    override suspend fun getSyncTime(token: String, editEntriesRequest: EditedEntriesRequest): Resources<Any> {
        return try {
            // Forwards the EditedEntriesRequest unchanged to updateNotebookSync. The body of a
            // successful response is returned untyped as Any, so callers must cast it to use it.
            val response = notebookService.updateNotebookSync(token, editEntriesRequest)
            if (response.isSuccessful) {
                Resources.Success(response.body() ?: "")
            } else {
                val message = response.errorBody()?.byteStream()?.readStreamAsString()
                Resources.Error(message ?: "Unknown error")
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

    override suspend fun editCategory(token: String, listCategoryFAZT: PostBodyEditNotebookCategory): Resources<Any> {
        return try {
            // Unlike the list-based methods, this one receives a prebuilt
            // PostBodyEditNotebookCategory and passes it through without wrapping.
            val response = notebookService.updateCategorySync(token, listCategoryFAZT)
            if (response.isSuccessful) {
                Resources.Success(response.body() ?: "")
            } else {
                val message = response.errorBody()?.byteStream()?.readStreamAsString()
                Resources.Error(message ?: "Unknown error")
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
     * The body is typed as a category list, so a null body becomes emptyList() rather than "". For
     * example, a 200 response with no body gives Success(emptyList()). The syncTime string is
     * forwarded as-is to getNotebookSync.
     */
    override suspend fun getCategories(token: String, syncTime: String): Resources<List<Category>> {
        return try {
            val response = notebookService.getNotebookSync(token, syncTime)
            if (response.isSuccessful) {
                Resources.Success(response.body() ?: emptyList())
            } else {
                val message = response.errorBody()?.byteStream()?.readStreamAsString()
                Resources.Error(message ?: "Unknown error")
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

    override suspend fun getEntries(token: String, syncTime: String): Resources<List<Entry>> {
        return try {
            // Fetches entries through getCategorySync with the same syncTime forwarding. As in
            // getCategories, a missing body becomes an empty list.
            val response = notebookService.getCategorySync(token, syncTime)
            if (response.isSuccessful) {
                Resources.Success(response.body() ?: emptyList())
            } else {
                val message = response.errorBody()?.byteStream()?.readStreamAsString()
                Resources.Error(message ?: "Unknown error")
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
     * Pure delegation: the deletion result is Unit, so callers learn nothing about how many rows
     * were removed.
     */
    override suspend fun deleteCategories(listCategoryFAZT: ArrayList<Category>) {
        return notebookDao.deleteCategories(listCategoryFAZT)
    }

    /**
     * Hands the single category to the adapter with no checks. Any conflict or duplicate handling
     * is left to the adapter.
     */
    override suspend fun insertCategory(category: Category) {
        notebookDao.insertCategory(category)
    }

    override suspend fun deleteEntries(listEntryFAZT: List<Entry>) {
        return notebookDao.deleteEntries(listEntryFAZT)
    }

    override suspend fun insertEntry(entry: Entry) {
        notebookDao.insertEntry(entry)
    }

    /**
     * Passes the whole list in one adapter call instead of looping over insertCategory.
     */
    override suspend fun insertCategories(categories: List<Category>) {
        notebookDao.insertCategories(categories)
    }

    override suspend fun getCategoriesByType(type: CategoryType): List<Category> {
        // An adapter result of null becomes an empty list, so callers never see null for a type
        // with no categories.
        return notebookDao.getCategoriesByType(type) ?: emptyList()
    }

    /**
     * The id list is passed through unchanged. Ids without a stored category simply add nothing to
     * the result.
     */
    override suspend fun getCategoriesByIds(ids: ArrayList<Int>): List<Category> {
        return notebookDao.getCategoriesByIds(ids) ?: emptyList()
    }

    /**
     * No fallback is applied, so a missing row reaches the caller as null and must be handled
     * there.
     */
    override suspend fun getCategoryByServerId(serverId: Int): Category? {
        return notebookDao.getCategoryByServerId(serverId)
    }

    /**
     * Looks entries up by the local category id. A null result becomes an empty list.
     */
    override suspend fun getEntriesByLocalCategory(categoryIdLocal: Int): List<Entry> {
        return notebookDao.getEntriesByLocalCategory(categoryIdLocal) ?: emptyList()
    }

    /**
     * ids, startId and limit are passed through untouched, so the paging rules are decided
     * entirely by the adapter. A null page becomes an empty list.
     */
    override suspend fun getEntriesPage(ids: List<Int>, startId: Int, limit: Int): List<Entry> {
        return notebookDao.getEntriesPage(ids, startId, limit) ?: emptyList()
    }

    /**
     * Same as getEntriesByLocalCategory, but the lookup uses the server-side category id.
     */
    override suspend fun getEntriesByServerCategory(categoryIdServer: Int): List<Entry> {
        return notebookDao.getEntriesByServerCategory(categoryIdServer) ?: emptyList()
    }

    /**
     * The adapter's result is returned directly with no fallback, unlike getEntryByWord.
     */
    override suspend fun getEntryById(id: Int): Entry {
        return notebookDao.getEntryById(id)
    }

    override suspend fun getEntryByWord(word: String): Entry {
        // Falls back to an empty entry when no row matches the word
        return notebookDao.getEntryByWord(word) ?: Entry()
    }

    /**
     * The Int flag is forwarded as given, and a null result becomes an empty list.
     */
    override suspend fun getRememberedEntries(remember: Int): List<Entry> {
        return notebookDao.getRememberedEntries(remember) ?: emptyList()
    }

    /**
     * Passing false selects by the same column with the opposite value. A null result becomes an
     * empty list.
     */
    override suspend fun getFavoriteEntries(favorite: Boolean): List<Entry> {
        return notebookDao.getFavoriteEntries(favorite) ?: emptyList()
    }
}

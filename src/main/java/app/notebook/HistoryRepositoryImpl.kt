/*
 * Serves ContentRepository from two local DAOs, one for word history and one for Goethe test
 * results, plus HistoryApi for trending data. Each DAO call catches RuntimeException and falls
 * back to a neutral value: an empty list, null, -1 or no effect. The trending call is the only
 * network path. It maps the response into Resources the same way ErrorRepositoryImpl does.
 */
package app.notebook

import app.api.ContentRepository
import com.belmevex.faztaa.data.models.BaseHistoryData
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.data.models.HistoryGoetheTestEntity
import com.belmevex.faztaa.data.models.Resources
import app.data.adapters.GoetheTestDao
import app.data.adapters.HistoryDataDao
import app.api2.HistoryApi
import util.readStreamAsString

class HistoryRepositoryImpl(
    private val historyService: HistoryApi,
    private val historyDao: HistoryDataDao,
    private val historyGoetheTestDao: GoetheTestDao
) : ContentRepository {
    /**
     * Passes the entry to deleteData. A RuntimeException is swallowed, so the caller gets no
     * signal of success or failure.
     */
    override suspend fun saveHistory(history: BaseHistoryData) {
        try {
            historyDao.deleteData(history)
        } catch (e: RuntimeException) {
        }
    }

    override suspend fun upsertHistory(history: BaseHistoryData, isUpdate: Boolean){
        // Entries whose word is null are skipped entirely, because the word is the key used to
        // find an existing row.
        history.word?.let {
            try {
                val existing = historyDao.getHistoryByWord(it)
                val isExit = existing?.id != null
                if (isExit) {
                    // Example: a row with id 7 is stored for "Haus", and the incoming entry has no
                    // id. With isUpdate true, the copy carries id 7 and updateData overwrites that
                    // row. With isUpdate false, replaceData receives the entry with its own id
                    // unchanged.
                    if (isUpdate) {
                        historyDao.updateData(
                            history.copy(
                                id = existing?.id
                            )
                        )
                    } else {
                        historyDao.replaceData(history)
                    }
                } else {
                    historyDao.replaceData(history)
                }
            } catch (e: RuntimeException) {
            }
        }
    }

    /**
     * A failed query yields an empty list rather than null, so callers can iterate the result
     * directly.
     */
    override suspend fun getHistoryByCategory(type: CategoryType): List<BaseHistoryData?>? {
        return try {
            historyDao.getHistoryByType(type)
        } catch (e: RuntimeException) {
            emptyList()
        }
    }

    /**
     * Null here means either that no row matches or that the query threw; the two cases cannot be
     * told apart.
     */
    override suspend fun getHistoryByWord(word: String): BaseHistoryData? {
        return try {
            historyDao.getHistoryByWord(word)
        } catch (e: RuntimeException) {
            null
        }
    }

    override suspend fun deleteHistoryByCategory(categoryType: CategoryType) {
        try {
            historyDao.deleteByType(categoryType)
        } catch (e: RuntimeException) {
        }
    }

    /**
     * Hands the page, sort and fields strings to the API unchanged. A network exception becomes
     * Resources.Error carrying its message.
     */
    override suspend fun getTrendingHistory(
        page: String,
        sort: String,
        fields: String
    ): Resources<Any?> {
        return try {
            val res = historyService.getTrendingHistory(
                page = page,
                sort = sort,
                fields = fields
            )
            if (res.isSuccessful) {
                Resources.Success(res.body() ?: "Unknown error")
            } else {
                Resources.Error(
                    res.errorBody()?.byteStream()?.readStreamAsString()
                        ?: "Unknown error"
                )
            }
        } catch (e: Exception) {
            Resources.Error(e.message ?: "Unknown error")
        }
    }

    override suspend fun insertGoetheTest(test: HistoryGoetheTestEntity): Long {
        return try {
            // a test already stored with the same creation time is not inserted again
            val createdAt = test.createdAt
            // A test with a null createdAt skips the duplicate check and is always passed to
            // insertTest.
            if (createdAt != null && historyGoetheTestDao.countByCreatedAt(createdAt) > 0) {
                // The same -1 is returned for a duplicate and for a thrown RuntimeException.
                return -1
            }
            historyGoetheTestDao.insertTest(test)
        } catch (e: RuntimeException) {
            -1
        }
    }

    override suspend fun getGoetheTests(userId: Int, exam: Int, level: Int): List<HistoryGoetheTestEntity>? {
        return try {
            historyGoetheTestDao.getByUserExamSkill(userId, exam, level)
        } catch (e: RuntimeException) {
            emptyList()
        }
    }

    /**
     * Returns whatever deleteByUserExamSkill reports for this user, exam and level, or -1 if it
     * throws.
     */
    override suspend fun deleteGoetheTestsInRange(
        userId: Int,
        exam: Int,
        level: Int
    ): Int {
        return try {
            historyGoetheTestDao.deleteByUserExamSkill(userId, exam, level)
        } catch (e: RuntimeException) {
            -1
        }
    }

    /**
     * Returns whatever deleteByUser reports for every test of this user, or -1 on a
     * RuntimeException.
     */
    override suspend fun deleteGoetheTests(
        userId: Int
    ): Int {
        return try {
            historyGoetheTestDao.deleteByUser(userId)
        } catch (e: RuntimeException) {
            -1
        }
    }
}

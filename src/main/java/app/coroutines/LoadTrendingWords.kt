/*
 * Returns trending words for a query from the cached histories unless a day has passed since the
 * last remote fetch. After a day it fetches from the history repository; on success each list
 * element is round-tripped through Gson into a ResponseHistoryTrending and its content collected.
 * The list is cached for the query and the fetch time stored, while any other result falls back to
 * the cache.
 */
package app.coroutines

import app.notebook.HistoryRepositoryImpl
import app.ui.callbacks2.nowEpochSeconds
import com.belmevex.faztaa.data.models.ResponseHistoryTrending
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.google.gson.Gson
import kotlin.time.DurationUnit
import kotlin.time.toDuration

public suspend fun loadTrendingWords(searchViewModel: SearchViewModel, query: String): List<String> {
  val prefs = searchViewModel.appPreferences
  val currentTime = nowEpochSeconds()
  // With no stored time the default is now, so elapsed is zero and the cache is used.
  val lastTime = prefs.prefs.getLong("last_time_get_trending_word", currentTime)
  val elapsedSeconds = currentTime - lastTime
  val oneDaySeconds = 1.toDuration(DurationUnit.DAYS).inWholeSeconds
  return if (elapsedSeconds < oneDaySeconds) {
    prefs.getCachedHistories(query)
  } else {
    val repository = searchViewModel.contentRepository as HistoryRepositoryImpl
    val result = repository.fetchRemoteHistory(
      prefs.getUserToken(),
      query,
      searchViewModel.getLanguage()
    )
    if (result is Resources.Success) {
      try {
        val listTrendingJson = ArrayList<String>()
        // A non-list payload yields an empty list, which is still saved and timestamped.
        if (result.data is List<*>) {
          for (element in result.data as List<*>) {
            if (element != null) {
              val jsonString = Gson().toJson(element)
              val trending =
                  Gson().fromJson(jsonString, ResponseHistoryTrending::class.java)
              listTrendingJson.add(trending.content)
            }
          }
        }
        prefs.saveHistories(query, listTrendingJson)
        prefs.saveLastTrendingWordTime(nowEpochSeconds())
        listTrendingJson
      } catch (e: com.google.gson.u_2) {
        prefs.getCachedHistories(query)
      }
    } else {
      prefs.getCachedHistories(query)
    }
  }
}

/*
 * Reads all topics from the word database in random order and hands them to TopicPageCountLambda
 * on the main thread. It then navigates to the topic screen.
 */
package app.coroutines

import android.database.Cursor
import com.belmevex.faztaa.domain.models.Topic
import com.belmevex.faztaa.presentation.viewmodels.TopicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TopicsLoader(private val viewModel: TopicViewModel) {

    suspend fun load() {
        val topics = mutableListOf<Topic>()
        val wordRepo = viewModel.topicRepository.wordRepository

        var cursor: Cursor? = null
        try {
            val query = "SELECT * FROM topic ORDER BY RANDOM()"
            cursor = wordRepo.getDatabase().rawQuery(query, null)

            // A null or empty cursor leaves the list empty, and the later steps still run with
            // that empty list.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val id    = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                    val name  = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                    val path  = cursor.getString(cursor.getColumnIndexOrThrow("path"))
                    val total = cursor.getInt(cursor.getColumnIndexOrThrow("total"))

                    topics.add(Topic(id, name, path, total))
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
        } finally {
            // Any exception during the query or the reading is swallowed, such as a missing column
            // from getColumnIndexOrThrow. The topics read so far are kept, and the cursor is
            // closed either way.
            cursor?.close()
        }

        withContext(Dispatchers.Main) {
            TopicPageCountLambda(viewModel, topics, null).invoke(this, null)
        }
        // Navigation runs only after the main-thread block returns.
        viewModel.navigateTopic()
    }
}

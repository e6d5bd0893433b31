package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes the list as JSON to the view model's cache file, creating the file first if needed.
 */
class StudyListSaver(private val viewModel: StudyViewModel) {
    suspend fun save(list: List<Any>) {
        // Only file creation is moved to the IO dispatcher; the write below runs in the caller's
        // context.
        if (!viewModel.cacheFile.exists()) {
            withContext(Dispatchers.IO) { CreateCacheFileJob(viewModel).invoke() }
        }

        // The writer replaces the file's contents rather than appending, and use closes it even
        // when writing throws.
        viewModel.cacheFile.bufferedWriter(Charsets.UTF_8).use { it.write(Gson().toJson(list)) }
    }
}

/*
 * Turns submitted report text into a PostBodyError and sends it through the search view model's
 * postError, together with two ReportErrorCallback instances. Because the class is a (String) ->
 * Unit, an instance can be passed wherever a plain text-submit callback is expected. The invoke
 * method only forwards the text to submitReport.
 */
package app.search.ui

import android.content.Context
import com.belmevex.faztaa.data.models.PostBodyError
import com.belmevex.faztaa.domain.models.WordSearch
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import app.ui.toast.ToastHandler

class ReportSubmitHandler(
    private val mode: Int,
    private val searchViewModel: SearchViewModel,
    private val searchResult: androidx.compose.runtime.State<WordSearch?>,
    private val resultHandler: ToastHandler,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(content: String) {
        submitReport(content)
    }

    private fun submitReport(content: String) {
        // The status string depends only on the view model's isReported flag at the moment of
        // submission. Both searchResult.value!! reads below need a loaded result, or they throw.
        val status = if (searchViewModel.isReported.value) "devi" else "vide"
        // Each mode uses its own pair of result callbacks
        val firstKind = if (mode == 0) 2 else 4
        val secondKind = if (mode == 0) 3 else 5
        // Mode 0 passes callback kinds 2 and 3, and any other mode passes 4 and 5. For example,
        // mode 1 gives kinds 4 and 5.
        searchViewModel.postError(
            PostBodyError(
                content,
                status,
                searchViewModel.currentUserId(),
                searchResult.value!!.word,
                searchResult.value!!.id
            ),
            ReportErrorCallback(resultHandler, context, firstKind),
            ReportErrorCallback(resultHandler, context, secondKind)
        )
    }
}

/*
 * Builds the error-report callback. It takes the user's message and looks up the question on the
 * pager's current page. It then reports that question through the view model and thanks the user
 * with a toast.
 */
package app.goethe.ui

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.DetailGoetheSkill
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import app.util.showToast

fun interface ReportErrorAction : (String) -> Unit

fun ReportErrorAction(
    pagerState: PagerState,
    viewModel: GoetheTestViewModel,
    context: Context,
    questionsState: State<List<DetailGoetheSkill.Question>>
): ReportErrorAction {
    return ReportErrorAction { p1 ->
        val currentIndex = pagerState.currentPage
        // A page past the end of the list reports nothing and shows no toast. A null id is passed
        // on unchanged.
        if (currentIndex <= questionsState.value.lastIndex) {
            val id = questionsState.value[currentIndex].id
            viewModel.reportError(id, p1)
            showToast(context, context.getString(R.string.thank_for_report_error))
        }
    }
}

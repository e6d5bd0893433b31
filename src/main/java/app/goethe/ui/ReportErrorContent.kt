/*
 * Returns composable content for reporting a question error. It wires an action built from the
 * pager, view model, context and question list into a ReportErrorDialog.
 */
package app.goethe.ui

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.belmevex.faztaa.domain.models.DetailGoetheSkill
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import app.ui.widgets.ReportErrorDialog

fun ReportErrorContent(
    item: MutableState<Boolean>,
    pagerState: PagerState,
    viewModel: GoetheTestViewModel,
    context: Context,
    questionsState: State<List<DetailGoetheSkill.Question>>
): @Composable (MutableState<Boolean>) -> Unit {
    return {
        // A new action is built on each composition. It reads the pager page and list only when
        // invoked, so it always targets the question showing at that moment.
        val report = ReportErrorAction(
            pagerState = pagerState,
            viewModel = viewModel,
            context = context,
            questionsState = questionsState
        )
        // The dialog's visibility is read and written through the captured item.
        ReportErrorDialog(isVisible = item, onReport = report)
    }
}

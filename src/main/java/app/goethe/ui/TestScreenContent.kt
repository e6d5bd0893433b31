/*
 * Passes its padding values, enabled flag, questions, view model, and back and submit callbacks
 * unchanged, in the same order, to QuestionGroupList.
 */
package app.goethe.ui

import androidx.compose.runtime.Composable
import com.belmevex.faztaa.domain.models.DetailGoetheSkill
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel

@Composable
fun TestScreenContent(
    paddingStart: Float,
    enabled: Boolean,
    paddingTop: Float,
    paddingEnd: Float,
    paddingBottom: Float,
    items: List<DetailGoetheSkill.Question>,
    viewModel: GoetheTestViewModel,
    onBack: () -> Unit,
    onSubmit: (Int) -> Unit
) {
    QuestionGroupList(
        paddingStart,
        enabled,
        paddingTop,
        paddingEnd,
        paddingBottom,
        items,
        viewModel,
        onBack,
        onSubmit
    )
}

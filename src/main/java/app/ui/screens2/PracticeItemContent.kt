/*
 * Draws one practice answer as a card through n7_2.c. The call passes an ItemActionLambda of type
 * 1 for this index, a modifier padded by the padding argument, the theme card shape and surface
 * colour, and PracticeStudyComposable as content. The chosen answer differs in two ways: it gets a
 * border, and chosenState carries d0_2.z0 instead of d0_2.Z.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belmevex.faztaa.domain.models.PracticeStudyModel
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import app.search.ui.PracticeStudyComposable
import ui.theme.FzShapesLocal
import app.mlmodel.AppTheme
import mlkit.stats.n7_2
import x3.d0_2

@Composable
fun LazyGridItemScope.PracticeItemContent(
    index: Int,
    studyModel: PracticeStudyModel,
    padding: Float,
    viewModel: StudyViewModel,
    context: Context,
    colorsState: State<Any?>,
    displayState: State<Any?>,
    answersState: State<Any?>,
    padderState: State<Any?>,
    clickableState: State<Any?>,
) {
    // Value that depends on whether this answer is the chosen one
    val chosenState = rememberUpdatedState(
        if (studyModel.indexChosen != index) d0_2.Z else d0_2.z0
    )

    n7_2.c(
        ItemActionLambda(viewModel, studyModel, index, 1),
        d_2.h(Modifier, padding.dp),
        FzShapesLocal.current.cardShape,
        AppTheme.colors.surface,
        if (studyModel.indexChosen == index) {
            // Only the index equal to indexChosen gets the 2 dp error-container border; every
            // other card gets null.
            BorderStroke(2.dp, AppTheme.colors.errorContainer)
        } else null,
        4.dp,
    ) {
        // rememberUpdatedState keeps the same State object across recompositions while updating
        // its value, so the composable always sees the current choice.
        PracticeStudyComposable(
            context,
            studyModel,
            index,
            colorsState,
            displayState,
            answersState,
            chosenState,
            padderState,
            clickableState
        )
    }
}

/*
 * Fills a lazy grid with one PracticeItemContent per answer of a practice model and gives every
 * item the same view model, context and shared states.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import com.belmevex.faztaa.domain.models.PracticeStudyModel
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel

// Practice questions
class PracticeGridContent(
    private val studyModel: PracticeStudyModel,
    private val padding: Float,
    private val viewModel: StudyViewModel,
    private val context: Context,
    private val colorsState: MutableState<Any?>,
    private val displayState: MutableState<Any?>,
    private val padderState: MutableState<Any?>,
    private val clickableState: MutableState<Any?>
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // No items are added when answers is not a List, which leaves the grid empty.
        if (studyModel.answers is List<*>) {
            // Every item shares answersState, but the count comes from a single read here, so the
            // number of items stays fixed until invoke runs again.
            val answersState = derivedStateOf { studyModel.answers as List<*> }
            val size = answersState.value.size
            // Each item gets its own position, so three answers yield items 0, 1 and 2.
            scope.items(count = size) { index ->
                PracticeItemContent(
                    index = index,
                    studyModel = studyModel,
                    padding = padding,
                    viewModel = viewModel,
                    context = context,
                    colorsState = colorsState,
                    displayState = displayState,
                    answersState = answersState,
                    padderState = padderState,
                    clickableState = clickableState
                )
            }
        }
    }
}

/*
 * Draws the foreground of a swipe-to-dismiss row: a full-width clickable card at least 70 dp tall,
 * whose elevation animates up to 12 dp while a swipe has a direction and back to 0 when it has
 * none. NotebookCardBody renders the card's body from the captured states, and a tap reports the
 * current error flag through onDismiss.
 */
package app.notebook.ui2

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DismissState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import app.theme.appShapes
import mlkit.stats.AppDivider

/**
 * Content of the swipe-to-dismiss row for a notebook card.
 */
@OptIn(ExperimentalMaterial3Api::class)
class NotebookSwipeContent(
    private val swipeState: DismissState,
    private val onDismiss: (Boolean) -> Unit,
    private val errorState: MutableState<Boolean>,
    private val isFavorite: Boolean,
    private val isPinned: Boolean,
    private val titleState: MutableState<String>,
    private val density: Density,
    private val maxCount: Int,
    private val progressState: State<Float>,
    private val alphaState: MutableState<Float>,
    private val countState: State<Int>,
    private val labelState: State<String>,
    private val colorRes: Int,
    private val tagState: MutableState<String>,
    private val viewModel: NotebookViewModel,
    private val selectedState: MutableState<Boolean>,
    private val hoverState: MutableState<Boolean>,
    private val dismissedState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // defaultMinSize sets only a floor, so a taller body still grows the card past 70 dp.
        val modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 70.dp)
        // The card lifts while it is being swiped.
        val elevation by animateDpAsState(if (swipeState.dismissDirection != null) 12.dp else 0.dp)
        val shape = appShapes.card
        // Keying remember on onDismiss and errorState reuses one lambda until either changes. The
        // lambda reads errorState.value at tap time, so a flag set to true after composition still
        // reaches onDismiss as true.
        val onClick = remember(onDismiss, errorState) { { onDismiss(errorState.value) } }
        AppDivider(
            onClick = onClick,
            modifier = modifier,
            shape = shape,
            elevation = elevation
        ) {
            // The body receives the same errorState that the tap lambda reads, so both work on one
            // shared value. Arguments go by position and must follow the body's parameter order.
            NotebookCardBody(
                isFavorite,
                isPinned,
                titleState,
                density,
                maxCount,
                progressState,
                errorState,
                alphaState,
                countState,
                labelState,
                colorRes,
                tagState,
                viewModel,
                selectedState,
                hoverState,
                dismissedState
            )
        }
    }
}

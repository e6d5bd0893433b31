/*
 * Returns composable content that places a card filled by GoetheTestHistoryLambda. The card spans
 * the full width and sixty percent of the available height, with screen padding at its sides. The
 * selected, count, completion and visibility states, the score list, view model and navigation
 * controller all pass through unchanged. The history content therefore reads and writes the same
 * states the caller holds.
 */
package app.goethe.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.belmevex.faztaa.domain.models.GoetheTest
import com.belmevex.faztaa.domain.models.GoetheTest.SkillGoetheTest
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import app.theme.appShapes
import app.theme.appSpacing
import app.ui.components.AppCard

fun SkillListContent(
    selectedState: MutableState<GoetheTest?>,
    scoreState: List<SkillGoetheTest>,
    goetheTestViewModel: GoetheTestViewModel,
    testCount: MutableState<GoetheTest?>,
    complete: MutableState<Boolean>,
    isVisible: MutableState<Boolean>,
    navController: NavHostController
): @Composable (MutableState<Boolean>) -> Unit {
    return {
        // The height fraction applies to the incoming maximum height. With 1000 dp available, the
        // card is 600 dp tall before any outside constraint.
        AppCard(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.6f)
                .padding(horizontal = appSpacing.screenPadding),
            shape = appShapes.medium,
            elevation = 2.dp,
            content = GoetheTestHistoryLambda(
                selectedState = selectedState,
                scoreState = scoreState,
                goetheTestViewModel = goetheTestViewModel,
                testCount = testCount,
                complete = complete,
                isVisible = isVisible,
                navController = navController
            )
        )
    }
}

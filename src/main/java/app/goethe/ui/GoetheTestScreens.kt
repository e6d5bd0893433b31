/*
 * Hosts the Goethe test result screen and a small card showing one skill's title and value. The
 * screen reads the test summary from the view model's skillTest and builds a live total score from
 * the skills state. Builder functions make the Scaffold's top bar and body from the view model,
 * navigation controller and callbacks. The score, the correct-answer count and the question count
 * state are passed to the body.
 */
package app.goethe.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import app.palette.appColors
import app.theme.appShapes
import app.ui.components.AppCard
import app.util.intOrZero
import kotlin.math.roundToInt

@Composable
fun GoetheTestScreen(
    navController: NavHostController,
    goetheTestViewModel: GoetheTestViewModel,
    onBack: (() -> Unit)? = null,
    onResultAction: ((Int) -> Unit)? = null
) {
    val focusManager = LocalFocusManager.current
    // Runs once when the screen enters composition, so no input field keeps focus here.
    LaunchedEffect(Unit) {
        focusManager.clearFocus()
    }
    val context = LocalContext.current
    val questionCountState = goetheTestViewModel.questionCountState.collectAsStateWithLifecycle()
    // remember keeps the same state object across recompositions, so the derived total keeps
    // observing it.
    val skillsState = remember { goetheTestViewModel.skillsState }
    // skillTest must be set before this screen is composed, because each non-null assertion here
    // throws otherwise.
    val scoreFactor = goetheTestViewModel.skillTest!!.factor
    val countCorrect = intOrZero(goetheTestViewModel.skillTest!!.countCorrect).toString()
    // A missing score counts as 0; any other score is rounded to the nearest whole number, so 7.5f
    // becomes 8.
    val myScore = (goetheTestViewModel.skillTest!!.myScore ?: 0f).roundToInt()
    // derivedStateOf recomputes the total when skillsState changes; keying remember on scoreFactor
    // rebuilds it when the factor changes.
    val totalScore = remember(scoreFactor) { derivedStateOf(ScoreComputation(scoreFactor, skillsState)) }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = GoetheTestTopBar(onBack, navController, goetheTestViewModel),
        backgroundColor = MaterialTheme.colors.background,
        content = GoetheTestResultContent(
            goetheTestViewModel,
            context,
            myScore,
            onResultAction,
            totalScore,
            countCorrect,
            questionCountState
        )
    )
}

/**
 * Shows a title and value inside an elevated, medium-shaped card; the caller's modifier sizes and
 * places it.
 */
@Composable
fun SkillTitle(
    modifier: Modifier = Modifier,
    title: String,
    value: String
) {
    AppCard(
        modifier = modifier,
        shape = appShapes.medium,
        backgroundColor = appColors.cardBackground,
        elevation = 10.dp,
        content = SkillTitleContent(title, value)
    )
}

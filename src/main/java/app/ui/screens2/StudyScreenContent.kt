/*
 * Lays out the study screen as a Scaffold with StudyTopBar on top and StudyScreenBody as content,
 * which also receives the scaffold's content padding. The caller owns all state. The
 * score-animation flag and both answer states are MutableStates passed to both sections, so a
 * change in one is read by the other on recomposition.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import handler.LoginResultHandler
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun StudyScreenContent(
    animatedScoreShow: MutableState<Boolean>,
    learnCompleteSrv: LoginResultHandler,
    currentAnswer: MutableState<Boolean?>,
    deletedModeAnswer: MutableState<Boolean?>,
    mainActivity: Context,
    studyVM: StudyViewModel,
    sharedVM: SharedDataViewModel,
    wId: kotlin.jvm.internal.y_2,
    lastScrollY: kotlin.jvm.internal.y_2,
    toAnswer: kotlin.jvm.internal.w_2,
    animateLevelUp: MutableState<Boolean>,
    state: y1.c5_2,
    scope: CoroutineScope,
) {
    // Only the top bar gets scope and state; only the body gets the context, view models,
    // toAnswer, wId, lastScrollY and animateLevelUp. Arguments are positional in an order unlike
    // this function's, so keep them aligned with the callee signatures.
    Scaffold(
        modifier = androidx.compose.foundation.layout.d_2.c,
        topBar = {
            StudyTopBar(animatedScoreShow, learnCompleteSrv, currentAnswer, deletedModeAnswer, scope, state)
        },
        backgroundColor = MaterialTheme.colors.k(),
    ) { contentPadding ->
        StudyScreenBody(
            contentPadding,
            mainActivity,
            animatedScoreShow,
            animateLevelUp,
            currentAnswer,
            deletedModeAnswer,
            learnCompleteSrv,
            sharedVM,
            studyVM,
            toAnswer,
            wId,
            lastScrollY,
        )
    }
}

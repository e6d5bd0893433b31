/*
 * Routes lock-screen actions to LearnViaLockScreenViewModel. Kind 0 sets the repeat count from a
 * number, and any other kind starts a WordMapUpdateTask for the given WordKnowledge.
 */
package app.lockscreen

import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import kotlin.jvm.internal.Lambda
import words.WordKnowledge
import app.coroutines.WordMapUpdateTask

class LockScreenActionLambda(
    val viewModel: LearnViaLockScreenViewModel,
    val kind: Int,
) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    private fun handleAction(action: WordKnowledge) {
        qe.s7_2.i(h7.f_2.A(this.viewModel), null, 0, WordMapUpdateTask(this.viewModel, action, null), 3)
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            // The number is truncated through Float, so 3.7 gives 3. A non-Number argument throws
            // ClassCastException.
            0 -> this.viewModel.setWordsInRepeat((p1 as Number).toFloat().toInt(), false)
            1 -> handleAction(p1 as WordKnowledge)
            else -> handleAction(p1 as WordKnowledge)
        }
    }
}

/*
 * Action that clears focus and then asks the study view model to perform a CallbackLambda wrapping
 * the callback, with code 24 when caseId is 0 and 25 for any other caseId; it returns Unit.
 */
package app.ui.screens2

import androidx.compose.ui.focus.FocusManager
import app.ui.screens.CallbackLambda
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel

class StudyActionLambda(
    val second: FocusManager, val first: StudyViewModel,
    val third: (Int) -> Unit, val caseId: Int
) : () -> Any? {
    override fun invoke(): Any {
        when (caseId) {
            0 -> {
                second.clearFocus()
                first.performAction(CallbackLambda(24, third))
            }

            else -> {
                second.clearFocus()
                first.performAction(CallbackLambda(25, third))
            }
        }
        return Unit
    }
}

/*
 * Runs a premium-access check from a click: index 0 uses the bottom-action premium flag, login
 * prompt 0 and shared-data state 6, while every other index uses the notebook flag, prompt 1 and
 * state 7.
 */
package app.notebook.ui2

import android.content.Context
import app.ui.callbacks2.SharedDataFunction
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import handlers.LoginResultHandler

class LoginClickAction(
    val viewModel: SharedDataViewModel,
    val context: Context,
    val handler: LoginResultHandler,
    val index: Int
) : Function0<Unit> {
    override fun invoke() {
        // Any index other than 0, negatives included, takes the notebook branch.
        when (index) {
            0 -> {
                viewModel.checkPremiumAccess(
                    onSuccess = LoginPromptAction(context, handler, 0),
                    flag = PremiumFlagAction.PREMIUM_BOTTOM_ACTION,
                    state = SharedDataFunction(viewModel, 6)
                )
                return
            }
            else -> {
                viewModel.checkPremiumAccess(
                    onSuccess = LoginPromptAction(context, handler, 1),
                    flag = PremiumFlagAction.PREMIUM_NOTEBOOK_ACTION,
                    state = SharedDataFunction(viewModel, 7)
                )
                return
            }
        }
    }
}

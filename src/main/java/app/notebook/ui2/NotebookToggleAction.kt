package app.notebook.ui2

import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import app.util.saveInt

/**
 * Notebook screen action chosen by [mode]: 0 reads the deploy flag, 1 toggles the
 * vocabulary order and stores it, any other value deploys the pending items or clears
 * the deploy target.
 */
class NotebookToggleAction(
    private val viewModel: NotebookViewModel,
    private val mode: Int
) : () -> Any {

    private fun runAction() {
        when (mode) {
            1 -> {
                val order = viewModel.orderOption
                // Only 0 and 1 are swapped; any other order value is left as it is.
                when (order.value) {
                    0 -> viewModel.orderOptionState.value = 1
                    1 -> viewModel.orderOptionState.value = 0
                }
                // Stores order.value after the swap under "option_order_vocabulary".
                viewModel.preferenceHelper.preferences.saveInt("option_order_vocabulary", order.value)
            }
            else -> {
                // When deploying, starts a deploy only if pending items exist; otherwise the
                // target is cleared.
                if (viewModel.isDeploying.value) {
                    val items = viewModel.deployItems
                    if (items != null) {
                        viewModel.startDeploy(items)
                    }
                } else {
                    viewModel.deployTarget.value = null
                }
            }
        }
    }

    /**
     * Mode 0 only reads and returns the deploy flag as a Boolean; every other mode runs the action
     * and returns Unit.
     */
    override fun invoke(): Any = when (mode) {
        0 -> viewModel.isDeploying.value
        else -> {
            runAction()
            Unit
        }
    }
}

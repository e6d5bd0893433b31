/*
 * Click handler that opens the "topic" route for variant 0, and for any other variant pops the
 * back stack only while isFragmentResumed() holds for the controller.
 */
package app.ui.grammar

import androidx.navigation.NavController
import app.ui.common.isFragmentResumed

class TopicNavigationAction(
    private val navController: NavController,
    private val variant: Int
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> navController.navigate("topic")

            else -> if (navController.isFragmentResumed()) {
                navController.popBackStack()
            }
        }
    }
}

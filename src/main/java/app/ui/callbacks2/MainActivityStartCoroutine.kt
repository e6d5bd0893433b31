/*
 * Postpones event loading until the activity's lifecycle registry reaches at least RESUMED. It
 * gives ComposeSupport.runWhenAtLeast a fresh MainActivityLoadCoroutine as the block to run.
 */
package app.ui.callbacks2

import com.belmevex.faztaa.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import lifecycle.LifecycleState
import support.ComposeSupport

class MainActivityStartCoroutine(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ComposeSupport.runWhenAtLeast(
            activity.lifecycleRegistry,
            LifecycleState.RESUMED,
            MainActivityLoadCoroutine(activity),
        )
    }
}

package app.ui2

import app.ui3.PanelState
import kotlinx.coroutines.CoroutineScope

/** Suspends until the given panel state has been dismissed. */
class ProfileSuspendLambda(
    private val repository: PanelState
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the dismissal runs in whatever scope launched this block.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        repository.dismiss()
    }

}

/*
 * Runs as a coroutine body that hides the given bottom sheet controller and then completes with
 * Unit. label records progress: on first entry it calls hide; if hide suspends, the later resume
 * enters with label 1 and only checks the result.
 */
package app.ui2

import app.ui.sheet.BottomSheetController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SaleSyncContinuation(val dataSource: BottomSheetController, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SaleSyncContinuation(dataSource, completion as Continuation<Any?>)

    /**
     * Each invocation creates a new instance, so every launch starts at label 0 with its own
     * state.
     */
    override fun invoke(value: Any?, value1: Any?): Any? =
        (create(value as CoroutineScope, value1 as Continuation<*>) as SaleSyncContinuation)
            .invokeSuspend(Unit)

    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                throwOnFailure(result)
                label = 1
                if (dataSource.hide(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> throwOnFailure(result)
            else -> throw (IllegalStateException("call to 'resume' before 'invoke' with coroutine"))
        }
        return Unit
    }
}

/*
 * Runs as a suspending lambda that, when the visibility flag reads true, suspends on
 * `re.k_2.c(200L, this)` and then sets the flag to false. `label` records how far the body got, so
 * a later resume continues in the right branch. Each `invoke` builds a fresh copy through
 * `create`, so every start begins at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.screens2

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class DelayedHideEffect(
    val visibility: MutableState<Boolean>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * 0 means first run; 1 means the call in branch 0 returned COROUTINE_SUSPENDED and this object
     * will be resumed.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                // A false flag skips everything and returns Unit, so the state is left untouched.
                if (StateReaders.readFlag(visibility)) {
                    // The label is set before the call, so a resume that follows a suspension
                    // lands in branch 1.
                    this.label = 1
                    if (re.k_2.c(200L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    // This line is reached only when the call completed without suspending.
                    visibility.value = false
                }
            }

            1 -> {
                result.throwOnFailure()
                visibility.value = false
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DelayedHideEffect(visibility, completion as Continuation<Any?>)

    override fun invoke(first: Any?, second: Any?): Any? =
        (create(first as aq.x_2, second as Continuation<*>) as DelayedHideEffect).invokeSuspend(Result.success(Unit))
}

/*
 * Runs a suspend block as a hand-built coroutine state machine. It takes the billing view model's
 * repository state, passes it through j8_2.j and then j8_2.h, and hands the result with a new
 * InitialLoadBlock to j8_2.f. Label 0 starts that work and moves to label 1. A resume at label 1
 * only rethrows a failure and finishes with Unit. create builds a fresh instance for each run, and
 * invoke starts it with a Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import app.auth3.j8_2

class InitialLoadCoroutine(
    private val owner: PremiumSaleFragment,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {

    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        InitialLoadCoroutine(owner, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (create(scope, continuation) as InitialLoadCoroutine).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val turtleTab = PremiumSaleFragment.DEFAULT_TAB
        val marker = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
            return Unit
        }
        result.throwOnFailure()
        val owner = owner
        val flow = j8_2.h(j8_2.j(owner.getBillingViewModel().repository.state))
        val handler = InitialLoadBlock(owner, null)
        // The label is set before the call so that a later resume enters the label 1 branch
        // instead of starting the work again.
        label = 1
        // Returning the suspended marker tells the caller to wait for j8_2.f to resume this
        // coroutine.
        return if (j8_2.f(flow, handler, this) == marker) marker else Unit
    }
}

/*
 * Suspending block that builds a flow from the list state through y3.p_2(listState, 17) and
 * collects it with a SelectionCollector over the two states. The block returns Unit once
 * collection ends, or COROUTINE_SUSPENDED while it waits.
 */
package app.ui.screens2

import app.auth3.j8_2
import app.auth3.r7_2

class CollectStateCoroutine(
    @JvmField val listState: n1.f0_2,
    @JvmField val firstState: e2.c1_2<*>,
    @JvmField val secondState: e2.c1_2<*>,
    completion: hp.e_2<Any?>?,
) : jp.h_2(2, completion), (Any?, Any?) -> Any? {
    /**
     * 0 means not started and 1 means waiting in collection; resuming with any other value throws.
     */
    @JvmField var label: Int = 0

    /**
     * Copies the captured states into a new instance with its own label for each run.
     */
    override fun create(value: Any?, completion: hp.e_2<*>): hp.e_2<Unit> {
        val first = firstState
        val second = secondState
        return CollectStateCoroutine(listState, first, second, completion as hp.e_2<Any?>)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as aq.x_2, continuation as hp.e_2<*>) as CollectStateCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = ip.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            r7_2.d(result)
        } else {
            r7_2.d(result)
            // Collects the flow built from the list state.
            val flow: d7.f_2 = kotlin.jvm.internal.k_2.y(y3.p_2(listState, 17))
            val collector = SelectionCollector(firstState, secondState, null)
            label = 1
            // When collection suspends, the next resume enters with label 1, checks the result and
            // returns Unit.
            if (j8_2.f(flow, collector, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

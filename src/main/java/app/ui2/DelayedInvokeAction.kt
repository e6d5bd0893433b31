/*
 * Calls owner.c() and then onComplete, in that order, ignoring the scope argument.
 */
package app.ui2

import aq.x_2
import app.ui3.c5_2

class DelayedInvokeAction(
    private val owner: c5_2,
    private val onComplete: () -> Unit
) : suspend (x_2) -> Unit {
    override suspend fun invoke(scope: x_2) {
        owner.c()
        onComplete()
    }
}

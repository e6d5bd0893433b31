/*
 * Coroutine body that calls c on the captured target and ignores the scope it runs in.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import app.ui3.c5_2

class SuspendingCallCoroutine(
    val target: c5_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        target.c()
    }
}

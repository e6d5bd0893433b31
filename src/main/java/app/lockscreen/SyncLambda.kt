/*
 * A suspend block that ignores its CoroutineScope and only calls c() on the given repository.
 */
package app.lockscreen

import kotlinx.coroutines.CoroutineScope
import app.ui3.c5_2

class SyncLambda(val repository: c5_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        repository.c()
    }
}

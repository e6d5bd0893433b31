/*
 * Waits on the owner's timeoutSource for a timeout of timeoutMillis.
 */
package app.flow

private suspend fun timeoutAwaitCoroutine(owner: TimeoutOwner, timeoutMillis: Long) {
    owner.timeoutSource.awaitTimeout(timeoutMillis)
}

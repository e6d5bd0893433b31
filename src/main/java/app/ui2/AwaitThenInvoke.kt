/*
 * Calls c on the held c5_2, and once that call returns, runs onComplete.
 */
package app.ui2

import app.ui3.c5_2

class AwaitThenInvoke(private val flow: c5_2, private val onComplete: () -> Unit) {
    suspend fun run() { flow.c(); onComplete() }
}

/*
 * Calls c on the held c5_2, then runs onComplete after it returns.
 */
package app.ui2

import app.ui3.c5_2

class AwaitThenRun(private val flow: c5_2, private val onComplete: () -> Unit) { suspend fun run() { flow.c(); onComplete() } }

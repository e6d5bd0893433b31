/*
 * Calls c on the held c5_2, then passes the stored message to onResult.
 */
package app.ui2

import app.ui3.c5_2

class DelayedCallback(private val flow: c5_2, private val onResult: (String) -> Unit, private val message: String) {
    suspend fun run() { flow.c(); onResult(message) }
}

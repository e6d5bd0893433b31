/*
 * Wraps a single call to c on the held c5_2 in a suspend function.
 */
package app.ui2

import app.ui3.c5_2

class AwaitOnly(private val flow: c5_2) { suspend fun run() { flow.c() } }

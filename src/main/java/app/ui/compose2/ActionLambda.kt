/*
 * Packs three small callbacks into one Function1 chosen by kind, and calls capturedRef again on
 * every invoke, so the captured object is read fresh each time.
 */
package app.ui.compose2

import app.ui.geometry.FloatValue

class ActionLambda(
    val kind: Int,
    val capturedRef: () -> Any
) : Function1<Any?, Any> {

    override fun invoke(input: Any?): Any {
        return when (kind) {
            0 -> {
                val searchContext = capturedRef() as IndexedList
                val size = searchContext.itemCount()
                for (index in 0 until size) {
                    val item = searchContext.itemAt(index)
                    // Items are compared with equals, so the first equal item wins; an empty list
                    // or no match falls through to -1.
                    if (item == input) {
                        return index
                    }
                }
                return -1
            }
            1 -> {
                val snapshot = (capturedRef() as FloatValue).packedValue
                return FloatValue(snapshot)
            }
            else -> {
                if (input as Boolean) {
                    capturedRef()
                }
                Unit
            }
        }
    }
}

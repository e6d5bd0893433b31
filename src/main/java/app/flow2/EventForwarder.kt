/*
 * Forwards an input value to the owner. Variant 0 passes an Offset to onChange. Any other variant
 * turns a pointer change into a cursor offset for onOffset and then consumes the change.
 */
package app.flow2

import g3.PointerInputChange
import app.multi.getCursorOffset
import v2.Offset

class EventForwarder(val owner: EditorOwner, val variant: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (variant) {
            0 -> owner.onChange(p as Offset)
            else -> {
                val pointerInputChange = p as PointerInputChange
                owner.onOffset(getCursorOffset(pointerInputChange, false))
                pointerInputChange.consume()
            }
        }
        return Unit
    }
}

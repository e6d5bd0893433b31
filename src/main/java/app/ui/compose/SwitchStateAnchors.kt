/*
 * Sets the anchors of a two-state switch. For selectors other than 0 and 1 it maps
 * SwitchState.Closed to closedValue and SwitchState.Open to openValue in the given AnchorScope's
 * anchors. Selectors 0 and 1 pass the argument to SizeUtils.checkArgument first.
 */
package app.ui.compose

import app.animation.AnchorScope
import app.animation.SwitchState
import app.ui.common.SizeUtils

class SwitchStateAnchors(
    val closedValue: Float,
    val openValue: Float,
    val selector: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                SizeUtils.checkArgument(p1)
                throwNull()
                throw NullPointerException()
            }
            1 -> {
                SizeUtils.checkArgument(p1)
                throwNull()
                throw NullPointerException()
            }
            else -> {
                val scope = p1 as AnchorScope
                scope.anchors.put(SwitchState.Closed, closedValue)
                scope.anchors.put(SwitchState.Open, openValue)
                Unit
            }
        }
    }

    fun throwNull() {
        when (selector) {
            0 -> throw NullPointerException()
            1 -> throw NullPointerException()
            else -> throw NullPointerException()
        }
    }
}

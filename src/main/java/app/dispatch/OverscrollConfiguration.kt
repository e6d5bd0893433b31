/*
 * Holds a fixed glow color and zero draw padding, and compares by value: two instances are equal
 * only when the runtime class is exactly OverscrollConfiguration and both fields match, so an
 * instance of a subclass never equals one.
 */
package app.dispatch

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class OverscrollConfiguration() {
    val glowColor: Color = Color(4284900966L)
    val drawPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val c = other?.javaClass
        if (c != OverscrollConfiguration::class.java) return false

        other as OverscrollConfiguration
        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false
        return true
    }

    /**
     * The hash is 31 times the color hash plus the padding hash, built from the same two fields
     * that equals compares.
     */
    override fun hashCode(): Int {
        var res = glowColor.hashCode() * 31
        res = res + drawPadding.hashCode()
        return res
    }

    override fun toString(): String {
        return "OverscrollConfiguration(glowColor=" + glowColor + ", drawPadding=" + drawPadding + ")"
    }
}

/*
 * Wraps one MutableIntState in several zero-argument actions picked by index: a colour chosen by
 * value thresholds, tests and setters for a three-way selection of 0, 1 and 2, and a plain read of
 * the value.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda
import ui.theme.FzColorPalette

// Index 0 maps the value to a status colour, odd indices test for a value,
// even indices (2, 4, 6) set one, anything else returns the current value.
class ToggleStateLambda(lambda: MutableIntState, index: Int) : Lambda<Any>(0), () -> Any {
    val `$this_select_active`: MutableIntState
    val index: Int

    init {
        this.index = index
        this.`$this_select_active` = lambda
    }

    /**
     * Maps 2 to 0, 4 to 1, and any other index, which is 6 in practice, to 2; invoke calls it only
     * for 2, 4 and 6.
     */
    fun `invoke$apply`() {
        val _lock = this.`$this_select_active`
        when (this.index) {
            2 -> _lock.intValue = 0
            4 -> _lock.intValue = 1
            else -> _lock.intValue = 2
        }
    }

    /**
     * Maps 1 to 0, 3 to 1, and any other index, which is 5 in practice, to 2.
     */
    fun `invoke$isActive`(): Boolean {
        val _lock = this.`$this_select_active`
        return when (this.index) {
            1 -> (_lock.intValue == 0)
            3 -> (_lock.intValue == 1)
            else -> (_lock.intValue == 2)
        }
    }

    override fun invoke(): Any {
        when (this.index) {
            0 -> {
                val _lock = this.`$this_select_active`
                // Both bounds are inclusive: 25 or 30 gives lowStatus, 31 or 70 gives midStatus,
                // and 71 or more gives highStatus. Negative values fall to lowStatus.
                val color: Color = if (_lock.intValue <= 30) FzColorPalette.lowStatus else if (_lock.intValue <= 70) FzColorPalette.midStatus else FzColorPalette.highStatus
                return color
            }

            1, 3, 5 -> {
                return `invoke$isActive`()
            }

            2, 4, 6 -> {
                `invoke$apply`()
                return Unit
            }

            else -> {
                // Returns the raw Int, boxed because the return type is Any.
                return this.`$this_select_active`.intValue
            }
        }
    }
}

/*
 * Returns the holder's current value in saved form by passing it through the holder's saver, and
 * throws IllegalArgumentException while the value is still null.
 */
@file:Suppress("UNCHECKED_CAST")

package app.compose.saveable

import kotlin.jvm.internal.Lambda

class SaveableValueGetter(@JvmField val holder: SaveableValueHolder) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val saver = holder.saver
        val value = holder.value
        requireNotNull(value) { "Value should be initialized" }
        return saver.save.invoke(holder, value)
    }
}

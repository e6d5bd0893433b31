/*
 * Turns one value into another according to an integer kind fixed at construction, so a single
 * class serves as many function objects. Each call casts its argument to the type that kind
 * expects, and a mismatch throws ClassCastException. The companion holds ready-made shared
 * instances.
 */
package app.data

import android.graphics.Bitmap
import androidx.work.d0_2
import aq.r0_2
import aq.u_2
import gn.s_2
import kq.e_2
import qn.k_2
import un.a_2
import un.b_2
import app.ui.compose3.r_2

internal class ValueMapper(private val kind: Int) : (Any?) -> Any? {
    private fun String.quote(): String = "'$this'"
    private fun k_2.layoutToFloat(): Float = this.e().toFloat() - 0

    /**
     * The kind is checked on every call, and any kind not listed falls through to the last branch.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> (o as String).quote()
        1 -> (o as String).quote()
        2 -> (o as k_2).layoutToFloat()
        3 -> r_2((o as List<*>)[0] as Int)
        4 -> ((o as Number).toInt())
        // Kind 5 ignores its argument and returns Unit for any input.
        5 -> {}
        6 -> s_2(o as Boolean)
        7 -> null
        8 -> Float.MAX_VALUE
        // Kind 9 adds one fixed entry to the argument's list and returns Unit.
        9 -> {
            (o as a_2).a.add(b_2(612, 816, Bitmap.CompressFormat.JPEG, 80))
            Unit
        }
        10 -> o == null
        11 -> o as String
        // These safe casts return null for a value of another type instead of throwing.
        12 -> o as? u_2
        13 -> o as? r0_2
        14 -> o
        15 -> null
        else -> d0_2.e((o as e_2).a)
    }

    /**
     * suspendEager uses kind 16, which has no branch of its own and so takes the last one.
     */
    companion object {
        val quoteWord = ValueMapper(0)
        val quoteLine = ValueMapper(1)
        val toIntResult = ValueMapper(3)
        val intValue = ValueMapper(4)
        val layoutWidth = ValueMapper(5)
        val booleanWrapper = ValueMapper(6)
        val nullProvider = ValueMapper(7)
        val floatLayout = ValueMapper(8)
        val pdfPrinter = ValueMapper(9)
        val nullCheck = ValueMapper(10)
        val lineIdentity = ValueMapper(11)
        val maybeSuspendCast = ValueMapper(12)
        val maybeCast = ValueMapper(13)
        val identity = ValueMapper(14)
        val suspendEager = ValueMapper(16)
    }
}

/*
 * Bundles thirty small function objects into one class that implements (Any?) -> Any?, with the
 * behaviour chosen by the integer kind fixed at construction. invoke is the single entry point: it
 * casts the argument to the type its kind expects. It then computes a value (a pronunciation, a
 * tab key, an index key or a match range), configures the passed object and returns Unit, or
 * builds a chart view from a Context. The helper methods switch on the same kind, so one number
 * decides the branch everywhere, and a wrong argument type fails with ClassCastException.
 */
package app.coroutines

import android.content.Context
import android.graphics.Paint
import android.view.ViewGroup
import app.state.TabType
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.Word
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ComposeLambdas(private val kind: Int) : (Any?) -> Any? {

    /**
     * Every branch returns index unchanged, so kinds 15 to 18 map a position straight to its key,
     * e.g. 3 gives 3.
     */
    fun intKey(index: Int): Int = when (kind) {
        15 -> index
        16 -> index
        17 -> index
        else -> index
    }

    /**
     * Kind 5 returns the raw index, and kinds 10 and 13 return the hashCode of the TabType
     * constant at that position. All other kinds, including 11 and 14, return the constant itself.
     * An index outside TabType.values() throws ArrayIndexOutOfBoundsException.
     */
    fun tabValue(index: Int): Any = when (kind) {
        5 -> index
        10 -> TabType.values()[index].hashCode()
        11 -> TabType.values()[index]
        13 -> TabType.values()[index].hashCode()
        else -> TabType.values()[index]
    }

    /**
     * All kinds give the same result: the first value of the word's pronounces map, or an empty
     * string when there is none. The elvis operator binds looser than the call, so trim applies
     * only to the fallback literal and a found value is returned as stored.
     */
    fun pronounceOf(word: Word): String = when (kind) {
        0 -> word.pronounces.values.firstOrNull() ?: "".trim()
        1 -> word.pronounces.values.firstOrNull() ?: "".trim()
        2 -> word.pronounces.values.firstOrNull() ?: "".trim()
        3 -> word.pronounces.values.firstOrNull() ?: "".trim()
        else -> word.pronounces.values.firstOrNull() ?: "".trim()
    }

    /**
     * Each branch casts the layer to w2.k0_2, so any other implementation throws
     * ClassCastException. Kind 8 passes 45 to i and kind 19 passes 60 to i, while every other
     * kind, including 20, passes 180 to h.
     */
    fun applyGraphicsLayer(layer: w2.a0_2) {
        when (kind) {
            8 -> (layer as w2.k0_2).i(45.0f)
            9 -> {
                val scope = layer as w2.k0_2
                scope.e(true)
                scope.n(u1.g_2.a)
                // Both read-back values are offset by the same amount: if e read 10 and X read 4,
                // u receives 25 and v receives 19.
                val shift = 15f
                scope.u(scope.e + shift)
                scope.v(scope.X + shift)
            }
            19 -> (layer as w2.k0_2).i(60.0f)
            else -> (layer as w2.k0_2).h(180.0f)
        }
    }

    /**
     * Kind 29, and any kind outside 0 to 28, falls into the final else branch.
     */
    override fun invoke(o: Any?): Any? {
        val unit = Unit
        return when (kind) {
            0 -> pronounceOf(o as Word)
            1 -> pronounceOf(o as Word)
            2 -> pronounceOf(o as Word)
            3 -> pronounceOf(o as Word)
            4 -> pronounceOf(o as Word)
            5 -> tabValue((o as Number).toInt())
            // The argument is never cast, so any value, null included, is accepted and ignored.
            6 -> null
            7 -> {
                val scope = o as y2.g_2
                val shadowColor = androidx.compose.ui.graphics.a_2.s(w2.t_2.c(w2.t_2.b, 0.3f))
                val fillColor = androidx.compose.ui.graphics.a_2.s(w2.t_2.k)
                val canvas = scope.W().a()
                val paint = androidx.compose.ui.graphics.a_2.e()
                val frameworkPaint: Paint = paint.a
                frameworkPaint.color = fillColor
                // setShadowLayer takes radius, dx, dy and colour, so the shadow is blurred over 40
                // px and offset 30 px right and 20 px down. It sits on the same framework Paint
                // that carries fillColor, so whatever is drawn with paint gets both.
                frameworkPaint.setShadowLayer(40.0f, 30.0f, 20.0f, shadowColor)
                // The leading 20 and the two 30 arguments are fixed, while the other two come from
                // scope.g() through v2.f_2.d and v2.f_2.b, so they are recomputed on every invoke.
                canvas.s(20.0f, 0.0f, v2.f_2.d(scope.g()), v2.f_2.b(scope.g()), 30.0f, 30.0f, paint)
                unit
            }
            8 -> {
                applyGraphicsLayer(o as w2.a0_2)
                unit
            }
            9 -> {
                applyGraphicsLayer(o as w2.a0_2)
                unit
            }
            10 -> tabValue((o as Number).toInt())
            11 -> tabValue((o as Number).toInt())
            12 -> {
                val context = o as Context
                val chart = oc.d_2(context)
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the chart fills its parent in both
                // directions.
                chart.layoutParams = ViewGroup.LayoutParams(-1, -1)
                val description = pc.c_2()
                description.f = ""
                chart.setDescription(description)
                chart.legend.a = false
                chart.setTouchEnabled(true)
                chart.setScaleEnabled(false)
                chart.setDrawBorders(false)
                val axisLeft = chart.axisLeft
                axisLeft.o = false
                axisLeft.p = false
                axisLeft.q = false
                val axisRight = chart.axisRight
                axisRight.o = false
                axisRight.p = false
                axisRight.q = false
                val xAxis = chart.xAxis
                xAxis.e = s4.i_2.b(context, R.color.colorTypeImage)
                xAxis.x = 2
                // Weekday labels, newest first, reversed into chronological order below
                val dayLabels = ArrayList<String>()
                var currentTimeMillis = System.currentTimeMillis()
                // EEEEE is the narrow weekday form in the default locale, one letter in English,
                // so labels can repeat (T for both Tuesday and Thursday).
                val format: DateFormat = SimpleDateFormat("EEEEE")
                for (i in 0 until 7) {
                    dayLabels.add(format.format(Date(currentTimeMillis)))
                    // Steps back a fixed 86,400,000 ms per pass, giving today and the six days
                    // before it. Run on a Wednesday in English, the list is W T M S S F T, and the
                    // reversal yields T F S S M T W.
                    currentTimeMillis -= 1.toDuration(DurationUnit.DAYS).inWholeMilliseconds
                }
                xAxis.f = rc.b_2(dayLabels.reversed())
                xAxis.o = false
                xAxis.p = true
                // The configured chart itself is the result, so each invoke creates a new view.
                chart
            }
            13 -> tabValue((o as Number).toInt())
            14 -> tabValue((o as Number).toInt())
            15 -> intKey((o as Number).toInt())
            16 -> intKey((o as Number).toInt())
            17 -> intKey((o as Number).toInt())
            18 -> intKey((o as Number).toInt())
            19 -> {
                applyGraphicsLayer(o as w2.a0_2)
                unit
            }
            20 -> {
                applyGraphicsLayer(o as w2.a0_2)
                unit
            }
            21 -> {
                (o as d6.h0_2).b = true
                unit
            }
            // Kinds 22 to 28 return the argument or a value read from it. Kinds 23, 24 and 27 only
            // cast or read, discard the value and return Unit.
            22 -> o as String
            23 -> {
                (o as v2.c_2).a
                unit
            }
            24 -> {
                o as CharSequence
                unit
            }
            25 -> (o as Number).toLong()
            26 -> (o as Number).toLong()
            27 -> {
                (o as Number).toInt()
                unit
            }
            // MatchResult.range is the IntRange of the matched characters, e.g. matching "ab" in
            // "xxab" gives 2..3.
            28 -> (o as MatchResult).range
            else -> {
                // Passes 30 to b and 120 to a on the same object, then returns Unit.
                val settings = o as hj.g_2
                settings.b(30L)
                settings.a(120L)
                unit
            }
        }
    }

    /**
     * One shared instance per kind from 0 to 29. They hold no state beyond kind, so one instance
     * can serve every caller. The field names are only labels: the number passed in decides the
     * behaviour.
     */
    companion object {
        @JvmField val VALUE_PRONOUNCE = ComposeLambdas(0)
        @JvmField val WORD_PRONOUNCE = ComposeLambdas(1)
        @JvmField val RESULT_WORD_PRONOUNCE = ComposeLambdas(2)
        @JvmField val SELECTED_VALUE_PRONOUNCE = ComposeLambdas(3)
        @JvmField val ITEM_VALUE_PRONOUNCE = ComposeLambdas(4)
        @JvmField val INDEX_KEY = ComposeLambdas(5)
        @JvmField val NULL_RESULT = ComposeLambdas(6)
        @JvmField val SHADOW_BEHIND = ComposeLambdas(7)
        @JvmField val ROTATE_45 = ComposeLambdas(8)
        @JvmField val CLIP_AND_SHIFT = ComposeLambdas(9)
        @JvmField val TAB_HASH_KEY = ComposeLambdas(10)
        @JvmField val TAB_AT = ComposeLambdas(11)
        @JvmField val WEEK_CHART_FACTORY = ComposeLambdas(12)
        @JvmField val TAB_HASH_CONTENT_KEY = ComposeLambdas(13)
        @JvmField val TAB_CONTENT_AT = ComposeLambdas(14)
        @JvmField val PAGE_INDEX_KEY = ComposeLambdas(15)
        @JvmField val ITEM_INDEX_KEY = ComposeLambdas(16)
        @JvmField val ROW_INDEX_KEY = ComposeLambdas(17)
        @JvmField val COLUMN_INDEX_KEY = ComposeLambdas(18)
        @JvmField val ROTATE_60 = ComposeLambdas(19)
        @JvmField val FLIP_180 = ComposeLambdas(20)
        @JvmField val SINGLE_TOP = ComposeLambdas(21)
        @JvmField val STRING_IDENTITY = ComposeLambdas(22)
        @JvmField val IGNORE_OFFSET = ComposeLambdas(23)
        @JvmField val IGNORE_TEXT = ComposeLambdas(24)
        @JvmField val LONG_KEY = ComposeLambdas(25)
        @JvmField val LONG_ITEM_KEY = ComposeLambdas(26)
        @JvmField val IGNORE_INT = ComposeLambdas(27)
        @JvmField val MATCH_RANGE = ComposeLambdas(28)
        @JvmField val REMOTE_CONFIG_SETTINGS = ComposeLambdas(29)
    }
}

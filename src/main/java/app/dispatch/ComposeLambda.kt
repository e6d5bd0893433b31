/*
 * Implements a three-argument callback whose integer kind selects one of many unrelated bodies,
 * with two captured values, first and second, supplying each body's models, states or lambdas. a()
 * casts its arguments and dispatches, either inline or to a helper method grouped by the shape of
 * the arguments: createModifier, renderBottomBar, renderAnimatedContent, renderContent or
 * renderItem. The captured values must have the types the chosen kind casts them to, or the cast
 * throws ClassCastException. Many bodies repeat one caching pattern: open a group with composer.Z,
 * read composer.P(), compare it with lb.a_2.y0, store a fresh value with m0 and close with
 * t(false). Every group opened on a path must be closed on that same path, in reverse order.
 */
package app.dispatch

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import com.belmevex.faztaa.R
import com.belmevex.faztaa.app.MainActivity
import com.belmevex.faztaa.data.models.BaseHistoryData
import com.belmevex.faztaa.domain.models.FlashCardSettings
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel
import e2.o3_2
import e2.v2_2
import app.receivers.u_2
import app.ui.screens2.m4_2
import app.ui.screens2.s4_2
import app.ui.screens2.t2_2
import app.ui.screens2.v4_2
import app.search.ui.n4_2
import app.mlmodel.ba_2
import app.mlmodel.e6_2
import app.mlmodel.ea_2
import app.mlmodel.x5_2
import app.auth3.f9_2
import app.core.d8_2
import app.core.i9_2
import app.core.q8_2
import mlkit.stats.cb_2
import mlkit.stats.n7_2
import app.ui3.c5_2
import app.ui3.r3_2
import app.ui3.u3_2

/**
 * Compose lambda shell. The kind selects the body.
 */
class ComposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(3), qp.f_2 {

    /**
     * Entry point for every kind. Kinds 0 to 2 return the modifier built by createModifier. Every
     * other kind runs only for its effect and falls through to return unit, so callers get
     * dp.n_2.a for all of those kinds.
     */
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Sentinel result shared by all non-modifier kinds, which reach the final return after
        // their branch finishes.
        val unit = dp.n_2.a
        when (kind) {
            // These three kinds share one argument shape and return early. createModifier switches
            // on kind again to pick the actual body.
            0, 1, 2 -> {
                val m = p1 as q2.m_2
                val c = p2 as e2.k_2
                (p3 as Number).toInt()
                return createModifier(m, c)
            }
            // Applies a typeface span to the captured Spannable over the index range start to end
            // given in p2 and p3.
            3 -> {
                val w = p1 as s3.w_2
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = first as Spannable
                val resolver = second as qp.g_2
                val family = w.f
                // A null weight falls back to x3.d0_2.Z, so the resolver always gets a non-null
                // weight.
                val weight = w.c ?: x3.d0_2.Z
                val style = w.d
                val synthesis = w.e
                // A null style is passed as 0 and a null synthesis as 1. The resolver's result is
                // cast to Typeface, and any other result type throws here.
                val typeface = resolver.e(family, weight, x3.z_2(style?.a ?: 0), x3.a0_2(synthesis?.a ?: 1)) as Typeface
                // SPAN_EXCLUSIVE_EXCLUSIVE is Android's standard flag that keeps text inserted
                // exactly at start or end outside the span.
                spannable.setSpan(v3.m_2(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // renderBottomBar tells kind 4 apart from kind 10 with its own kind == 4 check.
            4, 10 -> renderBottomBar(p1 as m1.z0_2, p2 as e2.k_2, (p3 as Number).toInt())
            // Kinds that no branch here lists also reach renderAnimatedContent through the else
            // branch below, and there they take that method's final else body.
            5, 6, 8, 17 -> renderAnimatedContent(p1 as g1.h0_2, p2 as e2.k_2, (p3 as Number).toInt())
            // Kind 14 has no case of its own inside renderContent and runs that method's else
            // body.
            7, 12, 13, 14 -> renderContent(p1 as e2.c1_2<*>, p2 as e2.k_2, (p3 as Number).toInt())
            9 -> {
                p1 as n1.b_2
                val c = p2 as e2.k_2
                val flags = (p3 as Number).toInt()
                // If the masked flags equal 16 and c.G() returns true, only c.U() runs and nothing
                // else is emitted for this pass.
                if ((flags and 0x51) == 16 && (c as e2.o_2).G()) {
                    c.U()
                } else {
                    val model = first as TranslateViewModel
                    // Wraps model.E through k_2.k with the composer, so the derived value below
                    // reads from this wrapper.
                    val inputState = kotlin.jvm.internal.k_2.k(model.E, c)
                    val composer = c as e2.o_2
                    composer.Z(-492369756)
                    var remembered = composer.P()
                    // The derived n1.p_2(inputState, 10) holder is built only on the first pass
                    // and stored with m0. Later passes read it back through P() instead of
                    // creating a new one.
                    if (remembered === lb.a_2.y0) {
                        remembered = kotlin.jvm.internal.k_2.n(n1.p_2(inputState, 10))
                        composer.m0(remembered)
                    }
                    composer.t(false)
                    val listState = remembered as o3_2<*>
                    val textState = second as e2.c1_2<*>
                    // The list is only shown while the input text is empty.
                    if ((textState.value as y3.a0_2).a.a.length == 0) {
                        // Passes the current list value together with two callbacks: m4_2, which
                        // captures the text state and model, and s4_2, which captures the model.
                        v4_2.i(listState.value as List<*>, m4_2(textState, model, 1), s4_2(model, 0), composer, 8)
                    }
                }
            }
            11, 15 -> {
                // The string argument arrives first here, but renderItem takes the flags first and
                // the string last, so the order is rearranged on the call.
                val s1 = p1 as String
                val c = p2 as e2.k_2
                renderItem((p3 as Number).toInt(), c, s1)
            }
            16 -> {
                p1 as m1.x_2
                val c = p2 as e2.k_2
                val flags = (p3 as Number).toInt()
                // This is the same skip check as kind 9: masked flags equal to 16 plus c.G()
                // returning true means only c.U() runs.
                if ((flags and 0x51) == 16 && (c as e2.o_2).G()) {
                    c.U()
                } else {
                    val companion = q2.j_2.a
                    // Builds the outer modifier from the constant 560f and the .f value that
                    // ha.b_2.f reads for this composer.
                    val sheetModifier = androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.d_2.h(companion, 560f),
                        ha.b_2.f(c).f,
                    )
                    val cornerRadius = 16f
                    // Clips to a shape built from two corner values of 16f and two of 0f.
                    val clipped = androidx.compose.ui.draw.a_2.b(sheetModifier, u1.g_2.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12))
                    val scope = first as aq.x_2
                    val sheetState = second as c5_2
                    val composer = c as e2.o_2
                    // Inlined Box layout.
                    composer.Z(733328855)
                    val boxPolicy = m1.r_2.c(ii.e_2.A0, false, composer)
                    composer.Z(-1323940314)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.o()
                    val constructor = l3.h_2.b
                    val boxContent = androidx.compose.ui.layout.a_2.k(clipped)
                    // Computed once and reused for the nested Row below. Both layouts stop with a
                    // thrown NullPointerException when composer.a is not an e2.d_2.
                    val hasApplier = composer.a is e2.d_2
                    if (!hasApplier) {
                        z6.g0_2.p()
                        throw NullPointerException()
                    }
                    composer.c0()
                    // When composer.O is true the node is created from constructor through n().
                    // Otherwise p0() is called. The setter calls that follow run in both cases.
                    if (composer.O) {
                        composer.n(constructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = l3.h_2.f
                    z6.g0_2.t(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = l3.h_2.e
                    z6.g0_2.t(composer, boxLocals, setLocals)
                    val setKeyHash = l3.h_2.i
                    // The key hash is written only when composer.O is set or the stored value
                    // differs from boxKeyHash, so an unchanged hash is not written again on each
                    // pass.
                    if (composer.O || composer.P() != boxKeyHash) {
                        u2.e_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    // Runs the Box's modifier content and opens the group that the inner Row is
                    // emitted into.
                    u2.e_2.t(composer, boxContent, composer, 0, 2058660585)
                    // Inlined Row layout.
                    val rowModifier = androidx.compose.foundation.layout.a_2.x(
                        androidx.compose.foundation.layout.d_2.g(companion),
                        0.0f, 8f, 0.0f, 0.0f, 13,
                    )
                    val arrangement = m1.m_2.e
                    composer.Z(693286680)
                    // The Row reuses constructor, setMeasurePolicy, setLocals and setKeyHash from
                    // the Box. Only its policy, locals, key hash and modifier are new.
                    val rowPolicy = m1.g1_2.a(arrangement, ii.e_2.J0, composer)
                    composer.Z(-1323940314)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.o()
                    val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                    if (!hasApplier) {
                        z6.g0_2.p()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.n(constructor)
                    } else {
                        composer.p0()
                    }
                    z6.g0_2.t(composer, rowPolicy, setMeasurePolicy)
                    z6.g0_2.t(composer, rowLocals, setLocals)
                    if (composer.O || composer.P() != rowKeyHash) {
                        u2.e_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    u2.e_2.t(composer, rowContent, composer, 0, 2058660585)
                    val buttonModifier = androidx.compose.foundation.layout.d_2.o(companion, 40f)
                    // A single 40f-sized r3_2 control whose action ia.n_2(4, sheetState, scope)
                    // captures the sheet state and the coroutine-scope value from first.
                    r3_2.a(ia.n_2(4, sheetState, scope), buttonModifier, false, null, na.a_2.n, composer, 24624, 12)
                    // The first close ends the Row and the second ends the Box, in reverse of the
                    // order they were opened. Dropping either call leaves the groups unbalanced.
                    u2.e_2.u(composer, false, true, false, false)
                    u2.e_2.u(composer, false, true, false, false)
                }
            }
            else -> renderAnimatedContent(p1 as g1.h0_2, p2 as e2.k_2, (p3 as Number).toInt())
        }
        return unit
    }

    /**
     * Builds and caches a modifier for kinds 0, 1 and 2, with any other kind taking the else body.
     * Each cached object is rebuilt only on the first pass or when one of its inputs changes, as
     * checked with composer.g, so passes with unchanged inputs get the same instance back.
     */
    fun createModifier(m: q2.m_2, c: e2.k_2): q2.m_2 {
        val empty = lb.a_2.y0
        when (kind) {
            0 -> {
                val composer = c as e2.o_2
                composer.Z(-353972293)
                // A null first falls back to w1_2.a, so the provider call never acts on null.
                val provider = first as i1_2?
                val value = (provider ?: w1_2.a).a(second as l1.l_2, composer)
                composer.Z(1157296644)
                val changed = composer.g(value)
                var remembered = composer.P()
                // m1_2 is recreated whenever composer.g reports that value changed, and it is also
                // created on the first pass when the slot still holds lb.a_2.y0.
                if (changed || remembered === empty) {
                    remembered = m1_2(value)
                    composer.m0(remembered)
                }
                composer.t(false)
                val modifier = remembered as m1_2
                // The two closes balance the groups opened with -353972293 and 1157296644.
                composer.t(false)
                return modifier
            }
            1 -> {
                val composer = c as e2.o_2
                composer.Z(-102778667)
                composer.Z(773894976)
                composer.Z(-492369756)
                val rememberedScope = composer.P()
                // The scope holder is created through u2.e_2.f only when the slot is empty. Later
                // passes reuse it, so scope stays the same object across passes.
                val scopeHolder = if (rememberedScope === empty) u2.e_2.f(f9_2.g(composer), composer) else rememberedScope
                composer.t(false)
                val scope = (scopeHolder as e2.y_2).a
                composer.t(false)
                composer.Z(-492369756)
                var remembered = composer.P()
                // The holder starts at null and is created only once. The dispose callback and the
                // pointer handler both receive this same holder.
                if (remembered === empty) {
                    remembered = kotlin.jvm.internal.k_2.t(null)
                    composer.m0(remembered)
                }
                composer.t(false)
                val holder = remembered as e2.c1_2<*>
                // The handler gets callbackState rather than first itself, so the handler object
                // does not need rebuilding when a new callback arrives.
                val callbackState = kotlin.jvm.internal.k_2.w(first as qp.c_2<Any?, Any?>, composer)
                val source = second as l1.m_2
                composer.Z(922652220)
                // The non-short-circuit or evaluates both g calls on every pass, so the composer
                // sees the same number of calls whether or not holder changed.
                val changed = composer.g(holder) or composer.g(source)
                var disposer = composer.P()
                if (changed || disposer === empty) {
                    // The r_2(13, holder, source) callback is rebuilt when either holder or source
                    // changes, and then it is handed to f9_2.a together with source.
                    disposer = r_2(13, holder, source)
                    composer.m0(disposer)
                }
                val disposeEffect = disposer as qp.c_2<Any?, Any?>
                composer.t(false)
                f9_2.a(source, disposeEffect, composer)
                val handler = v1.b2(scope, holder, source, callbackState, null)
                // SuspendPointerInputElement is keyed on source and runs the handler from v1.b2,
                // which captures scope, holder, source and callbackState.
                val element = SuspendPointerInputElement(source, null, null, handler, 6)
                // Closes the outermost group, opened with -102778667. The number of opens and
                // closes in this branch matches.
                composer.t(false)
                return element
            }
            else -> {
                val composer = c as e2.o_2
                composer.Z(759876635)
                val block = first as qp.a_2<*>
                // u2.e_2.k opens groups and reads the slot in a single call. The target holder
                // that wraps block is created only when the slot is empty.
                var remembered = u2.e_2.k(composer, -1589795249, -492369756)
                if (remembered === empty) {
                    remembered = kotlin.jvm.internal.k_2.n(block)
                    composer.m0(remembered)
                }
                composer.t(false)
                val target = remembered as o3_2<*>
                composer.Z(-492369756)
                var rememberedAnim = composer.P()
                if (rememberedAnim === empty) {
                    // The animation's starting value copies the target's current .a value, so on
                    // the first pass the animation begins at the target and does not move toward
                    // it.
                    val initial = v2.c_2((target.value as v2.c_2).a)
                    val converter = x1.i0_2.b
                    val threshold = v2.c_2(x1.i0_2.c)
                    rememberedAnim = h1.e_2(initial, converter, threshold, 8)
                    composer.m0(rememberedAnim)
                }
                composer.t(false)
                val anim = rememberedAnim as h1.e_2<*, *>
                // The effect key is the constant dp.n_2.a, which does not change between passes.
                // The x1.h0_2 body gets both target and anim.
                f9_2.d(dp.n_2.a, x1.h0_2(target, anim, null), composer)
                val animState = anim.c
                composer.t(false)
                val factory = second as qp.c_2<Any?, Any?>
                composer.Z(1227294510)
                val changed = composer.g(animState)
                var rememberedProvider = composer.P()
                // The provider is rebuilt only when animState changes identity. factory is then
                // invoked with it on every pass.
                if (changed || rememberedProvider === empty) {
                    rememberedProvider = n1.p_2(animState, 5)
                    composer.m0(rememberedProvider)
                }
                val provider = rememberedProvider as qp.a_2<*>
                composer.t(false)
                // The captured factory in second turns the provider into the returned modifier,
                // and its result must be a q2.m_2.
                val value = factory.invoke(provider) as q2.m_2
                composer.t(false)
                return value
            }
        }
    }

    /**
     * Renders one string entry of a selectable list in one of two colours. Kind 11 compares
     * against a v2_2 index and uses fixed colours. Any other kind compares against an r1.g0_2
     * index and reads its colours from composer.l(y1.g1_2.a).
     */
    fun renderItem(i: Int, c: e2.k_2, s1: String) {
        when (kind) {
            11 -> {
                // When bits 0xe of i are all zero, 4 or 2 is added depending on composer.g(s1).
                // For example, i=16 with g false gives 18, and 18 and 0x5b is 18, so the skip
                // check can pass. i=16 with g true gives 20, and 20 and 0x5b is 16, so the body
                // always runs.
                val flags = if ((i and 0xe) == 0) i or (if ((c as e2.o_2).g(s1)) 4 else 2) else i
                if ((flags and 0x5b) == 18 && (c as e2.o_2).G()) {
                    c.U()
                } else {
                    // indexOf returns the first match. A string that appears twice is marked only
                    // at its first position, and a string not in the list gives -1, which no valid
                    // index equals.
                    val selected = (first as List<*>).indexOf(s1) == (second as v2_2).j()
                    val color = if (selected) w2.t_2.f else w2.t_2.e
                    d8_2.j(null, s1, 0, x3.d0_2.y0, color, null, 0L, false, null, c, 3072, 485)
                }
            }
            else -> {
                var flags = i
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((c as e2.o_2).g(s1)) 4 else 2)
                }
                if ((flags and 0x5b) == 18 && (c as e2.o_2).G()) {
                    c.U()
                } else {
                    val composer = c as e2.o_2
                    // Each branch opens its own group key, 764759580 or 764759614, and the single
                    // t(false) below closes whichever one was opened.
                    val color: Long = if ((first as List<*>).indexOf(s1) == (second as r1.g0_2).j()) {
                        composer.Z(764759580)
                        (composer.l(y1.g1_2.a) as y1.f1).i()
                    } else {
                        composer.Z(764759614)
                        (composer.l(y1.g1_2.a) as y1.f1).f()
                    }
                    composer.t(false)
                    // The computed flags are shifted into the parameter bits. For example, flags 4
                    // gives (32 and 0x70) or 0xc00, which is 0xc20, while kind 11 always passes
                    // 3072.
                    d8_2.j(null, s1, 0, x3.d0_2.y0, color, null, 0L, false, null, c, (flags shl 3) and 0x70 or 0xc00, 485)
                }
            }
        }
    }

    /**
     * Fills a container for kinds 7, 12 and 13, and runs the else body for every other kind. Kinds
     * 7, 13 and the else body wrap a single n7_2.b call whose content lambda is a j1.q0_2 variant
     * carrying the two captured values. Kind 12 builds a column with a title, a three-option
     * selector and the n4_2.U view.
     */
    fun renderContent(state: e2.c1_2<*>, c: e2.k_2, i: Int) {
        val companion = q2.j_2.a
        when (kind) {
            7 -> {
                if ((i and 0x51) == 16 && (c as e2.o_2).G()) {
                    c.U()
                } else {
                    // The content lambda j1.q0_2(15, ...) gets the SharedDataViewModel and the
                    // state from second.
                    n7_2.b(
                        androidx.compose.foundation.layout.d_2.v(androidx.compose.foundation.layout.d_2.f(companion, 0.8f), false, 3),
                        ha.c_2.a(c).c, 0L, null, 0.0f,
                        i9_2.r(c, -1561585072, j1.q0_2(15, first as SharedDataViewModel, second as e2.c1_2<*>)),
                        c, 1572870, 60,
                    )
                }
            }
            12 -> {
                if ((i and 0x51) == 16 && (c as e2.o_2).G()) {
                    c.U()
                } else {
                    val composer = c as e2.o_2
                    composer.Z(-492369756)
                    var rememberedIndex = composer.P()
                    val empty = lb.a_2.y0
                    if (rememberedIndex === empty) {
                        // The selected index starts at 0 and lives in the slot table, so it
                        // survives later passes.
                        rememberedIndex = i9_2.y(0)
                        composer.m0(rememberedIndex)
                    }
                    composer.t(false)
                    val index = rememberedIndex as e2.a1_2
                    val context = first as Context
                    composer.Z(-492369756)
                    var rememberedOptions = composer.P()
                    // The option labels are read from context only on the first pass. Because the
                    // list is never rebuilt, later changes to these string resources are not
                    // picked up while the slot lives.
                    if (rememberedOptions === empty) {
                        rememberedOptions = re.c0_2.i(
                            context.getString(R.string.day),
                            context.getString(R.string.week),
                            context.getString(R.string.month),
                        )
                        composer.m0(rememberedOptions)
                    }
                    composer.t(false)
                    @Suppress("UNCHECKED_CAST")
                    val options = rememberedOptions as List<String>
                    val columnModifier = androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.a_2.v(
                            androidx.compose.foundation.layout.d_2.g(companion),
                            ha.f_2.a(composer).o, 0.0f, 2,
                        ),
                        ea_2.e(composer).b(), ha.c_2.a(composer).c,
                    )
                    val horizontalAlignment = ii.e_2.M0
                    val model = second as SearchViewModel
                    // Inlined Column layout.
                    composer.Z(-483455358)
                    val columnPolicy = m1.w_2.a(m1.m_2.c, horizontalAlignment, composer)
                    composer.Z(-1323940314)
                    val keyHash = composer.P
                    val locals = composer.o()
                    val constructor = l3.h_2.b
                    val content = androidx.compose.ui.layout.a_2.k(columnModifier)
                    if (composer.a !is e2.d_2) {
                        z6.g0_2.p()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.n(constructor)
                    } else {
                        composer.p0()
                    }
                    z6.g0_2.t(composer, columnPolicy, l3.h_2.f)
                    z6.g0_2.t(composer, locals, l3.h_2.e)
                    val setKeyHash = l3.h_2.i
                    if (composer.O || composer.P() != keyHash) {
                        u2.e_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The g1.g_2.u call inside the padding argument runs the column's modifier
                    // content before the title is emitted. That order is kept because it is an
                    // argument evaluated before d8_2.h runs.
                    d8_2.h(
                        androidx.compose.foundation.layout.a_2.u(
                            companion,
                            g1.g_2.u(0, content, e2.k2_2(composer), composer, 2058660585, composer).l,
                            ha.f_2.a(composer).n,
                        ),
                        ne.z_2.E(R.string.comments_ranking, composer), 0, 0L, null, 0L, false, null, composer, 0, 252,
                    )
                    val selectorModifier = androidx.compose.foundation.layout.a_2.v(companion, ha.f_2.a(composer).l, 0.0f, 2)
                    val selectedIndex = index as v2_2
                    // Indexes the three-entry list, so the selected index has to stay between 0
                    // and 2 or this throws.
                    val selected = options[selectedIndex.j()]
                    val dimColor = w2.t_2.c(w2.t_2.e, 0.3f)
                    val accentColor = ea_2.e(composer).j()
                    // Each option is drawn by ComposeLambda kind 11 with the same options and
                    // index, so renderItem colours the entry at the current index. g4.a_2(17,
                    // options, index) also receives the options and index.
                    va.a2.b(
                        selectorModifier, options, selected, g4.a_2(17, options, index), accentColor, dimColor, null, false,
                        i9_2.r(composer, -633434728, ComposeLambda(11, options, index)), composer, 113442880, 64,
                    )
                    // Gets the model together with the selected index.
                    n4_2.U(model, selectedIndex.j(), composer, 8)
                    // These closes balance the column's groups in reverse order. Adding a child
                    // group above needs a matching close here.
                    composer.t(false)
                    composer.t(true)
                    composer.t(false)
                    composer.t(false)
                }
            }
            13 -> {
                if ((i and 0x51) == 16 && (c as e2.o_2).G()) {
                    c.U()
                } else {
                    // Kind 13 and the else body differ only in their group keys and lambda
                    // payloads: j1.q0_2 variant 18 carries a GoetheTestViewModel, and variant 19
                    // carries a d6.q_2.
                    n7_2.b(
                        androidx.compose.foundation.layout.a_2.v(
                            androidx.compose.foundation.layout.d_2.g(companion),
                            ha.f_2.a(c).s, 0.0f, 2,
                        ),
                        ha.c_2.a(c).c, 0L, null, 2f,
                        i9_2.r(c, -1605340310, j1.q0_2(18, first as e2.c1_2<*>, second as GoetheTestViewModel)),
                        c, 1769472, 28,
                    )
                }
            }
            else -> {
                if ((i and 0x51) == 16 && (c as e2.o_2).G()) {
                    c.U()
                } else {
                    n7_2.b(
                        androidx.compose.foundation.layout.a_2.v(
                            androidx.compose.foundation.layout.d_2.g(companion),
                            ha.f_2.a(c).s, 0.0f, 2,
                        ),
                        ha.c_2.a(c).c, 0L, null, 2f,
                        i9_2.r(c, -1928900486, j1.q0_2(19, first as e2.c1_2<*>, second as d6.q_2)),
                        c, 1769472, 28,
                    )
                }
            }
        }
    }

    /**
     * Renders content for kinds 5, 6, 8 and 17, and runs a search-history item body for every
     * other kind. Kinds 8 and 17 emit the layout node by hand, then build their vector icon once
     * and cache it in a static field, so later calls from any instance reuse the same image.
     */
    fun renderAnimatedContent(scope: g1.h0_2, c: e2.k_2, i: Int) {
        val companion = q2.j_2.a
        when (kind) {
            5 -> {
                val words = (second as o3_2<*>).value as Map<*, *>
                // Looks the word up in the map held by second. A missing key or a null value both
                // render as an empty string.
                val text = words[(first as SimpleWord).word] as String?
                ia.n1_2.m(0, c, text ?: "")
            }
            6 -> {
                val settings = first as FlashCardSettings
                val composer = c as e2.o_2
                // Each branch opens its own group key, -51178765 or -51178420, and the shared
                // t(false) after the if closes whichever one was opened.
                if (settings.isShowMeanFront && settings.isShowPronounceFront) {
                    composer.Z(-51178765)
                    val word = second as SimpleWord
                    // The suffix is " [", typeOfWord and "]" joined through jb.g0_2.r. When
                    // typeOfWord is empty, an empty string is passed instead.
                    val text = a3.d0_2.D(
                        word.word,
                        if (word.typeOfWord.length != 0) jb.g0_2.r(" [", word.typeOfWord, "]") else "",
                    )
                    val color = w2.t_2.f
                    d8_2.j(null, text, 0, x3.d0_2.z0, color, null, kj.u_2.m(20), false, null, composer, 1600512, 421)
                } else {
                    composer.Z(-51178420)
                    val word = second as SimpleWord
                    z6.g0_2.a(
                        a3.d0_2.D(
                            word.word,
                            if (word.typeOfWord.length != 0) jb.g0_2.r(" [", word.typeOfWord, "]") else "",
                        ),
                        va.m0_2(kj.u_2.m(5), kj.u_2.m(40)), null, w2.t_2.f, null, null, null, 0L, null,
                        d4.i_2(3), 0L, 2, false, 0, null, composer, 3072, 432, 26100,
                    )
                }
                composer.t(false)
            }
            8 -> {
                val rowModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.A(companion))
                val verticalAlignment = ii.e_2.K0
                val arrangement = m1.m_2.g
                val model = first as StudyViewModel
                val navController = second as d6.q_2
                val composer = c as e2.o_2
                // Inlined Row layout.
                val rowPolicy = dd.a_2.k(composer, 693286680, arrangement, verticalAlignment, composer, -1323940314)
                val keyHash = composer.P
                val locals = composer.o()
                val constructor = l3.h_2.b
                val content = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (composer.a !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.n(constructor)
                } else {
                    composer.p0()
                }
                z6.g0_2.t(composer, rowPolicy, l3.h_2.f)
                z6.g0_2.t(composer, locals, l3.h_2.e)
                val setKeyHash = l3.h_2.i
                if (composer.O || composer.P() != keyHash) {
                    u2.e_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                // The row content runs before group 2058660585 opens, and the two buttons are
                // emitted inside that group.
                content.a(e2.k2_2(composer), composer, 0)
                composer.Z(2058660585)
                // The first button's action d6.p_2(navController, 7) gets the navigation
                // controller from second.
                q8_2.b(null, pe.d0_2.a(), 0.0f, 0L, false, d6.p_2(navController, 7), composer, 0, 29)
                // Share icon vector, built once and cached.
                var shareIcon = e6_2.a
                if (shareIcon == null) {
                    val builder = a3.d_2("Rounded.IosShare", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillColor = w2.t_2.b
                    val frameFill = w2.p0_2(fillColor)
                    val frame = u_2(6)
                    frame.v(18.0f, 8.0f)
                    frame.r(-2.0f)
                    frame.n(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                    frame.D(0.0f)
                    frame.n(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                    frame.r(2.0f)
                    frame.D(11.0f)
                    frame.p(6.0f)
                    frame.C(10.0f)
                    frame.r(2.0f)
                    frame.n(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    frame.D(0.0f)
                    frame.n(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                    frame.p(6.0f)
                    frame.n(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    frame.D(11.0f)
                    frame.n(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    frame.r(12.0f)
                    frame.n(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    frame.C(10.0f)
                    frame.m(20.0f, 8.9f, 19.1f, 8.0f, 18.0f, 8.0f)
                    frame.l()
                    a3.d_2.c(builder, frame.b as ArrayList<*>, frameFill)
                    val arrowFill = w2.p0_2(fillColor)
                    val arrow = u_2(6)
                    arrow.v(12.0f, 16.0f)
                    arrow.t(12.0f, 16.0f)
                    arrow.n(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    arrow.C(5.0f)
                    arrow.r(1.79f)
                    arrow.n(0.45f, 0.0f, 0.67f, -0.54f, 0.35f, -0.85f)
                    arrow.u(-2.79f, -2.79f)
                    arrow.n(-0.2f, -0.2f, -0.51f, -0.2f, -0.71f, 0.0f)
                    arrow.t(8.85f, 4.15f)
                    arrow.m(8.54f, 4.46f, 8.76f, 5.0f, 9.21f, 5.0f)
                    arrow.p(11.0f)
                    arrow.D(10.0f)
                    arrow.m(11.0f, 15.55f, 11.45f, 16.0f, 12.0f, 16.0f)
                    arrow.l()
                    a3.d_2.c(builder, arrow.b as ArrayList<*>, arrowFill)
                    shareIcon = builder.d()
                    e6_2.a = shareIcon
                }
                // The second button uses the cached share icon, and its action t2_2 captures the
                // StudyViewModel from first.
                q8_2.b(null, shareIcon, 0.0f, 0L, false, t2_2(model), composer, 0, 29)
                // Closes the row groups opened by dd.a_2.k and at 518.
                u2.e_2.u(composer, false, true, false, false)
            }
            17 -> {
                // The clickable part of the modifier comes from q8_2.c with ia.h2_2(27, ...),
                // which captures the u2.f_2 from first and the state from second.
                val boxModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.a_2.h(
                        q8_2.c(companion, ia.h2_2(27, first as u2.f_2, second as e2.c1_2<*>)),
                        1f, ea_2.e(c).d(), ha.c_2.a(c).c,
                    ),
                    ha.f_2.a(c).l,
                )
                val alignment = ii.e_2.E0
                val composer = c as e2.o_2
                // Inlined Box layout.
                val boxPolicy = u2.e_2.j(composer, 733328855, alignment, false, composer, -1323940314)
                val keyHash = composer.P
                val locals = composer.o()
                val constructor = l3.h_2.b
                val content = androidx.compose.ui.layout.a_2.k(boxModifier)
                if (composer.a !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.n(constructor)
                } else {
                    composer.p0()
                }
                z6.g0_2.t(composer, boxPolicy, l3.h_2.f)
                z6.g0_2.t(composer, locals, l3.h_2.e)
                val setKeyHash = l3.h_2.i
                if (composer.O || composer.P() != keyHash) {
                    u2.e_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                u2.e_2.t(composer, content, composer, 0, 2058660585)
                // Filter icon vector, built once and cached.
                var filterIcon = x5_2.a
                if (filterIcon == null) {
                    val builder = a3.d_2("Rounded.FilterList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = w2.p0_2(w2.t_2.b)
                    val path = u_2(6)
                    path.v(11.0f, 18.0f)
                    path.r(2.0f)
                    path.n(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    path.B(-0.45f, -1.0f, -1.0f, -1.0f)
                    path.r(-2.0f)
                    path.n(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                    path.B(0.45f, 1.0f, 1.0f, 1.0f)
                    path.l()
                    path.v(3.0f, 7.0f)
                    path.n(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                    path.r(16.0f)
                    path.n(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    path.B(-0.45f, -1.0f, -1.0f, -1.0f)
                    path.t(4.0f, 6.0f)
                    path.n(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                    path.l()
                    path.v(7.0f, 13.0f)
                    path.r(10.0f)
                    path.n(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    path.B(-0.45f, -1.0f, -1.0f, -1.0f)
                    path.t(7.0f, 11.0f)
                    path.n(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                    path.B(0.45f, 1.0f, 1.0f, 1.0f)
                    path.l()
                    a3.d_2.c(builder, path.b as ArrayList<*>, fill)
                    filterIcon = builder.d()
                    x5_2.a = filterIcon
                }
                val tint = ea_2.e(composer).f()
                // Draws the cached icon at 18f, tinted from ea_2.e(composer).f().
                u3_2.a(filterIcon, null, androidx.compose.foundation.layout.d_2.o(companion, 18f), tint, composer, 432, 0)
                u2.e_2.u(composer, false, true, false, false)
            }
            else -> {
                // Any kind not listed above draws a history card, so the captured values must be a
                // SearchViewModel and a BaseHistoryData.
                val itemModifier = androidx.compose.foundation.layout.a_2.x(
                    androidx.compose.foundation.layout.d_2.d(companion),
                    ha.f_2.a(c).t, 0.0f, 0.0f, 0.0f, 14,
                )
                val background = w2.t_2.g
                val shape = ha.c_2.a(c).c
                n7_2.c(
                    ta.t_2(first as SearchViewModel, second as BaseHistoryData), itemModifier, shape, background, null, 4f,
                    ta.p2_2.a, c, 817913856, 356,
                )
            }
        }
    }

    /**
     * Kind 4 lays out ba_2.a from two MainActivity states and two content lambdas. Every other
     * kind, only kind 10 in practice, draws a box that shows the captured content only while the
     * boolean state is true. Both paths use the same flags-and-skip check as renderItem, with the
     * check done on scope.
     */
    fun renderBottomBar(scope: m1.z0_2, c: e2.k_2, i: Int) {
        val companion = q2.j_2.a
        if (kind == 4) {
            val flags = if ((i and 0xe) == 0) i or (if ((c as e2.o_2).g(scope)) 4 else 2) else i
            if ((flags and 0x5b) == 18 && (c as e2.o_2).G()) {
                c.U()
            } else {
                val activity = first as MainActivity
                // The F0 and G0 values of activity.V() are each turned into a state through
                // ne.z_2.l. Both states are passed to the t9.i0_2 content.
                val primaryState = ne.z_2.l(activity.V().F0, null, null, null, c, 7)
                val secondaryState = ne.z_2.l(activity.V().G0, null, null, null, c, 7)
                ba_2.a(
                    androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.d_2.v(companion, false, 3), scope),
                    i9_2.r(c, 566639334, j1.q0_2(12, activity, second as d6.d0_2)),
                    i9_2.r(c, -687416279, t9.i0_2(primaryState, activity, secondaryState, second as d6.d0_2)),
                    c, 432, 0,
                )
            }
        } else {
            val flags = if ((i and 0xe) == 0) i or (if ((c as e2.o_2).g(scope)) 4 else 2) else i
            if ((flags and 0x5b) == 18 && (c as e2.o_2).G()) {
                c.U()
            } else {
                // The modifier's second offset comes from scope.d(), so the box follows that value
                // from the layout scope.
                val boxModifier = androidx.compose.foundation.layout.a_2.x(
                    androidx.compose.foundation.layout.d_2.c,
                    0.0f, scope.d(), 0.0f, 0.0f, 13,
                )
                val content = first as z0.g_2
                val visibleState: o3_2<*> = second as e2.c1_2<*>
                val composer = c as e2.o_2
                // Inlined Box layout.
                composer.Z(733328855)
                val boxPolicy = m1.r_2.c(ii.e_2.A0, false, composer)
                composer.Z(-1323940314)
                val keyHash = composer.P
                val locals = composer.o()
                val constructor = l3.h_2.b
                val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
                if (composer.a !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.n(constructor)
                } else {
                    composer.p0()
                }
                z6.g0_2.t(composer, boxPolicy, l3.h_2.f)
                z6.g0_2.t(composer, locals, l3.h_2.e)
                val setKeyHash = l3.h_2.i
                if (composer.O || composer.P() != keyHash) {
                    u2.e_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                dd.a_2.x(0, boxContent, e2.k2_2(composer), composer, 2058660585, -837733739)
                // The content is emitted only while the state holds true. When it is false the box
                // stays in place but is empty.
                if (visibleState.value as Boolean) {
                    cb_2.a(content, composer, 8)
                }
                // Closes the box groups, and the t(false) after it closes group 733328855.
                u2.e_2.u(composer, false, false, true, false)
                composer.t(false)
            }
        }
    }
}

/*
 * Packs several composable bodies into one three-argument function object: the four captured
 * values and caseIndex are fixed at construction, and each call to a routes on caseIndex to one
 * body. Cases 0, 4 and 9 go through renderContent; cases 5, 7, 8 and any index outside 0–9 go
 * through renderAnimatedContent; cases 1, 2, 3 and 6 run inline in a. Every body casts the
 * captures to the types its own case expects, so a caseIndex paired with captures of other types
 * fails with a ClassCastException at the first cast. Several bodies keep values across calls by
 * reading a slot back through P, comparing it with the empty sentinel, and only then building a
 * new value and storing it with m0.
 */
package app.ui.screens

import android.content.Context
import com.belmevex.faztaa.domain.models.FlashCardSettings
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import feature.FlashCardItem
import feature.SearchActionLambda
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import worddetail.WordDetail
import worddetail.currentWord

/**
 * Lambda holder for the compose content; the case index selects the body.
 */
class ComposeContentLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
    @JvmField val caseIndex: Int
) : kotlin.jvm.internal.l_2(3), qp.f_2 {

    /**
     * Returns the shared unit value in every case except 2, which returns a modifier. arg3 is cast
     * to Number in each case, even where the resulting int is thrown away, so a non-number third
     * argument throws before anything is emitted.
     */
    override fun a(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Starting modifier: case 2 may replace it, and case 3 uses it as the base of its layer
        // chain.
        var modifier: q2.m_2 = q2.j_2.a
        // Sentinel compared by identity (===) with each value read back through P, to tell whether
        // that slot still needs a value built.
        val empty = lb.a_2.y0
        val unit = dp.n_2.a
        // Indices 0, 4 and 9 share renderContent; 5, 7, 8 and else share renderAnimatedContent;
        // each of those helpers switches on caseIndex again.
        when (caseIndex) {
            0 -> {
                renderContent(arg1 as g1.h0_2, arg2 as e2.k_2, (arg3 as Number).toInt())
                return unit
            }
            1 -> {
                val scope = arg1 as n2.f_2
                val composer = arg2 as e2.k_2
                (arg3 as Number).toInt()
                // Used only to build the callback for the first cache below; once that slot is
                // filled, a different state object has no effect.
                val state = fourthCapture as e2.o3_2
                val composerImpl = composer as e2.o_2
                composerImpl.Z(-492369756)
                var cachedState = composerImpl.P()
                // Built only when the slot is empty, so later calls reuse the first cachedState
                // even if scope or state differ.
                if (cachedState === empty) {
                    val stateCallback = n1.p_2(state, 2)
                    cachedState = p1.c0_2(scope, stateCallback)
                    composerImpl.m0(cachedState)
                }
                composerImpl.t(false)
                val layoutState = cachedState as p1.c0_2
                composerImpl.Z(-492369756)
                var cachedPolicy = composerImpl.P()
                // Also built only once; because layoutState itself comes from the cache above, the
                // cached policy always stays paired with it.
                if (cachedPolicy === empty) {
                    val measure = p1.f0_2(layoutState)
                    cachedPolicy = j3.e1_2(measure)
                    composerImpl.m0(cachedPolicy)
                }
                composerImpl.t(false)
                val measurePolicy = cachedPolicy as j3.e1_2
                val header = firstCapture as p1.q0_2?
                composerImpl.Z(-1523807258)
                // The header is optional: a null firstCapture skips the re.q7_2.c call but still
                // closes the group with t(false).
                if (header != null) {
                    re.q7_2.c(header, layoutState, measurePolicy, composerImpl, 576)
                }
                composerImpl.t(false)
                val layoutModifier = secondCapture as q2.m_2
                val content = thirdCapture as qp.e_2
                composerImpl.Z(511388516)
                // Unlike the two caches above, this one is rebuilt whenever g returns true for
                // layoutState or content. The non-short-circuit or makes both g calls run every
                // time.
                val invalid = composerImpl.g(layoutState) or composerImpl.g(content)
                var cachedContent = composerImpl.P()
                if (invalid || cachedContent === empty) {
                    cachedContent = j1.q0_2(4, layoutState, content)
                    composerImpl.m0(cachedContent)
                }
                composerImpl.t(false)
                // Passes the cached policy, the captured modifier and the cached content lambda
                // together.
                re.v_2.a(measurePolicy, layoutModifier, cachedContent as qp.e_2, composerImpl, 8, 0)
                return unit
            }
            2 -> {
                val base = arg1 as q2.m_2
                val composer = arg2 as e2.k_2
                (arg3 as Number).toInt()
                val composerImpl = composer as e2.o_2
                var cachedAlpha = u2.e_2.k(composerImpl, 1634330012, -492369756)
                if (cachedAlpha === empty) {
                    // Initial value 1.0f, stored only when the slot is empty.
                    cachedAlpha = qe.ma_2.a(1.0f)
                    composerImpl.m0(cachedAlpha)
                }
                composerImpl.t(false)
                val alpha = cachedAlpha as h1.e_2
                val brush = firstCapture as w2.p_2?
                // An unspecified solid colour draws nothing
                val hasColor = !(brush is w2.p0_2 && brush.a == w2.t_2.l)
                val fieldState = secondCapture as v1.h2_2
                // Three checks must all hold before drawing is added: fieldState.b() is true,
                // s3.a0_2.b accepts the selection, and hasColor is true.
                if (fieldState.b()) {
                    val value = thirdCapture as y3.a0_2
                    if (s3.a0_2.b(value.b) && hasColor) {
                        val selection = value.b
                        val range = s3.a0_2(selection)
                        val blink = v1.s1_2(alpha, null)
                        qe.f9_2.c(value.a, range, blink, composerImpl)
                        val mapping = fourthCapture as y3.s_2
                        // Wraps base, not the starting modifier, with a draw block that captures
                        // alpha, the mapping, the value, fieldState and brush.
                        modifier = androidx.compose.ui.draw.a_2.f(base, d.d_2(alpha, mapping, value, fieldState, brush, 1))
                    }
                }
                // If any of the three checks fails, the modifier returned is the starting one from
                // the top of a, not base.
                composerImpl.t(false)
                return modifier
            }
            3 -> {
                val content = arg1 as qp.e_2
                val composer = arg2 as e2.k_2
                var changed = (arg3 as Number).toInt()
                // Worked number: changed 16 has (16 and 0xe) = 0, so it becomes 18 when i(content)
                // is false or 20 when true.
                if ((changed and 0xe) == 0) {
                    changed = changed or if ((composer as e2.o_2).i(content)) 4 else 2
                }
                // With changed 18, (18 and 0x5b) = 18, so if G() is true U() runs and the body
                // returns early; with 20 the result is 16 and the body runs.
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return unit
                    }
                }
                a3.d0_2.J(firstCapture)
                a3.d0_2.J(secondCapture)
                val expanded = xo.c_2.b(null, null)
                var delay = 75
                val duration: Int
                // Timing: expanded gives duration 150, otherwise 75.
                if (expanded) {
                    duration = 150
                } else {
                    duration = 75
                }
                // Because || short-circuits, thirdCapture is cast and measured only when expanded
                // is true. Worked: expanded with 3 items keeps delay 75; expanded with 1 item, or
                // not expanded, sets delay 0.
                if (!expanded || kotlin.jvm.internal.k_2.p(thirdCapture as List<*>).size == 1) {
                    delay = 0
                }
                val alphaEasing = h1.b0_2.d
                // Alpha and scale share duration and delay but use different easings (d here, a
                // below).
                val alphaSpec = h1.v1_2(duration, delay, alphaEasing)
                a3.d0_2.J(firstCapture)
                val dismissState = fourthCapture as y1.h3_2
                val exitSpec = y1.v_2(4, null, dismissState)
                val composerImpl = composer as e2.o_2
                var cachedAlpha = u2.e_2.k(composerImpl, 1016418159, -492369756)
                if (cachedAlpha === empty) {
                    // Initial alpha is 0.0f when expanded and 1.0f otherwise; it is stored only
                    // when the slot is empty, so later values come through the f9_2.d call.
                    cachedAlpha = qe.ma_2.a(if (!expanded) 1.0f else 0.0f)
                    composerImpl.m0(cachedAlpha)
                }
                composerImpl.t(false)
                val alpha = cachedAlpha as h1.e_2
                qe.f9_2.d(expanded, y1.o7_2(alpha, expanded, alphaSpec, exitSpec, null), composerImpl)
                val alphaValue = alpha.c
                composerImpl.t(false)
                val scaleEasing = h1.b0_2.a
                val scaleSpec = h1.v1_2(duration, delay, scaleEasing)
                composerImpl.Z(2003504988)
                composerImpl.Z(-492369756)
                var cachedScale = composerImpl.P()
                if (cachedScale === empty) {
                    // Initial scale is 0.8f when expanded and 1.0f otherwise, again set only when
                    // the slot is empty.
                    cachedScale = qe.ma_2.a(if (!expanded) 1.0f else 0.8f)
                    composerImpl.m0(cachedScale)
                }
                composerImpl.t(false)
                val scale = cachedScale as h1.e_2
                qe.f9_2.d(expanded, y1.p7_2(scale, expanded, scaleSpec, null), composerImpl)
                val scaleValue = scale.c
                composerImpl.t(false)
                // scaleValue fills the first two numeric slots and alphaValue the third, all read
                // as floats from the animated values.
                val layer = androidx.compose.ui.graphics.a_2.m(
                    modifier, (scaleValue.value as Number).toFloat(),
                    (scaleValue.value as Number).toFloat(), (alphaValue.value as Number).toFloat(), 0.0f, 0.0f,
                    null, false, 131064
                )
                a3.d0_2.J(firstCapture)
                val semantics = q3.l_2.a(layer, false, y1.m7_2(0))
                composerImpl.Z(733328855)
                val measurePolicy = m1.r_2.c(ii.e_2.A0, false, composerImpl)
                composerImpl.Z(-1323940314)
                val compositeKey = composerImpl.P
                val locals = composerImpl.o()
                val nodeFactory = l3.h_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.k(semantics)
                if (composerImpl.a !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, measurePolicy, l3.h_2.f)
                z6.g0_2.t(composerImpl, locals, l3.h_2.e)
                val setCompositeKey = l3.h_2.i
                // The composite key is written when O is true or the stored value differs from
                // compositeKey.
                if (composerImpl.O || !xo.c_2.b(composerImpl.P(), compositeKey)) {
                    u2.e_2.q(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                u2.e_2.s(0, skippableContent, e2.k2_2(composerImpl), composerImpl, 2058660585)
                // Only the lowest bits, changed and 0xe, go to the content call; worked: 18 gives
                // 2, 20 gives 4.
                z.d_2.d(changed and 0xe, content, composerImpl, false, true, false)
                composerImpl.t(false)
                return unit
            }
            4 -> {
                renderContent(arg1 as g1.h0_2, arg2 as e2.k_2, (arg3 as Number).toInt())
                return unit
            }
            5 -> {
                renderAnimatedContent(arg1 as e2.c1_2, arg2 as e2.k_2, (arg3 as Number).toInt())
                return unit
            }
            6 -> {
                val word = arg1 as SimpleWord
                val composer = arg2 as e2.k_2
                (arg3 as Number).toInt()
                // Settings are read from firstCapture's value on every call, so each item uses the
                // current settings rather than a copy taken at construction.
                val settings = (firstCapture as e2.o3_2).value as FlashCardSettings
                val sharedDataViewModel = secondCapture as SharedDataViewModel
                val searchViewModel = thirdCapture as SearchViewModel
                val notebookViewModel = fourthCapture as NotebookViewModel
                // The click handler built by h1.a_2 captures both view models, the word and the
                // notebook view model.
                FlashCardItem(
                    settings, word, h1.a_2(sharedDataViewModel, searchViewModel, word, notebookViewModel, 6),
                    composer, 64
                )
                return unit
            }
            7 -> {
                renderAnimatedContent(arg1 as e2.c1_2, arg2 as e2.k_2, (arg3 as Number).toInt())
                return unit
            }
            8 -> {
                renderAnimatedContent(arg1 as e2.c1_2, arg2 as e2.k_2, (arg3 as Number).toInt())
                return unit
            }
            9 -> {
                renderContent(arg1 as g1.h0_2, arg2 as e2.k_2, (arg3 as Number).toInt())
                return unit
            }
            else -> {
                renderAnimatedContent(arg1 as e2.c1_2, arg2 as e2.k_2, (arg3 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Reached from a only for 5, 7, 8 and indices outside 0–9; the else branch covers the last
     * group.
     */
    fun renderAnimatedContent(target: e2.c1_2, composer: e2.k_2, changed: Int) {
        when (caseIndex) {
            5 -> {
                // Worked number: changed 16 gives (16 and 0x51) = 16, so the skip check runs;
                // changed 17 gives 17 and the body always runs.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Case 5 builds its content with d.g_2, tag 27, from the second, third and fourth
                // captures.
                re.y8_2.a(
                    firstCapture as e2.c1_2,
                    d.g_2(
                        secondCapture as kotlin.jvm.internal.y_2, thirdCapture as SearchViewModel,
                        fourthCapture as Context, 27
                    ),
                    composer, 0
                )
                return
            }
            7 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Case 7 casts secondCapture to e2.c1_2 and builds SearchActionLambda with tag 8,
                // passing 0 as the last argument.
                re.y8_2.a(
                    firstCapture as e2.c1_2,
                    SearchActionLambda(secondCapture as e2.c1_2, thirdCapture as qp.c_2, fourthCapture as SearchViewModel, 8),
                    composer, 0
                )
                return
            }
            8 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Case 8 differs from case 7: secondCapture is cast to y_2, the tag is 9, and 6 is
                // passed instead of 0.
                re.y8_2.a(
                    firstCapture as e2.c1_2,
                    SearchActionLambda(
                        secondCapture as kotlin.jvm.internal.y_2, thirdCapture as qp.c_2,
                        fourthCapture as SearchViewModel, 9
                    ),
                    composer, 6
                )
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Both strings are computed on every call that is not skipped, using the device
                // default locale.
                val currentTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
                val format: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                val calendar = Calendar.getInstance()
                // Field 6 is the day of the year: this moves the calendar to tomorrow
                calendar.add(6, 1)
                // Adding one to day-of-year rolls the month and year over, so on the last day of a
                // year this gives the first day of the next.
                val tomorrow = format.format(calendar.time)
                val padded = androidx.compose.foundation.layout.a_2.t(q2.j_2.a, 16)
                val shape = ha.c_2.a(composer).b
                val color = pe.ea_2.e(composer).b()
                // The content lambda captures both formatted strings, so they stay fixed until
                // this body runs again.
                val content = g1.k_2(
                    firstCapture as e2.o3_2, secondCapture as LearnViaLockScreenViewModel, currentTime, tomorrow,
                    thirdCapture as e2.o3_2, fourthCapture as e2.c1_2, 3
                )
                se.n7_2.b(padded, shape, color, null, 10, re.i9_2.r(composer, 1007248747, content), composer, 1769478, 24)
                return
            }
        }
    }

    /**
     * Handles cases 0 and 4; the else branch is reached from a only with index 9.
     */
    fun renderContent(scope: g1.h0_2, composer: e2.k_2, changed: Int) {
        val modifier = q2.j_2.a
        val empty = lb.a_2.y0
        when (caseIndex) {
            0 -> {
                var dirty = changed
                // Worked number: changed 0 becomes 2 when g(scope) is false and 4 when it is true.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (!(composer as e2.o_2).g(scope)) 2 else 4
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                val visibilityState = firstCapture as g1.v_2
                // The builder from d.g_2 receives thirdCapture, secondCapture and visibilityState
                // with tag 1.
                qe.f9_2.a(scope, d.g_2(thirdCapture as o2.t_2, secondCapture, visibilityState, 1), composer)
                val scopes = visibilityState.d
                // Records scope's value under secondCapture in visibilityState.d every time this
                // body runs.
                scopes.put(secondCapture, (scope as g1.i0_2).a)
                val composerImpl = composer as e2.o_2
                composerImpl.Z(-492369756)
                var cached = composerImpl.P()
                if (cached === empty) {
                    // A fresh g1.p_2 is created only when the slot is empty, then passed to
                    // fourthCapture together with secondCapture.
                    cached = g1.p_2()
                    composerImpl.m0(cached)
                }
                composerImpl.t(false)
                (fourthCapture as qp.g_2).e(cached as g1.p_2, secondCapture, composerImpl, 0)
                return
            }
            4 -> {
                val shape = ha.c_2.a(composer).f
                val selected = firstCapture as e2.o3_2
                // selected.value must be a Boolean: true picks ha.b_2.I, false picks w2.t_2.e.
                val colors = y1.s0_2.a(
                    if (selected.value as Boolean) ha.b_2.I else w2.t_2.e, 0L, composer, 0,
                    14
                )
                val halfWidth = androidx.compose.foundation.layout.d_2.f(modifier, 0.5f)
                val keys = arrayOfNulls<Any>(4)
                keys[0] = selected
                val onSelect = secondCapture as qp.e_2
                keys[1] = onSelect
                val selectionState = thirdCapture as e2.c1_2
                keys[2] = selectionState
                val otherState = fourthCapture as e2.o3_2
                keys[3] = otherState
                val composerImpl = composer as e2.o_2
                composerImpl.Z(-568225417)
                var invalid = false
                // Every key is checked with no short-circuit, so g runs for all four; onClick is
                // rebuilt if any returns true.
                for (index in 0 until 4) {
                    invalid = invalid or composerImpl.g(keys[index])
                }
                var onClick = composerImpl.P()
                if (invalid || onClick === empty) {
                    // The new onClick captures onSelect, selectionState, selected and otherState
                    // in that order.
                    onClick = h1.o0_2(onSelect, selectionState, selected, otherState, 3)
                    composerImpl.m0(onClick)
                }
                composerImpl.t(false)
                se.n7_2.a(
                    onClick as qp.a_2, halfWidth, false, null, null, shape, null, colors, null,
                    re.i9_2.r(composerImpl, -402621398, t9.x1_2(selected, 0)), composerImpl, 805306416, 348
                )
                return
            }
            else -> {
                val arrangement = m1.m_2.i(ha.f_2.a(composer).t)
                val wordState = firstCapture as e2.o3_2
                val searchViewModel = secondCapture as SearchViewModel
                val sharedDataViewModel = thirdCapture as SharedDataViewModel
                val detailsState = fourthCapture as e2.o3_2
                val composerImpl = composer as e2.o_2
                composerImpl.Z(-483455358)
                val measurePolicy = m1.w_2.a(arrangement, ii.e_2.M0, composerImpl)
                composerImpl.Z(-1323940314)
                val compositeKey = composerImpl.P
                val locals = composerImpl.o()
                val nodeFactory = l3.h_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.k(modifier)
                if (composerImpl.a !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, measurePolicy, l3.h_2.f)
                z6.g0_2.t(composerImpl, locals, l3.h_2.e)
                val setCompositeKey = l3.h_2.i
                if (composerImpl.O || !xo.c_2.b(composerImpl.P(), compositeKey)) {
                    u2.e_2.q(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                u2.e_2.t(composerImpl, skippableContent, composerImpl, 0, 2058660585)
                // When currentWord gives null, the layout node is still emitted but nothing is
                // placed inside it.
                val word: Word? = currentWord(wordState)
                composerImpl.Z(749900472)
                if (word != null) {
                    // detailsState.value must be a Map; any other type throws here.
                    WordDetail(searchViewModel, sharedDataViewModel, word, detailsState.value as Map<*, *>, composerImpl, 4680)
                }
                u2.e_2.u(composerImpl, false, false, true, false)
                composerImpl.t(false)
                return
            }
        }
    }
}

/*
 * Implements one two-argument function object whose behaviour is chosen by index: 0 and 1 compute
 * column sizes and positions for a vertical grid and a two-column staggered grid, 4 resolves a
 * threshold between two anchor positions, 7 adds a fragment to a container scope, and every other
 * index draws Compose UI through composeContent. invoke is the only entry point; it casts p1 and
 * p2 as its case needs, and for the UI cases it forwards them as the composer and the changed
 * flags. The untyped fields first, second and third carry each case's captured values, so whoever
 * picks an index must supply objects of exactly the types that case casts to. UI cases return
 * unit; the other cases return what they compute.
 */
package app.ui

import android.content.Context
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.EventMiniGame
import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel
import e2.a1_2
import e2.c1_2
import e2.k2_2
import e2.o3_2
import e2.v2_2
import app.dispatch.o2_2
import app.ui.screens2.h2_2
import app.ui.screens2.m4_2
import app.ui.screens2.s1_2
import app.search.ui.d2_2
import kotlin.jvm.internal.Lambda
import app.ui.compose.g1_2
import app.ui.compose.z0_2
import m3.d1_2
import m3.n1_2
import app.ui.a_2
import app.ui.b_2
import app.ui.e0_2
import app.notebook.ui.j1_2
import app.mlmodel.ea_2
import app.mlmodel.u0_2
import app.auth3.jb_2
import app.core.d8_2
import app.core.i9_2
import app.core.q8_2
import app.core.x6_2
import app.cards.u1_2
import app.ui3.ca_2
import app.ui3.f1
import app.ui3.g4_2
import app.ui3.j5_2
import app.ui3.m1_2
import app.ui3.pa_2
import app.ui3.t0_2
import app.ui3.t9_2
import app.ui3.u3_2

// Holds several composable and layout lambdas; [index] selects which one runs.
class ComposeScreenLambda : Lambda<Any?>, qp.e_2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in both invoke and composeContent. Indices 0, 1, 4 and 7 are handled
     * entirely inside invoke; any value matched by no branch, including negatives and numbers
     * above 14, reaches both else branches and ends in the image overlay of composeContent.
     */
    @JvmField val index: Int
    /**
     * The three captured values are stored untyped and cast only inside the chosen case, so a
     * value of the wrong type for an index fails with ClassCastException when invoke runs, not at
     * construction.
     */
    @JvmField val second: Any?
    @JvmField val first: Any?
    @JvmField val third: Any?

    constructor(borderColor: c1_2, padding: z0_2, content: dp.a_2<*>, index: Int) : super(2) {
        this.index = index
        second = borderColor
        first = padding
        third = content
    }

    /**
     * Draws the UI case for index, with composer as the target and changed as the flags passed on
     * from invoke. Each branch first tests whether it can return early, then builds its modifier
     * chain and emits its content. Most branches share one setup sequence on composerImpl (the
     * guard on a, then c0, then n or p0, then the z6.g0_2.t setters and the keyHash step), which
     * must stay in the order shown.
     */
    fun composeContent(composer: e2.k_2, changed: Int) {
        // empty is compared by identity with what composerImpl.P() returns. A match means nothing
        // has been stored yet, so the branch builds the value and hands it to m0; any other result
        // is reused as it is.
        val empty = lb.a_2.y0
        val center = ii.e_2.A0
        val modifier = q2.j_2.a
        val zero: Int = 0
        val centerVertically = ii.e_2.J0
        when (index) {
            2 -> {
                // Early exit: the branch calls U() and returns without drawing only when changed
                // masked with 0xb equals exactly 2 and G() returns true. For example, changed 6
                // masks to 2 and qualifies, while changed 3 masks to 3 and always draws.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Index 2 wraps its content in the lambda that i9_2.r builds around t0_2(first,
                // third, 1), so first must be a z0_2 and third a qp.f_2. second must be an o3_2
                // holding a w2.t_2, whose a is passed through w2.t_2.e before it reaches m1_2.a.b.
                h7.f_2.h(
                    m1_2.a.b(w2.t_2.e(((second as o3_2).value as w2.t_2).a)),
                    i9_2.r(composer, -1699085201, t0_2(first as z0_2, third as qp.f_2, 1)), composer, 48
                )
                return
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Index 3 modifier chain: first (a q2.m_2) goes through layout a_2.v with g4_2.d,
                // then D, then foundation a_2.r with second as an o2_2. The result becomes
                // skippable below.
                val columnModifier = androidx.compose.foundation.a_2.r(
                    androidx.compose.foundation.layout.a_2.D(
                        androidx.compose.foundation.layout.a_2.v(first as q2.m_2, 0.0f, g4_2.d, 1)
                    ),
                    second as o2_2
                )
                val content = third as qp.f_2
                val composerImpl = composer as e2.o_2
                composerImpl.Z(-483455358)
                // The column's measurePolicy comes from m1.m_2.c and ii.e_2.M0 and is later
                // applied through z6.g0_2.t with l3.h_2.f.
                val measurePolicy = m1.w_2.a(m1.m_2.c, ii.e_2.M0, composerImpl)
                composerImpl.Z(-1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.o()
                val factory = l3.h_2.b
                val skippable = androidx.compose.ui.layout.a_2.k(columnModifier)
                // Guard: unless composerImpl.a is an e2.d_2, z6.g0_2.p() runs and a
                // NullPointerException is thrown, so nothing after this point runs for any other
                // kind of a.
                if (composerImpl.a !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composerImpl.c0()
                // factory is used only on the O path, where it is passed to n; when O is false,
                // p0() is called and factory is ignored.
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, measurePolicy, l3.h_2.f)
                z6.g0_2.t(composerImpl, localMap, l3.h_2.e)
                val setKeyHash = l3.h_2.i
                // keyHash was read before the setup calls. It is applied again through u2.e_2.q
                // when O is true or when P() no longer equals it; otherwise this step is skipped.
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    u2.e_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                }
                u2.e_2.t(composerImpl, skippable, composerImpl, zero, 2058660585)
                // third's content gets m1.y_2.a as its first argument and 6 as its flags.
                content.a(m1.y_2.a, composerImpl, 6)
                // These four t calls end the index 3 branch in a fixed order, one t(true) between
                // t(false) calls. The box and row branches end with u2.e_2.u instead.
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
                return
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Index 5 tags the modifier with the string "border". It then draws g1.s_2(color,
                // padding, 5) on it, where color is the a of second's value (a v2.f_2) and padding
                // is first.
                val tagged = androidx.compose.ui.layout.a_2.i("border")
                val color = ((second as c1_2).value as v2.f_2).a
                val padding = first as z0_2
                val defaultWidth = j5_2.a
                val borderModifier = androidx.compose.ui.draw.a_2.f(tagged, g1.s_2(color, padding, 5))
                // content may be null. In that case the box is still laid out and measured, but
                // the call below invokes nothing inside it.
                val content = third as qp.e_2<Any?, Any?, Any?>?
                val composerImpl = composer as e2.o_2
                // The box policy comes from u2.e_2.j with center and true; index 8 uses the same
                // helper with false.
                val measurePolicy = u2.e_2.j(composerImpl, 733328855, center, true, composerImpl, -1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.o()
                val factory = l3.h_2.b
                val skippable = androidx.compose.ui.layout.a_2.k(borderModifier)
                if (composerImpl.a !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, measurePolicy, l3.h_2.f)
                z6.g0_2.t(composerImpl, localMap, l3.h_2.e)
                val setKeyHash = l3.h_2.i
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    u2.e_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                }
                u2.e_2.t(composerImpl, skippable, composerImpl, zero, 2058660585)
                composerImpl.Z(1661575907)
                // Nested content is called with zero as its flags, inside the Z(1661575907) call
                // and before the closing u2.e_2.u and t(false).
                content?.invoke(composerImpl, zero)
                u2.e_2.u(composerImpl, false, false, true, false)
                composerImpl.t(false)
                return
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Index 6 hands all three fields straight to n1_2.a: first as an m3.x_2, second as
                // a d1_2 and third as a two-argument content function, with flags 72.
                n1_2.a(first as m3.x_2, second as d1_2, third as qp.e_2<Any?, Any?, Any?>, composer, 72)
                return
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // crownBox is the shared base modifier sized through d_2.o with 12 and passed with
                // p6.g_2.L0 to graphics a_2.k. It holds the crown image.
                val crownBox = androidx.compose.ui.graphics.a_2.k(
                    androidx.compose.foundation.layout.d_2.o(modifier, 12f), p6.g_2.L0
                )
                // A null profile is allowed: it hides the crown and leaves the image request's c
                // set to null.
                val profile = second as UserProfile?
                val composerImpl = composer as e2.o_2
                val measurePolicy = u2.e_2.j(composerImpl, 733328855, center, false, composerImpl, -1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.o()
                val factory = l3.h_2.b
                val skippable = androidx.compose.ui.layout.a_2.k(crownBox)
                if (composerImpl.a !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, measurePolicy, l3.h_2.f)
                z6.g0_2.t(composerImpl, localMap, l3.h_2.e)
                val setKeyHash = l3.h_2.i
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    u2.e_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                }
                u2.e_2.t(composerImpl, skippable, composerImpl, zero, 2058660585)
                composerImpl.Z(-1114684326)
                // The crown appears only for a non-null profile whose isUserPremium is true;
                // otherwise the box is emitted empty.
                if (profile != null && profile.isUserPremium) {
                    androidx.compose.foundation.a_2.c(
                        com.bumptech.glide.d_2.r(R.drawable.crowns, composerImpl), null, null,
                        null, nb.c_2.z0, 0.0f, null, composerImpl, 24632, 108
                    )
                }
                u2.e_2.u(composerImpl, false, false, true, false)
                composerImpl.t(false)
                val context = first as Context
                // The avatar request is built only when P() returns empty, and the new request is
                // passed to m0. While the stored request keeps being returned, a later change to
                // profile.image does not build a new one.
                composerImpl.Z(-492369756)
                var request = composerImpl.P()
                if (request === empty) {
                    val builder = x7.i_2(context)
                    builder.c = profile?.image
                    builder.e(2131231189)
                    builder.d(2131231189)
                    request = builder.a()
                    composerImpl.m0(request)
                }
                composerImpl.t(false)
                val imageRequest = request as x7.k_2
                // avatarSize is one eighth of t9.r_2.u(context, composerImpl); for example, 400
                // gives 50.
                val avatarSize = (t9.r_2.u(context, composerImpl) / 8).toFloat()
                val crop = nb.c_2.y0
                val avatarModifier = androidx.compose.foundation.layout.d_2.o(modifier, avatarSize)
                val circle = u1.g_2.a
                // The avatar is clipped to circle, passed through glide c_2.n with 1.0, and drawn
                // by x6_2.b with crop under the description "Avatar".
                x6_2.b(
                    imageRequest, "Avatar",
                    com.bumptech.glide.c_2.n(androidx.compose.ui.draw.a_2.b(avatarModifier, circle), 1.0f), crop,
                    composerImpl
                )
                val squareModifier = com.bumptech.glide.c_2.n(modifier, 1.0f)
                val dotSize = 10f
                // The status dot is 10 by 10, built on squareModifier with p6.g_2.M0 and filled
                // with the colour from third. third must be an o3_2 holding a w2.t_2.
                val dotModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.ui.graphics.a_2.k(
                        androidx.compose.foundation.layout.d_2.h(
                            androidx.compose.foundation.layout.d_2.s(squareModifier, dotSize), dotSize
                        ),
                        p6.g_2.M0
                    ),
                    ((third as o3_2).value as w2.t_2).a
                )
                val stroke = androidx.compose.foundation.a_2.a(1f, w2.t_2.e)
                // The dot gets a stroke of width 1 in w2.t_2.e, shaped by circle, and is emitted
                // through m1.r_2.a after the avatar.
                m1.r_2.a(androidx.compose.foundation.a_2.i(stroke.a, dotModifier, stroke.b, circle), composerImpl, 0)
                return
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Row padding: start and end both take ha.f_2.a(composer).o, the top takes its n,
                // and the bottom stays 0.
                val rowBase = androidx.compose.foundation.layout.a_2.A(modifier)
                val startPadding = ha.f_2.a(composer).o
                val endPadding = ha.f_2.a(composer).o
                val rowModifier = androidx.compose.foundation.layout.a_2.x(
                    rowBase, startPadding, ha.f_2.a(composer).n, endPadding, 0.0f, 8
                )
                val navController = first as d6.q_2
                val model = second as SearchViewModel
                val title: o3_2 = third as c1_2
                val composerImpl = composer as e2.o_2
                composerImpl.Z(693286680)
                // The row uses m1.m_2.a with centerVertically. Unlike the box and column branches,
                // the row branches invoke skippable directly with a k2_2 wrapper and only then
                // call Z(2058660585).
                val measurePolicy = g1_2.a(m1.m_2.a, centerVertically, composerImpl)
                composerImpl.Z(-1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.o()
                val factory = l3.h_2.b
                val skippable = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (composerImpl.a !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, measurePolicy, l3.h_2.f)
                z6.g0_2.t(composerImpl, localMap, l3.h_2.e)
                val setKeyHash = l3.h_2.i
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    u2.e_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                }
                skippable.a(k2_2(composerImpl), composerImpl, zero)
                composerImpl.Z(2058660585)
                // The leading q8_2.b button uses pe.d0_2.a() and the tint from ea_2.e(...).f().
                // Its action ia.n0_2 is built from navController and model.
                q8_2.b(
                    null, pe.d0_2.a(), 0.0f, ea_2.e(composerImpl).f(), false, ia.n0_2(navController, model, 1),
                    composerImpl, 0, 21
                )
                // title's value must be a String, or this cast throws. d8_2.h receives it with
                // flags 253.
                d8_2.h(null, title.value as String, 0, 0L, null, 0L, false, null, composerImpl, 0, 253)
                u2.e_2.u(composerImpl, false, true, false, false)
                return
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // fieldModifier applies d_2.g to the base modifier, then d_2.b with 0 and 100.
                val fieldModifier = androidx.compose.foundation.layout.d_2.b(
                    androidx.compose.foundation.layout.d_2.g(modifier), 0.0f, 100f, 1
                )
                val textState = first as c1_2
                val value = textState.value as y3.a0_2
                val fontSize = kj.u_2.m(16)
                val localColors = y1.g1_2.a
                val composerImpl = composer as e2.o_2
                // Both colours come from the f1 that composerImpl.l returns for y1.g1_2.a: the
                // text uses f(), and the colour set uses k() in one slot and transparent in every
                // other slot.
                val textColor = (composerImpl.l(localColors) as f1).f()
                val textStyle = s3.b0_2(textColor, fontSize, null, null, null, null, 0, 16777212)
                val textFieldDefaults = t9_2.a
                val transparent = w2.t_2.k
                val colors = t9_2.f(
                    transparent, transparent, (composerImpl.l(localColors) as f1).k(), transparent, transparent,
                    transparent, composer, 2096913
                )
                val focusManager = second as u2.f_2
                val model = third as TranslateViewModel
                // One s1_2 callback fills all six keyboard action slots, so every action key runs
                // the same handler, built from focusManager, model and textState.
                val onAction = s1_2(focusManager, model, textState, 6)
                val keyboardActions = v1.g1_2(onAction, onAction, onAction, onAction, onAction, onAction)
                val keyboardOptions = v1.h1_2(0, 3, 23)
                // The field shows textState's current value (a y3.a0_2). Edits go through
                // m4_2(textState, model, 0).
                ca_2.b(
                    value, m4_2(textState, model, 0), fieldModifier, false, false, textStyle, null, ia.f0_2.a, null,
                    null, false, null, keyboardOptions, keyboardActions, false, 0, 0, null, null, colors, composer,
                    12583296, 384, 511832
                )
                return
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // The bar fills its width through d_2.g, passes through layout a_2.A, and takes
                // the colour f from ha.b_2.f(composer). It is then padded with
                // ha.f_2.a(composer).n on both axes.
                val barBase = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.A(androidx.compose.foundation.layout.d_2.g(modifier)),
                    ha.b_2.f(composer).f
                )
                val verticalPadding = ha.f_2.a(composer).n
                val barModifier = androidx.compose.foundation.layout.a_2.u(
                    barBase, ha.f_2.a(composer).n, verticalPadding
                )
                val spaceBetween = m1.m_2.g
                val navController = first as d6.q_2
                val flashOn: o3_2 = second as c1_2
                val camera = third as z0.g_2
                val composerImpl = composer as e2.o_2
                val measurePolicy = dd.a_2.k(composerImpl, 693286680, spaceBetween, centerVertically, composerImpl, -1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.o()
                val factory = l3.h_2.b
                val skippable = androidx.compose.ui.layout.a_2.k(barModifier)
                if (composerImpl.a !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, measurePolicy, l3.h_2.f)
                z6.g0_2.t(composerImpl, localMap, l3.h_2.e)
                val setKeyHash = l3.h_2.i
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    u2.e_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                }
                skippable.a(k2_2(composerImpl), composerImpl, zero)
                composerImpl.Z(2058660585)
                // The first button's action is d6.p_2(navController, 12). Both buttons in this bar
                // share the same fixed colour from graphics a_2.c and the flags 3072.
                q8_2.b(
                    null, pe.d0_2.a(), 0.0f, androidx.compose.ui.graphics.a_2.c(4294967295L), false,
                    d6.p_2(navController, 12), composerImpl, 3072, 21
                )
                // flashOn must hold a Boolean: true shows ic_flash_on and false shows
                // ic_flash_off. The press action h2_2(7, camera, flashOn) receives both the camera
                // and this same state.
                q8_2.b(
                    null,
                    if (flashOn.value as Boolean) R.drawable.ic_flash_on else R.drawable.ic_flash_off,
                    0.0f, androidx.compose.ui.graphics.a_2.c(4294967295L), false, h2_2(7, camera, flashOn), composerImpl,
                    3072, 21
                )
                u2.e_2.u(composerImpl, false, true, false, false)
                return
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                val model = first as SearchViewModel
                // Flag choice: "vi" maps to the Vietnam flag, while "en" and every other code map
                // to the English flag. languageCode() is called a second time for the description,
                // so that call should return the same code.
                val language = model.languageCode()
                val flag = when (language) {
                    "vi" -> R.drawable.ic_flag_vietnam
                    "en" -> R.drawable.ic_flag_english
                    else -> R.drawable.ic_flag_english
                }
                val painter = com.bumptech.glide.d_2.r(flag, composer)
                val description = model.languageCode()
                val flagModifier = androidx.compose.foundation.layout.d_2.o(modifier, 28f)
                val scale: Float
                // Scale table: when w(second).a is true, v(third) false gives 1.2 and v(third)
                // true gives 0.8; when w(second).a is false, the flag stays at 1.0. The same
                // factor is applied to both axes.
                if (z.e_2.w(second as o3_2).a) {
                    if (!z.e_2.v(third as c1_2)) {
                        scale = 1.2f
                    } else {
                        scale = 0.8f
                    }
                } else {
                    scale = 1.0f
                }
                androidx.compose.foundation.a_2.c(
                    painter, description, androidx.compose.ui.draw.a_2.i(flagModifier, scale, scale), null,
                    nb.c_2.C0, 0.0f, null, composer, 24584, 104
                )
                return
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // searchState must hold a u1_2: b holds the Boolean for isSearching, and a() gives
                // hasQuery. The callbacks below are keyed on searchState, and onClose is also
                // keyed on libraryState.
                val searchState = first as c1_2
                val fieldValue = j1_2.e(searchState).b()
                val isSearching = (searchState.value as u1_2).b.value as Boolean
                val hasQuery = (searchState.value as u1_2).a()
                val hint = ne.z_2.E(R.string.hint_library_search, composer)
                val hintColor = w2.t_2.c(ea_2.e(composer).f(), 0.6f)
                val transparent = w2.t_2.k
                val padding = ha.f_2.a(composer).n
                val scope = third as aq.x_2
                val libraryState = second as c1_2
                // onValueChange is a new s1_2 on every run, built from scope, searchState and
                // libraryState with 18.
                val onValueChange = s1_2(scope as Any, searchState as Any, libraryState as Any, 18)
                val composerImpl = composer as e2.o_2
                composerImpl.Z(1157296644)
                // Each handler is rebuilt when g reports a change in its key or when P() returns
                // empty; otherwise the value returned by P() is reused.
                val clearChanged = composerImpl.g(searchState)
                val cachedClear = composerImpl.P()
                val onClear = if (clearChanged || cachedClear === empty) u2.e_2.p(searchState, 21, composerImpl) else cachedClear
                composerImpl.t(false)
                val onClearAction = onClear as qp.c_2<*, *>
                composerImpl.Z(1157296644)
                val searchChanged = composerImpl.g(searchState)
                val cachedSearch = composerImpl.P()
                val onSearch = if (searchChanged || cachedSearch === empty) g1.g_2.E(searchState, 10, composerImpl) else cachedSearch
                composerImpl.t(false)
                val onSearchAction = onSearch as qp.a_2<*>
                val imeAction = d2_2.R0
                val keyboardOptions = y3.m_2(3)
                composerImpl.Z(511388516)
                val closeChanged = composerImpl.g(libraryState) or composerImpl.g(searchState)
                var onClose = composerImpl.P()
                // Only onClose is created inline and passed to m0. The clear and search handlers
                // come from u2.e_2.p and g1.g_2.E, which receive composerImpl themselves.
                if (closeChanged || onClose === empty) {
                    onClose = t9.o0_2(libraryState, searchState, 14)
                    composerImpl.m0(onClose)
                }
                composerImpl.t(false)
                jb_2.h(
                    fieldValue, onValueChange, onClearAction, onSearchAction, imeAction, isSearching, hasQuery, null, null,
                    hint, hintColor, transparent, padding, keyboardOptions, onClose as qp.a_2<*>, composerImpl,
                    100687872, 3120, 128
                )
                return
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // The column is padded with ha.f_2.a(composer).l on both axes and spaced by its k
                // through m1.m_2.i, with children centred horizontally.
                val columnModifier = androidx.compose.foundation.layout.a_2.u(
                    modifier, ha.f_2.a(composer).l, ha.f_2.a(composer).l
                )
                val centerHorizontally = ii.e_2.N0
                val start = m1.m_2.a
                val spacing = m1.m_2.i(ha.f_2.a(composer).k)
                val game = first as EventMiniGame
                val messages = second as o3_2
                val pagerState = third as a1_2
                val composerImpl = composer as e2.o_2
                val measurePolicy = g1.g_2.w(composerImpl, -483455358, spacing, centerHorizontally, composerImpl, -1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.o()
                val factory = l3.h_2.b
                val skippable = androidx.compose.ui.layout.a_2.k(columnModifier)
                if (composerImpl.a !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, measurePolicy, l3.h_2.f)
                z6.g0_2.t(composerImpl, localMap, l3.h_2.e)
                val setKeyHash = l3.h_2.i
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    u2.e_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                }
                u2.e_2.t(composerImpl, skippable, composerImpl, zero, 2058660585)
                z6.g0_2.a(
                    game.title, va.m0_2(kj.u_2.m(10), kj.u_2.m(14)), null, ea_2.e(composerImpl).f(), null,
                    null, null, 0L, null, null, 0L, 0, false, 1, null, composerImpl, 0, 3072, 24564
                )
                // The line shown is messages[pagerState.j()]: messages must hold a List of Strings
                // and pagerState must be a v2_2. For example, a three-item list needs j() between
                // 0 and 2, or the access throws IndexOutOfBoundsException.
                d8_2.i(
                    null, (messages.value as List<*>)[(pagerState as v2_2).j()] as String, 5, 0L, null, 0L, false,
                    null, composerImpl, 0, 249
                )
                u2.e_2.u(composerImpl, false, true, false, false)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Overlay branch: a scrim over the whole area holds the image and a close icon,
                // and both the scrim click and the icon use handlers built from visible. Here
                // second is the Context and third the image address, so the field roles differ
                // from the other branches.
                val context = second as Context
                val imageUrl: o3_2 = third as c1_2
                val composerImpl = composer as e2.o_2
                composerImpl.Z(-492369756)
                var request = composerImpl.P()
                // The request is built only while P() returns empty, with imageUrl's String value,
                // b(), two placeholder resources and FIT. A later change of imageUrl keeps the
                // stored request.
                if (request === empty) {
                    val builder = x7.i_2(context)
                    builder.c = imageUrl.value as String
                    builder.b()
                    builder.e(2131231189)
                    builder.d(2131231192)
                    builder.L = y7.g_2.FIT
                    request = builder.a()
                    composerImpl.m0(request)
                }
                composerImpl.t(false)
                val imageRequest = request as x7.k_2
                val visible = first as c1_2
                composerImpl.Z(1157296644)
                val dismissChanged = composerImpl.g(visible)
                val cachedDismiss = composerImpl.P()
                val onDismiss = if (dismissChanged || cachedDismiss === empty) dd.a_2.u(visible, 24, composerImpl) else cachedDismiss
                composerImpl.t(false)
                // The scrim modifier adds the onDismiss click through foundation a_2.m, then
                // d_2.e, then the colour that w2.t_2.c gives for w2.t_2.b at 0.5.
                val overlay = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.a_2.m(modifier, onDismiss as qp.a_2<*>)
                    ),
                    w2.t_2.c(w2.t_2.b, 0.5f)
                )
                composerImpl.Z(733328855)
                val measurePolicy = m1.r_2.c(center, false, composerImpl)
                composerImpl.Z(-1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.o()
                val factory = l3.h_2.b
                val skippable = androidx.compose.ui.layout.a_2.k(overlay)
                if (composerImpl.a !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, measurePolicy, l3.h_2.f)
                z6.g0_2.t(composerImpl, localMap, l3.h_2.e)
                val setKeyHash = l3.h_2.i
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    u2.e_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                }
                u2.e_2.t(composerImpl, skippable, composerImpl, zero, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The image is 0.75 times t9.r_2.u(context, composerImpl) wide and 600 high, and
                // both d_2.t and d_2.i receive these values. For example, 400 gives 300 by 600.
                // The image is aligned in the box scope with ii.e_2.E0.
                val imageWidth = t9.r_2.u(context, composerImpl) * 0.75f
                val imageHeight = 600f
                x6_2.b(
                    imageRequest, "image",
                    boxScope.a(
                        androidx.compose.foundation.layout.d_2.i(
                            androidx.compose.foundation.layout.d_2.t(modifier, imageWidth, imageHeight),
                            t9.r_2.u(context, composerImpl) * 0.75f, imageHeight
                        ),
                        ii.e_2.E0
                    ),
                    nb.c_2.E0, composerImpl
                )
                val white = w2.t_2.f
                val closeIcon = u0_2.a()
                // The close icon is aligned with center in the box scope and padded by 8.
                val closeModifier = androidx.compose.foundation.layout.a_2.t(boxScope.a(modifier, center), 8f)
                composerImpl.Z(1157296644)
                val closeChanged = composerImpl.g(visible)
                val cachedClose = composerImpl.P()
                // onDismiss and onClose are separate handlers keyed on visible, built with 24 and
                // 25 respectively.
                val onClose = if (closeChanged || cachedClose === empty) dd.a_2.u(visible, 25, composerImpl) else cachedClose
                composerImpl.t(false)
                u3_2.a(
                    closeIcon, "Close", androidx.compose.foundation.a_2.m(closeModifier, onClose as qp.a_2<*>), white,
                    composerImpl, 3120, 0
                )
                u2.e_2.u(composerImpl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Cases 0 and 1 return grid results, and case 4 returns the pa_2 result. Case 7 adds a
     * fragment and returns unit. Every remaining index casts p1 to e2.k_2 and p2 to a Number for
     * composeContent, then returns unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // ltr fixes the direction for both grid cases, so padding and arrangement are always
        // resolved as Ltr whatever the surrounding layout uses.
        val ltr = e4.n_2.Ltr
        val unit = dp.n_2.a
        when (index) {
            0 -> {
                val density = p1 as e4.b_2
                val constraints = (p2 as e4.a_2).a
                // Case 0 rejects an unbounded width: if e4.a_2.h(constraints) is Int.MAX_VALUE,
                // require throws IllegalArgumentException with the message below.
                require(e4.a_2.h(constraints) != Int.MAX_VALUE) {
                    "LazyVerticalGrid's width should be bound by parent."
                }
                val padding = first as z0_2
                val startPadding = androidx.compose.foundation.layout.a_2.i(padding, ltr)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.h(padding, ltr) + startPadding
                // gridWidth is the constraint value minus a0 of the summed start and end padding
                // taken from first.
                val gridWidth = e4.a_2.h(constraints) - density.a0(horizontalPadding)
                val cells = second as b_2
                val arrangement = third as m1.g_2
                val spacing = density.a0(arrangement.a())
                // The columns share what remains after count - 1 gaps, and the first remainder
                // columns get one extra unit. Example: gridWidth 968, spacing 8 and count 3 give
                // available 952, base 317 and remainder 1, so the sizes are 318, 317 and 317,
                // totalling 952. A count of 0 makes the integer division throw
                // ArithmeticException.
                val count = (cells as a_2).a
                val available = gridWidth - (count - 1) * spacing
                val baseSize = available / count
                val remainder = available % count
                val sizes = ArrayList<Int>(count)
                for (column in 0 until count) {
                    sizes.add((if (column < remainder) 1 else 0) + baseSize)
                }
                val sizeArray = ep.s_2.f0(sizes)
                val positions = IntArray(sizeArray.size)
                // arrangement.c fills positions for sizeArray within gridWidth. e0_2 returns the
                // sizes first and the positions second.
                arrangement.c(density, gridWidth, sizeArray, ltr, positions)
                return e0_2(sizeArray, positions)
            }
            1 -> {
                val density = p1 as e4.b_2
                val constraints = (p2 as e4.a_2).a
                require(e4.a_2.h(constraints) != Int.MAX_VALUE) {
                    "LazyVerticalStaggeredGrid's width should be bound by parent."
                }
                val padding = first as z0_2
                val startPadding = androidx.compose.foundation.layout.a_2.i(padding, ltr)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.h(padding, ltr) + startPadding
                val gridWidth = e4.a_2.h(constraints) - density.a0(horizontalPadding)
                // Case 1 casts cells to q1.h0_2 but reads nothing from it, and always uses two
                // columns with one gap. Example: available 491 gives base 245 and remainder 1, so
                // the sizes are 246 and 245.
                val cells = second as q1.i0_2
                val arrangement = third as m1.g_2
                val spacing = density.a0(arrangement.a())
                cells as q1.h0_2
                val available = gridWidth - spacing * 1
                val baseSize = available / 2
                val remainder = available % 2
                val sizes = IntArray(2)
                for (column in 0 until 2) {
                    sizes[column] = (if (column < remainder) 1 else 0) + baseSize
                }
                val positions = IntArray(2)
                arrangement.c(density, gridWidth, sizes, ltr, positions)
                // Unlike case 0, q1.b0_2 receives the positions first and the sizes second.
                return q1.b0_2(positions, sizes)
            }
            2 -> {
                composeContent(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
            3 -> {
                composeContent(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
            4 -> {
                // Case 4: p1 and p2 are the from and to values, and ep.d0_2.h maps each one to its
                // anchor using first's map. second picks a pa_2 for that anchor pair, and its a
                // receives third's density together with the raw from and to.
                val from = (p1 as Number).toFloat()
                val to = (p2 as Number).toFloat()
                val anchors = first as Map<*, *>
                val fromAnchor = ep.d0_2.h(from, anchors)
                val toAnchor = ep.d0_2.h(to, anchors)
                val threshold = (second as qp.e_2<Any?, Any?, Any?>).invoke(fromAnchor, toAnchor)
                val density = third as e4.b_2
                return (threshold as pa_2).a(density, from, to)
            }
            5 -> {
                composeContent(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
            6 -> {
                composeContent(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
            7 -> {
                // Case 7: p1 is an r5.a_2. A new la.p_2 gets d6.p_2(navController, 1) as its p1,
                // and containerScope.e adds it with third's value converted to Int as the first
                // argument. first is not read in this case.
                val containerScope = p1 as r5.a_2
                val fragment = la.p_2()
                val navController = second as d6.q_2
                fragment.p1 = d6.p_2(navController, 1)
                containerScope.e(((third as o3_2).value as Number).toInt(), fragment, null, 1)
                return unit
            }
            8 -> {
                composeContent(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
            9 -> {
                composeContent(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
            10 -> {
                composeContent(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
            11 -> {
                composeContent(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
            12 -> {
                composeContent(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
            13 -> {
                composeContent(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
            14 -> {
                composeContent(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
            else -> {
                composeContent(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * General constructor used for every index. Unlike the index 5 constructor above, each
     * parameter goes into the field of the same name.
     */
    constructor(first: Any?, second: Any?, third: Any?, index: Int) : super(2) {
        this.index = index
        this.first = first
        this.second = second
        this.third = third
    }
}

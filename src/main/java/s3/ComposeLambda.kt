/*
 * Lets one two-argument lambda class serve many unrelated callbacks, with the constructor's kind
 * choosing the branch in invoke. Kinds 0 to 6, 19 and 25 turn a value into something to save, or
 * unwrap one, and return the result. Kinds 7 to 16 write a block, modifier, density, owner or
 * layout direction onto the View that ea_2.c returns for a node, then return dp.n_2.a. Every other
 * kind forwards a composer and changed flags to content, which emits a small composable body.
 * Instances hold no state beyond kind, and two icon branches cache their built vectors in static
 * fields shared by all callers.
 */
package s3

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.belmevex.faztaa.R
import d6.r0_2
import e2.k2_2
import kotlin.jvm.internal.Lambda
import app.mlmodel.n7_2
import app.mlmodel.s5_2
import app.mlmodel.x0_2
import app.auth3.ea_2
import app.core.AlertDialogs
import u2.ComposeOutlines
import w2.p0_2
import app.ui3.f1
import app.ui3.g1_2
import app.ui3.t5_2
import app.ui3.u3_2
import z6.g0_2

/**
 * Shared two-argument lambda; [kind] selects which saver, view updater or composable body runs.
 */
class ComposeLambda(@JvmField val kind: Int) : Lambda<Any?>(2), qp.e_2<Any?, Any?, Any?> {

    /**
     * One shared instance per kind, so callers reuse a single object rather than allocating a
     * lambda for each use; kind 6 has no field here.
     */
    companion object {
        @JvmField val lambda0 = ComposeLambda(0)
        @JvmField val lambda1 = ComposeLambda(1)
        @JvmField val lambda2 = ComposeLambda(2)
        @JvmField val lambda3 = ComposeLambda(3)
        @JvmField val lambda4 = ComposeLambda(4)
        @JvmField val lambda5 = ComposeLambda(5)
        @JvmField val lambda7 = ComposeLambda(7)
        @JvmField val lambda8 = ComposeLambda(8)
        @JvmField val lambda9 = ComposeLambda(9)
        @JvmField val lambda10 = ComposeLambda(10)
        @JvmField val lambda11 = ComposeLambda(11)
        @JvmField val lambda12 = ComposeLambda(12)
        @JvmField val lambda13 = ComposeLambda(13)
        @JvmField val lambda14 = ComposeLambda(14)
        @JvmField val lambda15 = ComposeLambda(15)
        @JvmField val lambda16 = ComposeLambda(16)
        @JvmField val lambda17 = ComposeLambda(17)
        @JvmField val lambda18 = ComposeLambda(18)
        @JvmField val lambda19 = ComposeLambda(19)
        @JvmField val lambda20 = ComposeLambda(20)
        @JvmField val lambda21 = ComposeLambda(21)
        @JvmField val lambda22 = ComposeLambda(22)
        @JvmField val lambda23 = ComposeLambda(23)
        @JvmField val lambda24 = ComposeLambda(24)
        @JvmField val lambda25 = ComposeLambda(25)
        @JvmField val lambda26 = ComposeLambda(26)
        @JvmField val lambda27 = ComposeLambda(27)
        @JvmField val lambda28 = ComposeLambda(28)
        @JvmField val lambda29 = ComposeLambda(29)
    }

    // Assigns the reset, update or release block of the node's view holder.
    fun setHolderBlock(node: androidx.compose.ui.node.a_2, block: qp.c_2<View, dp.n_2>) {
        // Kind 7 sets the reset block, kinds 8 and 10 set the update block, and kind 9 and every
        // other kind set the release block; for example, an instance built with kind 11 reaches
        // the else branch and replaces the release block.
        when (kind) {
            7 -> ea_2.c(node).resetBlock = block
            8 -> ea_2.c(node).updateBlock = block
            9 -> ea_2.c(node).releaseBlock = block
            10 -> ea_2.c(node).updateBlock = block
            else -> ea_2.c(node).releaseBlock = block
        }
    }

    /**
     * Receives the composer and the changed bit flags from invoke and draws the body chosen by
     * kind; each branch starts with the same skip test before it emits anything.
     */
    fun content(composer: e2.k_2, changed: Int) {
        // Base modifier that the icon and spacer branches extend by chaining d_2 calls with sizes.
        val modifier = q2.j_2.a
        when (kind) {
            17 -> {
                // The body skips only when changed masked with 0xb equals 2 and impl.G() returns
                // true; for example changed 2 or 6 gives 2 and may skip, while changed 3 gives 3
                // and never does. Kinds 17 and 18 emit nothing, so this test is their whole body.
                if ((changed and 0xb) == 2) {
                    val impl = composer as e2.o_2
                    if (impl.G()) {
                        impl.U()
                    }
                }
            }
            18 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as e2.o_2
                    if (impl.G()) {
                        impl.U()
                    }
                }
            }
            // Emits a box that holds a single t5_2.a call, built by hand through the composer in a
            // fixed order of start, node setup, content and end.
            20 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as e2.o_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // The box modifier comes from d_2.c passed through a_2.A, and it is materialized
                // further down before the node is set up.
                val boxModifier = androidx.compose.foundation.layout.a_2.A(androidx.compose.foundation.layout.d_2.c)
                val alignment = ii.e_2.E0
                val impl = composer as e2.o_2
                // startBox runs with group keys 733328855 and -1323940314 and returns the measure
                // policy that is written onto the node below.
                val measurePolicy = ComposeOutlines.startBox(impl, 733328855, alignment, false, impl, -1323940314)
                val keyHash = impl.P
                val locals = impl.o()
                val factory = l3.h_2.b
                val materialized = androidx.compose.ui.layout.a_2.k(boxModifier)
                // If impl.a is not an e2.d_2, g0_2.p() runs and a NullPointerException is thrown
                // before any node work, so no node is left half built.
                if (impl.a !is e2.d_2) {
                    g0_2.p()
                    throw NullPointerException()
                }
                impl.c0()
                // When impl.O is true the node is created through factory; otherwise impl.p0()
                // runs instead, so the same code path serves both the first build and later
                // recompositions.
                if (impl.O) {
                    impl.n(factory)
                } else {
                    impl.p0()
                }
                // Measure policy and locals must be set after the node exists and before the
                // content is emitted, because both calls target the node that was just started.
                g0_2.t(impl, measurePolicy, l3.h_2.f)
                g0_2.t(impl, locals, l3.h_2.e)
                val setKeyHash = l3.h_2.i
                // The key hash is written only when impl.O is true or the stored value differs
                // from keyHash; on an unchanged recomposition this write is skipped.
                if (impl.O || !xo.c_2.b(impl.P(), keyHash)) {
                    ComposeOutlines.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // Emits the materialized modifier content under group key 2058660585; the box
                // stays open until endBox below closes the groups.
                ComposeOutlines.emitContent(0, materialized, k2_2(impl), impl, 2058660585)
                t5_2.a(0.0f, 0, 0, 31, 0L, 0L, impl, null)
                // Must follow the content call so that the groups opened by startBox and the two
                // key calls are closed in matching order.
                ComposeOutlines.endBox(impl, false, true, false, false)
            }
            21 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as e2.o_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Shows the R.string.email resource text through titleText with 253 as the last
                // argument and 0 as the one before it.
                AlertDialogs.titleText(null, ne.z_2.E(R.string.email, composer), 0, 0L, null, 0L, false, null, composer, 0, 253)
            }
            22 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as e2.o_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Icon from s5_2.a(), tinted by the d() color of the f1 value that the composition
                // local g1_2.a provides.
                val icon = s5_2.a()
                val paletteLocal = g1_2.a
                val tint = ((composer as e2.o_2).l(paletteLocal) as f1).d()
                // One size feeds both modifier calls, so the icon is laid out 20 by 20.
                val size = 20f
                u3_2.a(
                    icon, "",
                    androidx.compose.foundation.layout.d_2.h(
                        androidx.compose.foundation.layout.d_2.s(modifier, size), size
                    ), tint, composer, 432, 0
                )
            }
            23 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as e2.o_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Same call as kind 21 with the literal "..." in place of a resource string, and
                // 48 rather than 0 as the flags argument.
                AlertDialogs.titleText(null, "...", 0, 0L, null, 0L, false, null, composer, 48, 253)
            }
            24 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as e2.o_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Built once, then cached
                var icon = x0_2.a
                // x0_2.a is static, so only the first composition that finds it null builds the
                // vector; every later call, on any instance, reuses the stored icon.
                if (icon == null) {
                    val builder = a3.d_2("Rounded.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = a3.g0_2.a
                    val fill = p0_2(w2.t_2.b)
                    val path = i.u_2(6)
                    path.v(19.0f, 4.0f)
                    path.r(-1.0f)
                    path.t(18.0f, 3.0f)
                    path.n(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                    path.B(-1.0f, 0.45f, -1.0f, 1.0f)
                    path.D(1.0f)
                    path.t(8.0f, 4.0f)
                    path.t(8.0f, 3.0f)
                    path.n(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                    path.B(-1.0f, 0.45f, -1.0f, 1.0f)
                    path.D(1.0f)
                    path.t(5.0f, 4.0f)
                    path.n(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                    path.t(3.0f, 20.0f)
                    path.n(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                    path.r(14.0f)
                    path.n(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.t(21.0f, 6.0f)
                    path.n(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.l()
                    path.v(19.0f, 19.0f)
                    path.n(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                    path.t(6.0f, 20.0f)
                    path.n(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                    path.t(5.0f, 9.0f)
                    path.r(14.0f)
                    path.D(10.0f)
                    path.l()
                    path.v(7.0f, 11.0f)
                    path.r(2.0f)
                    path.D(2.0f)
                    path.t(7.0f, 13.0f)
                    path.l()
                    path.v(11.0f, 11.0f)
                    path.r(2.0f)
                    path.D(2.0f)
                    path.r(-2.0f)
                    path.l()
                    path.v(15.0f, 11.0f)
                    path.r(2.0f)
                    path.D(2.0f)
                    path.r(-2.0f)
                    path.l()
                    // The path is attached with the fill p0_2(w2.t_2.b) and the vector is built
                    // only after the last segment, then stored so later calls skip this block.
                    a3.d_2.c(builder, path.b, fill)
                    icon = builder.d()
                    x0_2.a = icon
                }
                // Tint and size follow the same rules as kind 22, so both 20 by 20 icons match.
                val paletteLocal = g1_2.a
                val tint = ((composer as e2.o_2).l(paletteLocal) as f1).d()
                val size = 20f
                u3_2.a(
                    icon, "",
                    androidx.compose.foundation.layout.d_2.h(
                        androidx.compose.foundation.layout.d_2.s(modifier, size), size
                    ), tint, composer, 432, 0
                )
            }
            26 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as e2.o_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Kinds 26 and 27 emit the same m1.r_2.a element on the base modifier passed
                // through d_2.h with 12f.
                m1.r_2.a(androidx.compose.foundation.layout.d_2.h(modifier, 12f), composer, 6)
            }
            27 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as e2.o_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                m1.r_2.a(androidx.compose.foundation.layout.d_2.h(modifier, 12f), composer, 6)
            }
            28 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as e2.o_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Paints the R.drawable.ic_back_color resource with content description "previous"
                // and color w2.t_2.l; it is the only icon branch that calls u3_2.b.
                u3_2.b(com.bumptech.glide.d_2.r(R.drawable.ic_back_color, composer), "previous", null, w2.t_2.l, composer, 3128, 4)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as e2.o_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Built once, then cached
                var icon = n7_2.a
                // Same one-time build and cache as kind 24, held in n7_2.a, and reached by kind 29
                // or by any other kind with no branch of its own.
                if (icon == null) {
                    val builder = a3.d_2("Rounded.SwapHorizontalCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = a3.g0_2.a
                    val fill = p0_2(w2.t_2.b)
                    val path = ComposeOutlines.newPath(6, 22.0f, 12.0f)
                    path.n(0.0f, -5.52f, -4.48f, -10.0f, -10.0f, -10.0f)
                    path.z(2.0f, 6.48f, 2.0f, 12.0f)
                    path.B(4.48f, 10.0f, 10.0f, 10.0f)
                    path.B(10.0f, -4.48f, 10.0f, -10.0f)
                    path.l()
                    path.v(15.0f, 6.5f)
                    path.u(3.15f, 3.15f)
                    path.n(0.2f, 0.2f, 0.2f, 0.51f, 0.0f, 0.71f)
                    path.t(15.0f, 13.5f)
                    path.t(15.0f, 11.0f)
                    path.r(-4.0f)
                    path.t(11.0f, 9.0f)
                    path.r(4.0f)
                    path.t(15.0f, 6.5f)
                    path.l()
                    path.v(9.0f, 17.5f)
                    path.u(-3.15f, -3.15f)
                    path.n(-0.2f, -0.2f, -0.2f, -0.51f, 0.0f, -0.71f)
                    path.t(9.0f, 10.5f)
                    path.t(9.0f, 13.0f)
                    path.r(4.0f)
                    path.D(2.0f)
                    path.t(9.0f, 15.0f)
                    path.D(2.5f)
                    path.l()
                    a3.d_2.c(builder, path.b, fill)
                    icon = builder.d()
                    n7_2.a = icon
                }
                val paletteLocal = g1_2.a
                // Unlike kinds 22 and 24, this branch takes f1.g() as the tint, adds no size
                // modifier and uses the content description "swap".
                u3_2.a(icon, "swap", null, ((composer as e2.o_2).l(paletteLocal) as f1).g(), composer, 48, 4)
            }
        }
    }

    /**
     * Casts p1 and p2 to the types each kind expects, so a caller passing other types for the
     * instance's kind fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Returned by every branch that only has side effects, so callers always get a non-null
        // value from them.
        val unit = dp.n_2.a
        when (kind) {
            // Passes the a and b fields of the d4.o_2 value to re.c0_2.b and returns the result;
            // the scope is cast but not used.
            0 -> {
                val scope = p1 as n2.e_2
                val transform = p2 as d4.o_2
                return re.c0_2.b(transform.a, transform.b)
            }
            // Wraps both fields of the d4.p_2 value in e4.p_2, saves each with saver v_2.p in the
            // given scope, and hands the two saved values to re.c0_2.b.
            1 -> {
                val scope = p1 as n2.e_2
                val indent = p2 as d4.p_2
                val saved = arrayOfNulls<Any>(2)
                val first = indent.a
                val firstUnit = e4.p_2(first)
                val unitSaver = v_2.p
                saved[0] = v_2.a(firstUnit, unitSaver, scope)
                saved[1] = v_2.a(e4.p_2(indent.b), unitSaver, scope)
                return re.c0_2.b(*saved)
            }
            2 -> {
                val scope = p1 as n2.e_2
                val packed = (p2 as a0_2).a
                val values = arrayOfNulls<Int>(2)
                val rangeConstant = a0_2.c
                // The high 32 bits of the packed long become the first value; for example, packed
                // (5L shl 32) or 9 gives start 5, and the second value comes from a0_2.c(packed).
                val start = (packed shr 32).toInt()
                val textSaver = v_2.a
                values[0] = start
                values[1] = a0_2.c(packed)
                return re.c0_2.b(*values)
            }
            // Splits the packed e4.p_2 long into its float from e4.p_2.c and the e4.p_2.b part
            // wrapped in e4.q_2, then stores them in that order.
            3 -> {
                val scope = p1 as n2.e_2
                val packed = (p2 as e4.p_2).a
                val saved = arrayOfNulls<Any>(2)
                val value: Float = e4.p_2.c(packed)
                val textSaver = v_2.a
                saved[0] = value
                val type = e4.p_2.b(packed)
                saved[1] = e4.q_2(type)
                return re.c0_2.b(*saved)
            }
            // Kinds 4 and 5 unwrap the a field of d0_2 or e0_2 and return it as is, with no
            // further conversion.
            4 -> {
                val scope = p1 as n2.e_2
                val value = (p2 as d0_2).a
                val textSaver = v_2.a
                return value
            }
            5 -> {
                val scope = p1 as n2.e_2
                val value = (p2 as e0_2).a
                val textSaver = v_2.a
                return value
            }
            // Saves field a with saver v_2.a and field b, wrapped in a0_2, with saver v_2.m, so
            // each half is stored by its own saver.
            6 -> {
                val scope = p1 as n2.e_2
                val fieldValue = p2 as y3.a0_2
                return re.c0_2.b(v_2.a(fieldValue.a, v_2.a, scope), v_2.a(a0_2(fieldValue.b), v_2.m, scope))
            }
            // Kinds 7 to 11 share setHolderBlock, which picks the block slot from the same kind
            // value.
            7 -> {
                setHolderBlock(p1 as androidx.compose.ui.node.a_2, p2 as qp.c_2<View, dp.n_2>)
                return unit
            }
            8 -> {
                setHolderBlock(p1 as androidx.compose.ui.node.a_2, p2 as qp.c_2<View, dp.n_2>)
                return unit
            }
            9 -> {
                setHolderBlock(p1 as androidx.compose.ui.node.a_2, p2 as qp.c_2<View, dp.n_2>)
                return unit
            }
            10 -> {
                setHolderBlock(p1 as androidx.compose.ui.node.a_2, p2 as qp.c_2<View, dp.n_2>)
                return unit
            }
            11 -> {
                setHolderBlock(p1 as androidx.compose.ui.node.a_2, p2 as qp.c_2<View, dp.n_2>)
                return unit
            }
            // Kinds 12 to 15 each overwrite a single property on the View from ea_2.c, so the
            // newest value passed in wins.
            12 -> {
                val node = p1 as androidx.compose.ui.node.a_2
                val modifier = p2 as q2.m_2
                ea_2.c(node).modifier = modifier
                return unit
            }
            13 -> {
                val node = p1 as androidx.compose.ui.node.a_2
                val density = p2 as e4.b_2
                ea_2.c(node).density = density
                return unit
            }
            14 -> {
                val node = p1 as androidx.compose.ui.node.a_2
                val lifecycleOwner = p2 as v5.w_2
                ea_2.c(node).lifecycleOwner = lifecycleOwner
                return unit
            }
            15 -> {
                val node = p1 as androidx.compose.ui.node.a_2
                val registryOwner = p2 as p6.f_2
                ea_2.c(node).savedStateRegistryOwner = registryOwner
                return unit
            }
            // Turns the ordinal into Android's View layout direction, where 0 is
            // LAYOUT_DIRECTION_LTR and 1 is LAYOUT_DIRECTION_RTL.
            16 -> {
                val node = p1 as androidx.compose.ui.node.a_2
                val layoutDirection = p2 as e4.n_2
                val view: View = ea_2.c(node)
                var direction = 0
                val ordinal = layoutDirection.ordinal
                // Ordinal 0 keeps 0 and ordinal 1 gives 1; any other ordinal throws r5.z_2 before
                // the view is touched.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw r5.z_2(null as r5.y_2?)
                    }
                    direction = 1
                }
                view.layoutDirection = direction
                return unit
            }
            // Kinds 17, 18, 20 to 24, 26 to 28 and the fallback only unbox the flags and delegate
            // to content.
            17 -> {
                content(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
            18 -> {
                content(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
            19 -> {
                // Saves the navigation controller state into a bundle
                val scope = p1 as n2.e_2
                val controller: d6.q_2 = p2 as d6.d0_2
                val names = ArrayList<String>()
                // The navigator bundle is nested in the result only when names is non-empty;
                // otherwise neither it nor the names list is written.
                val navigatorStates = Bundle()
                for (entry in ep.d0_2.n(controller.v.a).entries) {
                    val name = entry.key as String?
                    entry.value as r0_2
                }
                var state: Bundle?
                if (!names.isEmpty()) {
                    state = Bundle()
                    navigatorStates.putStringArrayList("android-support-nav:controller:navigatorState:names", names)
                    state.putBundle("android-support-nav:controller:navigatorState", navigatorStates)
                } else {
                    state = null
                }
                // Each back stack entry is wrapped as a d6.l_2 Parcelable, and the array is sized
                // by backQueue.c, so with 3 entries indexes 0 to 2 are filled in iteration order.
                val backQueue = controller.g
                if (!backQueue.isEmpty()) {
                    if (state == null) {
                        state = Bundle()
                    }
                    val entries = arrayOfNulls<Parcelable>(backQueue.c)
                    val iterator = backQueue.iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val backStackEntry = iterator.next() as d6.k_2
                        entries[index] = d6.l_2(backStackEntry)
                        index++
                    }
                    state.putParcelableArray("android-support-nav:controller:backStack", entries)
                }
                // Ids and names are written as two lists in the same map iteration order, so
                // position i in both lists refers to the same entry.
                val destinationIds = controller.m
                if (!destinationIds.isEmpty()) {
                    if (state == null) {
                        state = Bundle()
                    }
                    val ids = IntArray(destinationIds.size)
                    val idNames = ArrayList<String?>()
                    var index = 0
                    for (entry in destinationIds.entries) {
                        val id = (entry.key as Number).toInt()
                        val value = entry.value as String?
                        ids[index] = id
                        idNames.add(value)
                        index++
                    }
                    state.putIntArray("android-support-nav:controller:backStackDestIds", ids)
                    state.putStringArrayList("android-support-nav:controller:backStackIds", idNames)
                }
                // Each saved stack gets its own array under the base key followed by its name, and
                // the list of names goes under the base key so each array can be found again by
                // name.
                val backStackStates = controller.n
                if (!backStackStates.isEmpty()) {
                    if (state == null) {
                        state = Bundle()
                    }
                    val stateNames = ArrayList<String?>()
                    for (entry in backStackStates.entries) {
                        val key = entry.key as String?
                        val value = entry.value as ep.m_2
                        stateNames.add(key)
                        val entryStates = arrayOfNulls<Parcelable>(value.c)
                        val iterator = value.iterator()
                        var index = 0
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            val next = index + 1
                            // Guard on the running index; it throws before a negative index could
                            // be used to fill the array.
                            if (index < 0) {
                                re.c0_2.q()
                                throw NullPointerException()
                            }
                            entryStates[index] = item as d6.l_2?
                            index = next
                        }
                        state.putParcelableArray(app.ui.screens.StringOutlines.concat("android-support-nav:controller:backStackStates:", key),
                            entryStates)
                    }
                    state.putStringArrayList("android-support-nav:controller:backStackStates", stateNames)
                }
                // The deep-link flag is written only when it is true, so its absence in the bundle
                // stands for false.
                if (controller.f) {
                    if (state == null) {
                        state = Bundle()
                    }
                    state.putBoolean("android-support-nav:controller:deepLinkHandled", controller.f)
                }
                // Null or a bundle that holds only the sections that had data.
                return state
            }
            20 -> {
                content(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
            21 -> {
                content(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
            22 -> {
                content(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
            23 -> {
                content(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
            24 -> {
                content(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
            // Returns the value held by the ValueHolder without change; the scope is cast but not
            // used.
            25 -> {
                val scope = p1 as n2.e_2
                val holder = p2 as app.ui.callbacks2.ValueHolder
                return holder.value
            }
            26 -> {
                content(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
            27 -> {
                content(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
            28 -> {
                content(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
            else -> {
                // Any kind with no earlier branch, including 29, falls through to content, which
                // in turn draws the swap icon for kinds it does not match.
                content(p1 as e2.k_2, (p2 as Number).toInt())
                return unit
            }
        }
    }
}

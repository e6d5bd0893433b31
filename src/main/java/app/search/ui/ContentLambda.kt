/*
 * Adapts a three-argument call into a call to y8_2.a with the stored state and a callback built
 * around onChange, with the wrapper type chosen by kind. invoke passes its arguments unchanged to
 * content for every kind. content may return early after impl.U(); otherwise it takes the wrapper
 * held by impl.P(). It builds a new wrapper and stores it through impl.m0 only when
 * impl.g(callback) is true or the held value is the very lb.a_2.y0 instance.
 */
package app.search.ui

import app.ui.compose2.ClickLambda
import app.core.y8_2
import kotlin.jvm.functions.Function3

class ContentLambda(
    id: Int,
    /** Selects which remembered callback wraps [onChange]. */
    val kind: Int,
    val state: e2.c1_2,
    val onChange: (Any?) -> Unit,
) : Function3<e2.c1_2, e2.k_2, Int, Unit> {
    /**
     * All three branches make the same call, so kind only matters inside content.
     */
    override fun invoke(current: e2.c1_2, composer: e2.k_2, changed: Int) {
        when (kind) {
            0 -> content(current, composer, changed)
            1 -> content(current, composer, changed)
            else -> content(current, composer, changed)
        }
    }

    fun content(current: e2.c1_2, composer: e2.k_2, changed: Int) {
        val empty = lb.a_2.y0
        val callback = onChange
        when (kind) {
            0 -> {
                // Only bits 0x01, 0x10 and 0x40 of changed are tested, and only the case where
                // 0x10 alone is set reaches impl.G(). For example, changed = 0x12 gives 0x10 and
                // may return early, while changed = 0x11 gives 0x11 and always goes on.
                if ((changed and 0x51) == 16) {
                    val impl = composer as e2.o_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                val impl = composer as e2.o_2
                impl.Z(1157296644)
                val callbackChanged = impl.g(callback)
                var remembered = impl.P()
                if (callbackChanged || remembered === empty) {
                    // kind 0 builds ClickLambda(26, callback), kind 1 builds ClickLambda(27,
                    // callback) and any other kind builds CallbackLambda(6, callback).
                    remembered = ClickLambda(26, callback)
                    impl.m0(remembered)
                }
                impl.t(false)
                // The held value is cast to Function1, so anything else stored there fails with a
                // ClassCastException.
                y8_2.a(state, remembered as Function1<*, *>, impl, 0)
                return
            }
            1 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as e2.o_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                val impl = composer as e2.o_2
                impl.Z(1157296644)
                val callbackChanged = impl.g(callback)
                var remembered = impl.P()
                if (callbackChanged || remembered === empty) {
                    remembered = ClickLambda(27, callback)
                    impl.m0(remembered)
                }
                impl.t(false)
                y8_2.a(state, remembered as Function1<*, *>, impl, 0)
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as e2.o_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                val impl = composer as e2.o_2
                impl.Z(1157296644)
                val callbackChanged = impl.g(callback)
                var remembered = impl.P()
                if (callbackChanged || remembered === empty) {
                    remembered = CallbackLambda(6, callback)
                    impl.m0(remembered)
                }
                impl.t(false)
                y8_2.a(state, remembered as Function1<*, *>, impl, 0)
                return
            }
        }
    }
}

/*
 * Renders an input bound to `state.value` as animated-visibility content, through `ce.a_2.b`. Its
 * modifier combines a layout weight of 1 with `focusRequester`, and its text style uses size 14
 * and a theme color. The value-change handler is taken from the composer's remembered slot unless
 * the state changed or the slot holds the empty sentinel, in which case it is rebuilt. `variant`
 * picks which factory builds that handler and the trailing decoration lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class WeightedButtonContent(
    val focusRequester: u2.k_2,
    val state: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") extra: Int,
    // 0 or 1, picks the value-change handler and decoration variant
    val variant: Int
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        val emptyValue = lb.a_2.y0
        val weight = 1.0f
        // Weight must be positive. With the constant 1.0 the check passes, so no exception is
        // thrown.
        if (!(weight > 0.0)) {
            val message = a3.d0_2.B("invalid weight ", weight, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        val modifier = androidx.compose.ui.focus.a_2.j(
            LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
            focusRequester
        )
        // The state's value must be a `y3.a0_2`, or this cast throws.
        val value = state.value as y3.a0_2
        val fontSize = kj.u_2.m(14)
        val composerImpl = composer as e2.o_2
        val color = (composerImpl.l(y1.g1_2.a) as y1.f1).f()
        val textStyle = s3.b0_2(color, fontSize, null, null, null, null, 5, 16744444)
        // remembered value-change handler, keyed on the state
        composerImpl.Z(1157296644)
        val stateChanged = composerImpl.g(state)
        val remembered = composerImpl.P()
        // The handler is rebuilt when `g(state)` reports true or `P()` returns the emptyValue
        // sentinel. Otherwise the remembered handler is reused.
        val onValueChange = if (stateChanged || remembered === emptyValue) {
            // Variant 0 uses `u2.e_2.p` with argument 5. Any other variant uses `z.d_2.c` with
            // argument 4.
            if (variant == 0) u2.e_2.p(state, 5, composerImpl) else z.d_2.c(state, 4, composerImpl)
        } else {
            remembered
        }
        composerImpl.t(false)
        ce.a_2.b(
            value,
            onValueChange as Function1<*, *>,
            modifier,
            false,
            false,
            textStyle,
            null,
            null,
            true,
            0,
            0,
            null,
            null,
            null,
            null,
            if (variant == 0) u2.e_2.o(state, 2, composerImpl, -1936730629)
            else u2.e_2.o(state, 24, composerImpl, -721722830),
            composerImpl,
            100663296,
            196608,
            32472
        )
    }
}

/*
 * Supplies an action button's content: it takes bottom padding, shape and container color from
 * theme values, picks a click action tied to dismissState, and passes these with
 * ComposableLambdas.actionButtonLabel to n7_2.c.
 */
package app.goethe.ui

import composeutil.GroupHelpers
import app.mlmodel.ea_2
import mlkit.stats.n7_2
import theme.AppDimens
import theme.AppShapes

class AnimatedActionButton(
    val dismissState: e2.c1_2<Boolean>
) : (g1.h0_2, e2.k_2, Int) -> Unit {

    override fun invoke(scope: g1.h0_2, composer: e2.k_2, changed: Int) {
        // Only the last of the four float arguments, the theme's bottomPadding, is non-zero.
        val modifier = androidx.compose.foundation.layout.a_2.x(
            androidx.compose.foundation.layout.d_2.w(q2.j_2.a, null, 3),
            0.0F,
            0.0F,
            0.0F,
            AppDimens.current(composer).bottomPadding,
            7
        )
        val shape = AppShapes.current(composer).buttonShape
        val containerColor = ea_2.e(composer).h()
        val composerImpl = composer as e2.o_2
        composerImpl.Z(1157296644)
        val stateChanged = composerImpl.g(dismissState)
        val remembered = composerImpl.P()
        // The click action is rebuilt through rememberStateAction with 17 only when stateChanged
        // is true or remembered equals lb.a_2.y0; at any other time the stored value is reused.
        val onClick = if (stateChanged || remembered == lb.a_2.y0) {
            GroupHelpers.rememberStateAction(dismissState, 17, composerImpl)
        } else {
            remembered
        }
        composerImpl.t(false)
        n7_2.c(
            onClick as () -> Unit,
            modifier,
            shape,
            containerColor,
            null,
            0.0F,
            ComposableLambdas.actionButtonLabel,
            composerImpl,
            805306368,
            484
        )
    }
}

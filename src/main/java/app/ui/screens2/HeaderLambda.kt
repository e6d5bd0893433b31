/*
 * Forwards its three booleans, three content lambdas and flags to
 * FlashCardScreensKt.ToggleButtonRow, using the first invoke argument as the composer.
 */
package app.ui.screens2

import kotlin.jvm.internal.Lambda
import app.auth3.g9_2

class HeaderLambda(
    val showTitle: Boolean,
    val showSubtitle: Boolean,
    val showDivider: Boolean,
    val titleContent: qp.a_2,
    val subtitleContent: qp.a_2,
    val trailingContent: qp.a_2,
    val flags: Int
) : Lambda<Any?>(2), qp.e_2 {

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as e2.k_2
        // arg2 is ignored, and bit 0 of flags is always set before g9_2.a receives it, so flags 6
        // becomes 7.
        FlashCardScreensKt.ToggleButtonRow(
            showTitle,
            showSubtitle,
            showDivider,
            titleContent,
            subtitleContent,
            trailingContent,
            composer,
            g9_2.a(flags or 1)
        )
        return dp.n_2.a
    }
}

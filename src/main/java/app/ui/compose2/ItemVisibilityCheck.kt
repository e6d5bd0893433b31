package app.ui.compose2

import app.ui.layout.BooleanProvider
import kotlin.jvm.internal.Ref

/**
 * Answers the check by asking [source] about the item held in [checked] at [index].
 */
class ItemVisibilityCheck(
    val source: TargetChecker,
    val checked: Ref.ObjectRef<Any?>,
    val index: Int
) : BooleanProvider {

    /**
     * Reads checked.element on each call, so later assignments are seen; anything other than a
     * SaveHistoryContinuation makes the cast throw.
     */
    override fun isAvailable(): Boolean {
        val selected = checked.element as SaveHistoryContinuation
        return source.matches(selected, index)
    }
}

package app.ui.screens2

import helpers.DismissAction
import kotlin.jvm.internal.Lambda
import measure.Coordinates

// Runs the dismiss action whenever it is called, whatever the index.
class ClickDismissLambda(lambda: DismissAction, index: Int) : Lambda<Unit>(1), (Coordinates) -> Unit {
    val `$dismiss`: DismissAction
    val index: Int

    init {
        this.index = index
        this.`$dismiss` = lambda
    }

    override fun invoke(it: Coordinates) {
        // Both the coordinates and the index are ignored, so every call triggers the dismiss
        // action again.
        this.`$dismiss`.invoke()
    }
}

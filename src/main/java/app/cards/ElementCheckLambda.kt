package app.cards

import androidx.compose.ui.text.TextLayoutResult

/**
 * A shared layout callback that does nothing with the result.
 */
object ElementCheckLambda : (TextLayoutResult) -> Unit {
    // The layout result is ignored.
    override fun invoke(result: TextLayoutResult) = Unit
}

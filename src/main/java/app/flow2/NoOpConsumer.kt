package app.flow2

import androidx.compose.ui.text.TextLayoutResult

/**
 * Shared consumer for text layout callbacks; a non-layout value still throws on the cast.
 */
class NoOpConsumer : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Accepts a text layout result and ignores it.
        val layoutResult = value as TextLayoutResult
    }

    companion object {
        @JvmField
        val instance = NoOpConsumer()
    }
}

package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
private fun BottomSheetLambda.renderContent(scope: ColumnScope) {
    // Modes other than 0 and 1 render nothing here. The content!! calls throw if content is null
    // in those two modes.
    when (mode) {
        0 -> content!!.invoke()
        1 -> content!!.invoke()
    }
}

@Composable
private operator fun BottomSheetLambda.invoke(scope: ColumnScope) {
    when (mode) {
        // Only modes 0 and 1 go on to renderContent, and any other mode draws nothing through this
        // overload.
        0, 1 -> renderContent(scope)
    }
}

@Composable
private operator fun BottomSheetLambda.invoke(padding: PaddingValues) {
    // This overload ignores mode. It applies the padding and pins the content to the bottom start,
    // and skips drawing when content is null.
    Box(
        modifier = Modifier.padding(padding),
        contentAlignment = Alignment.BottomStart,
    ) { content?.invoke() }
}

/**
 * Shared content lambda: modes 0 and 1 render [content] inside a bottom sheet,
 * any other mode renders it in a box padded by the given padding values.
 */
private class BottomSheetLambda(
    val mode: Int,
    val content: (@Composable () -> Unit)?,
    val flags: Int,
)

/*
 * Captures a complete WordCard configuration as an object implementing @Composable () -> Unit, so
 * a ready-made card can be handed around as a content lambda. Invoking it simply forwards all
 * eleven stored values to WordCard.
 */
package app.notebook.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.belmevex.faztaa.data.models.ResponseNotebook

internal class WordCardContent2(
    private val modifier: Modifier,
    private val word: ResponseNotebook.WordObj,
    private val onSelect: (Int) -> Unit,
    private val shape: Shape,
    private val color: Color,
    private val elevation: Dp,
    private val contentPadding: PaddingValues,
    private val onClick: () -> Unit,
    private val titleStyle: TextStyle,
    private val subtitleStyle: TextStyle,
    private val bodyStyle: TextStyle,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments go by position, so this order must match WordCard's parameter list. Swapping
        // two values of the same type, such as the three TextStyles, would still compile but
        // render the wrong styles.
        WordCard(
            modifier,
            word,
            onSelect,
            shape,
            color,
            elevation,
            contentPadding,
            onClick,
            titleStyle,
            subtitleStyle,
            bodyStyle
        )
    }

}

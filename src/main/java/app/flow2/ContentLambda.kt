/*
 * Captures the arguments of one of two text composables so the call can be replayed later as a
 * (Composer, Int) lambda. Each public constructor packs its arguments into shared generic fields
 * and fixes mode. render then casts those fields back to their real types and calls the matching
 * composable.
 */
package app.flow2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import app.auth3.ChangedFlags
import app.ui.text.StyledText
import com.google.android.gms.internal.firebase_auth_api.t7_2

/**
 * items and secondary hold different types depending on mode. In mode 0 they are the layout and
 * click callbacks. In mode 1 they are the item list and the second style.
 */
class ContentLambda private constructor(
    val mode: Int,
    val modifier: Modifier,
    val text: CharSequence,
    val items: Any?,
    val style: TextStyle,
    val secondary: Any?,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    /**
     * Mode 1: the list goes into items and secondStyle goes into secondary, where the StyledText
     * branch of render reads them back.
     */
    constructor(
        modifier: Modifier,
        text: String,
        items: List<*>,
        style: TextStyle,
        secondStyle: TextStyle,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        changed: Int,
        defaults: Int
    ) : this(1, modifier, text, items, style, secondStyle, overflow, softWrap, maxLines, changed, defaults)

    /**
     * Mode 0: onTextLayout goes into items and onClick into secondary, so the casts in render must
     * keep this order.
     */
    constructor(
        text: AnnotatedString,
        modifier: Modifier,
        style: TextStyle,
        softWrap: Boolean,
        overflow: Int,
        maxLines: Int,
        onTextLayout: Function1<*, *>,
        onClick: Function1<*, *>,
        changed: Int,
        defaults: Int
    ) : this(0, modifier, text, onTextLayout, style, onClick, overflow, softWrap, maxLines, changed, defaults)

    fun render(composer: Composer, flags: Int) {
        when (mode) {
            // Every mode other than 0 takes the StyledText branch. Both branches pass changed with
            // its low bit set to ChangedFlags.update; for example, 4 becomes 5 and 5 stays 5.
            0 -> t7_2.c(
                text as AnnotatedString,
                modifier,
                style,
                softWrap,
                overflow,
                maxLines,
                items as Function1<*, *>,
                secondary as Function1<*, *>,
                composer,
                ChangedFlags.update(changed or 1),
                defaults
            )
            else -> StyledText(
                modifier,
                text as String,
                items as List<*>,
                style,
                secondary as TextStyle,
                overflow,
                softWrap,
                maxLines,
                composer,
                ChangedFlags.update(changed or 1),
                defaults
            )
        }
    }

    /**
     * Invoking the lambda is the same as calling render.
     */
    override fun invoke(composer: Composer, flags: Int) {
        render(composer, flags)
    }
}

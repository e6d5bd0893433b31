/*
 * Stores the arguments of one composable call in seven untyped slots and replays that call when
 * invoke runs inside composition. Each public constructor fixes a mode from 0 to 4 and spreads its
 * arguments over first to fifth plus flag. invoke switches on the mode and casts every slot back
 * to the type its constructor stored there. The slot order differs between constructors, so a
 * constructor and its matching branch must change together, or a cast fails at runtime.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import app.ui.controls.ClickableContainer
import app.ui.items.TextActionItem
import app.ui.lists.OptionList

/**
 * Runs one of several composables again with the arguments it was created with.
 */
@Suppress("UNCHECKED_CAST")
internal class ComposeFunctionWrapper private constructor(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val flag: Boolean,
    private val fifth: Any?
) {
    /**
     * Mode 0 puts the modifier in first, the label in second, the transitions in third and fourth,
     * visibility in flag and the content lambda in fifth.
     */
    constructor(
        visible: Boolean,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String,
        content: @Composable AnimatedVisibilityScope.() -> Unit
    ) : this(0, modifier, label, enter, exit, visible, content)

    /**
     * Mode 1 puts the toggle state in third and onClick in fourth, while the interaction source
     * sits in second.
     */
    constructor(
        state: ToggleableState,
        onClick: (() -> Unit)?,
        modifier: Modifier,
        enabled: Boolean,
        interactionSource: MutableInteractionSource?,
        colors: y1.t1_2
    ) : this(1, modifier, interactionSource, state, onClick, enabled, colors)

    /**
     * Mode 2 keeps onClick in second and the indication in third, matching the casts in the
     * ClickableContainer branch.
     */
    constructor(
        modifier: Modifier,
        enabled: Boolean,
        indication: i1.i1_2,
        interactionSource: MutableInteractionSource,
        onClick: () -> Unit,
        content: @Composable () -> Unit
    ) : this(2, modifier, onClick, indication, interactionSource, enabled, content)

    /**
     * Mode 3 puts items in fourth and the selection callback in second, so the OptionList branch
     * reads them in that order.
     */
    constructor(
        modifier: Modifier,
        enabled: Boolean,
        header: @Composable () -> Unit,
        itemContent: @Composable (Any?) -> Unit,
        items: List<Any?>,
        onItemSelected: (Any?) -> Unit
    ) : this(3, modifier, onItemSelected, header, items, enabled, itemContent)

    /**
     * Mode 4 is served by the else branch, which calls Content on the TextActionItem held in
     * first.
     */
    constructor(
        item: TextActionItem,
        text: String,
        style: TextStyle,
        iconRes: Int?,
        enabled: Boolean,
        onClick: () -> Unit
    ) : this(4, item, text, style, iconRes, enabled, onClick)

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> AnimatedVisibility(
                flag,
                first as Modifier,
                third as EnterTransition,
                fourth as ExitTransition,
                second as String,
                fifth as @Composable AnimatedVisibilityScope.() -> Unit
            )
            1 -> y1.c(
                third as ToggleableState,
                fourth as (() -> Unit)?,
                first as Modifier,
                flag,
                second as MutableInteractionSource?,
                fifth as y1.t1_2
            )
            2 -> ClickableContainer(
                first as Modifier,
                flag,
                third as i1.i1_2,
                fourth as MutableInteractionSource,
                second as () -> Unit,
                fifth as @Composable () -> Unit
            )
            3 -> OptionList(
                first as Modifier,
                flag,
                third as @Composable () -> Unit,
                fifth as @Composable (Any?) -> Unit,
                fourth as List<Any?>,
                second as (Any?) -> Unit
            )
            else -> (first as TextActionItem).Content(
                second as String,
                third as TextStyle,
                fourth as Int?,
                flag,
                fifth as () -> Unit
            )
        }
    }
}

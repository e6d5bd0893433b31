/*
 * Maps an integer variant to one piece of Compose UI work: snackbar and button labels, animated
 * status content, transition animation specs, modifiers and a spacer. Callers go through invoke,
 * which casts its single argument and forwards it to animationSpec, buttonContent, animatedContent
 * or composedModifier. Each of those switches on the same variant again. The companion keeps one
 * shared instance per variant, and composedModifier hands measure of the Variant16 instance to
 * Modifier.layout.
 */
package app.ui3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.AppLabel
import app.components.AppText
import app.components.ListItemContent
import app.icons.settingIcon
import app.list.ListItemScope
import app.messages.MessageSnackbar
import app.modifiers.CompositionCountEffect
import app.modifiers.RecompositionHighlight
import app.modifiers.SquarePlacement
import app.showcase.ShowcaseTooltip
import app.theme.appDimens
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.belmevex.faztaa.R

//ktlint-disable max-line-length

class ComposableSingletons(private val variant: Int) {

    /**
     * The result depends on the branch: a FiniteAnimationSpec for variants 2 to 8 and a Modifier
     * for 15 and 17, so callers cast it to what their variant yields. p1 is cast without a check,
     * so an argument of the wrong type fails with ClassCastException; branches 1, 19 and 24 ignore
     * it.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(p1: Any?): Any? =
        when (variant) {
            0 -> MessageSnackbar(p1 as MessageData)
            1 -> SnackbarView(null)
            2, 3, 4, 5, 6, 7, 8 -> animationSpec(p1 as Transition.Segment<Any?>)
            // Variants 9 and 18 draw nothing and return Unit.
            9 -> Unit
            10 -> (p1 as ListItemScope).ListItemContent()
            11 -> buttonContent(p1 as RowScope)
            12 -> animatedContent(p1 as AnimatedVisibilityScope)
            13 -> buttonContent(p1 as RowScope)
            14 -> buttonContent(p1 as RowScope)
            15 -> composedModifier(p1 as Modifier)
            17 -> composedModifier(p1 as Modifier)
            18 -> Unit
            19 -> ShowcaseTooltip(
                settingIcon(),
                stringResource(R.string.setting),
                stringResource(R.string.setting_intro_2_desc)
            )
            20 -> buttonContent(p1 as RowScope)
            21 -> buttonContent(p1 as RowScope)
            22 -> animatedContent(p1 as AnimatedVisibilityScope)
            23 -> animatedContent(p1 as AnimatedVisibilityScope)
            // Below this, every unlisted variant, including 16 and 25 to 29, reaches buttonContent
            // and needs a RowScope argument.
            24 -> Spacer(Modifier.height(60.dp))
            else -> buttonContent(p1 as RowScope)
        }

    // Measures the content and reports a square whose side is the larger of its width and height
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // The child gets the incoming constraints unchanged, so its own size sets the side: a 40
        // by 100 child gives size 100 and a 100 by 100 layout.
        val placeable = measurable.measure(constraints)
        val height = placeable.height
        val width = placeable.width
        var size = Math.max(height, width)
        // Keeps the side handed to layout from going below zero.
        if (size < 0) {
            size = 0
        }
        // SquarePlacement receives the side and the child's own width and height; no alignment
        // lines are reported.
        return scope.layout(size, size, emptyMap(), SquarePlacement(placeable, size, width, height, 0))
    }

    /**
     * The AnimatedVisibility scope is unused, so only the variant picks the content; variant 23
     * and any unlisted one show the error text, capped at five lines.
     */
    @Composable
    fun animatedContent(scope: AnimatedVisibilityScope) {
        when (variant) {
            12 -> AppText(
                modifier = Modifier.padding(vertical = appDimens().spacing),
                text = stringResource(R.string.update)
            )
            22 -> {
                // composition stays null until the raw resource is parsed; the delegate reads it
                // as state, so the column recomposes once it loads.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier.size(48.dp),
                        iterations = LottieConstants.IterateForever
                    )
                    AppText(
                        text = stringResource(R.string.being_graded_speak),
                        color = LocalAppColors.current.secondaryText
                    )
                }
            }
            else -> AppText(
                text = stringResource(R.string.something_went_wrong_grading_process),
                maxLines = 5,
                color = LocalAppColors.current.error
            )
        }
    }

    /**
     * The RowScope is unused. The listed variants 11 to 26 use white text, while 27, 28 and any
     * unlisted one, such as 16 or 29, show check-answer in the theme's button text color.
     */
    @Composable
    fun buttonContent(scope: RowScope) {
        when (variant) {
            11 -> AppText(text = stringResource(R.string.cancel), color = Color.White)
            13 -> AppText(text = stringResource(R.string.update), color = Color.White, fontSize = 12.sp)
            14 -> AppText(text = stringResource(R.string.ok), color = Color.White)
            // Only variant 20 uses AppLabel, at 14 sp; 13 passes 12 sp and the rest pass no size.
            20 -> AppLabel(text = stringResource(R.string.retry), color = Color.White, fontSize = 14.sp)
            21 -> AppText(text = stringResource(R.string.conti), color = Color.White)
            25 -> AppText(text = stringResource(R.string.exit), color = Color.White)
            26 -> AppText(text = stringResource(R.string.retry), color = Color.White)
            27 -> AppText(text = stringResource(R.string.check_answer), color = LocalAppColors.current.buttonText)
            28 -> AppText(text = stringResource(R.string.check_answer), color = LocalAppColors.current.buttonText)
            else -> AppText(text = stringResource(R.string.check_answer), color = LocalAppColors.current.buttonText)
        }
    }

    /**
     * Variant 15 returns a draw modifier and ignores the one passed in; any other variant, such as
     * 17 from invoke, appends the square layout from measure to the given modifier.
     */
    @Composable
    fun composedModifier(modifier: Modifier): Modifier =
        when (variant) {
            15 -> {
                // Counts recompositions of the modified element
                val totalCompositions = remember { arrayOf(0L) }
                // A plain remembered array, not state, so bumping it on each composition pass does
                // not itself schedule another recomposition.
                totalCompositions[0]++
                val lastCount = remember { mutableStateOf(0L) }
                // Keyed on the current count, so the effect restarts with each new total;
                // lastCount, unlike the array, is snapshot state.
                LaunchedEffect(totalCompositions[0], CompositionCountEffect(lastCount, totalCompositions))
                Modifier.drawWithCache(RecompositionHighlight(totalCompositions, lastCount, 1))
            }
            else -> modifier.layout(Variant16::measure)
        }

    /**
     * Inside with(segment), isTransitioningTo holds only when the initial state equals the left
     * value and the target equals the right. Variant 2, for example, runs 30 ms from false to true
     * and 75 ms otherwise.
     */
    @Composable
    fun animationSpec(segment: Transition.Segment<Any?>): FiniteAnimationSpec<Float> =
        with(segment) {
            when (variant) {
                2 -> tween(durationMillis = if (false isTransitioningTo true) 30 else 75)
                3 -> if (false isTransitioningTo true) {
                    tween(durationMillis = 120, easing = LinearOutSlowInEasing)
                } else {
                    // A 74 ms wait plus 1 ms jumps to the end value at 75 ms.
                    tween(durationMillis = 1, delayMillis = 74)
                }
                4 -> if (false isTransitioningTo true) {
                    // Going to true waits 100 ms and then runs 150 ms, ending at 250 ms; the other
                    // direction runs 100 ms at once.
                    tween(durationMillis = 150, delayMillis = 100, easing = LinearEasing)
                } else {
                    tween(durationMillis = 100, easing = LinearEasing)
                }
                // Variants 5 to 7 ignore direction and always take 150 ms.
                5 -> tween(durationMillis = 150)
                6 -> tween(durationMillis = 150)
                7 -> tween(durationMillis = 150)
                else -> if (FieldFocusState.Focused isTransitioningTo FieldFocusState.UnfocusedEmpty) {
                    // Variant 8 and any unlisted variant compare the states against
                    // FieldFocusState.
                    tween(durationMillis = 67, easing = LinearEasing)
                } else if (FieldFocusState.UnfocusedEmpty isTransitioningTo FieldFocusState.Focused ||
                    FieldFocusState.UnfocusedNotEmpty isTransitioningTo FieldFocusState.UnfocusedEmpty
                ) {
                    // Starts where the 67 ms case ends and runs 83 ms, finishing at 150 ms.
                    tween(durationMillis = 83, delayMillis = 67, easing = LinearEasing)
                } else {
                    // Any other pair of states gets a default spring, including states that are
                    // not FieldFocusState values, since they never compare equal.
                    spring()
                }
            }
        }

    /**
     * JvmField exposes each instance as a static field; instances hold only the variant, so one
     * can be shared by every caller.
     */
    companion object {
        @JvmField
        val Variant0 = ComposableSingletons(0)

        @JvmField
        val Variant1 = ComposableSingletons(1)

        @JvmField
        val Variant2 = ComposableSingletons(2)

        @JvmField
        val Variant3 = ComposableSingletons(3)

        @JvmField
        val Variant4 = ComposableSingletons(4)

        @JvmField
        val Variant5 = ComposableSingletons(5)

        @JvmField
        val Variant6 = ComposableSingletons(6)

        @JvmField
        val Variant7 = ComposableSingletons(7)

        @JvmField
        val Variant8 = ComposableSingletons(8)

        @JvmField
        val Variant9 = ComposableSingletons(9)

        @JvmField
        val Variant11 = ComposableSingletons(11)

        @JvmField
        val Variant12 = ComposableSingletons(12)

        @JvmField
        val Variant13 = ComposableSingletons(13)

        @JvmField
        val Variant14 = ComposableSingletons(14)

        @JvmField
        val Variant16 = ComposableSingletons(16)

        @JvmField
        val Variant17 = ComposableSingletons(17)

        @JvmField
        val Variant18 = ComposableSingletons(18)

        @JvmField
        val Variant19 = ComposableSingletons(19)

        @JvmField
        val Variant20 = ComposableSingletons(20)

        @JvmField
        val Variant21 = ComposableSingletons(21)

        @JvmField
        val Variant22 = ComposableSingletons(22)

        @JvmField
        val Variant23 = ComposableSingletons(23)

        @JvmField
        val Variant24 = ComposableSingletons(24)

        @JvmField
        val Variant25 = ComposableSingletons(25)

        @JvmField
        val Variant26 = ComposableSingletons(26)

        @JvmField
        val Variant27 = ComposableSingletons(27)

        @JvmField
        val Variant28 = ComposableSingletons(28)

        @JvmField
        val Variant29 = ComposableSingletons(29)
    }
}

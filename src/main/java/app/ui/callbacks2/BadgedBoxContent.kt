/*
 * Draws the parts of a badged navigation icon for one MainRoute, with kind selecting the part. For
 * kind 0, invoke writes the route's badgeCount as text. Kind 1 draws a badge centred in the
 * BadgedBoxScope, and its content is a new kind-0 instance for the same route. Any other kind
 * draws the route's icon with its title as the description. Only kinds other than 0 reach
 * drawContent, so its else branch serves every kind except 0 and 1.
 */
package app.ui.callbacks2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.core.AlertDialogs
import app.core.ComposableLambdas
import app.navigation2.MainRoute
import app.ui.alignment.Alignments
import app.ui.compose.BadgedBoxScope
import app.ui.graphics.Colors
import app.ui.material.Badges
import app.ui3.IconView
import app.ui.resources.StringResources
import app.ui.text.FontWeights
import app.ui.theme.Dimens
import kotlin.jvm.internal.Lambda

// kind 0 draws the badge text, the other kinds draw the content of a BadgedBox.
class BadgedBoxContent(
    val state: MainRoute,
    val kind: Int
) : Lambda<Unit>(3), Function3<Any, Composer, Int, Unit> {

    fun drawContent(scope: BadgedBoxScope, composer: Composer, changed: Int) {
        val modifier = Modifier
        when (kind) {
            1 -> {
                var dirty = changed
                // If the caller's flags leave the 0xE bits unset, the composer is asked whether
                // scope changed, adding 4 if so and 2 if not. For example, changed = 0 with an
                // unchanged scope gives dirty = 2.
                if ((changed and 0xE) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                // The badge is skipped only when the masked flags equal 18 and the composer allows
                // skipping. With dirty = 2 the masked value is 2, so the badge is still emitted.
                if ((dirty and 0x5B) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val containerColor = Colors.badgeContainer
                // The badge content is a fresh kind-0 instance sharing this state, so the badge
                // shows that route's badgeCount.
                Badges.badge(
                    scope.align(modifier, Alignments.center),
                    containerColor,
                    0L,
                    ComposableLambdas.lambdaOf(composer, -567110629, BadgedBoxContent(state, 0)),
                    composer,
                    3120,
                    4
                )
            }
            else -> {
                // This branch does not check the scope for changes, only the caller's flags, using
                // the same test as kind 0 in invoke.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val iconModifier = androidx.compose.foundation.layout.a_2.x(
                    modifier, 0.0f, 0.0f, 0.0f, Dimens.current(composer).iconBottomPadding, 7
                )
                // The icon's description is the route's title, resolved from titleRes in this
                // composition.
                IconView.icon(
                    com.bumptech.glide.d_2.r(state.iconRes, composer),
                    StringResources.get(state.titleRes, composer),
                    iconModifier,
                    0L,
                    composer,
                    8,
                    8
                )
            }
        }
    }

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The count is shown through toString with no cap or shortening.
                val text = state.badgeCount.toString()
                // The font size is fixed at 8.sp and does not follow the theme.
                val fontSize = 8.sp
                AlertDialogs.weightedText(
                    null, text, 0, FontWeights.badge, Colors.badgeContent, null, fontSize, false, null,
                    composer, 1600512, 421
                )
            }
            // Kind 1 and every other kind go through drawContent, which branches on kind again.
            1 -> {
                drawContent(scope as BadgedBoxScope, composer, changed)
            }
            else -> {
                drawContent(scope as BadgedBoxScope, composer, changed)
            }
        }
    }
}

/*
 * Renders a profile header row for a lazy list: a framed avatar, then a column with the user's
 * name and premium badge above a row of account actions. Each action launches a
 * ProfileSuspendLambda, which calls dismiss() on a PanelState. Edit and sign-out use scope with
 * repository and also invoke their callbacks. The device manager link uses deviceManagerScope with
 * deviceRepository. An instance is built once with its profile and callbacks, then called like a
 * composable function.
 */
package app.ui2

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.Spacing
import app.core.AlertDialogs
import app.core.clickableItem
import app.frame.FrameStyle
import app.resources.ResourcesText
import app.theme.AppColors
import app.ui3.PanelState
import app.widgets.HorizontalSpace
import app.widgets.ProfileAvatar
import app.widgets.ProfileFrame
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Profile header shown as a lazy list item: avatar, name, premium badge and account actions. */
class ProfileItemContent(
    private val profile: UserProfile,
    private val context: Context,
    private val scope: CoroutineScope,
    private val repository: PanelState,
    private val onEditClick: () -> Unit,
    private val onSignOut: (Context) -> Unit,
    private val deviceManagerScope: CoroutineScope,
    private val deviceRepository: PanelState
) {
    /**
     * As an operator invoke, the instance is called directly, passing the LazyItemScope of the
     * item it renders in.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(Spacing.current.contentPadding),
        ) {
            ProfileFrame(FrameStyle.Primary) {
                ProfileAvatar(profile, context)
            }
            HorizontalSpace(Spacing.current.avatarSpacing)
            // weight(1f) gives this column all the width left after the avatar and spacer; the
            // fixed 60.dp height with centered arrangement keeps the two rows vertically centered
            // against the avatar.
            Column(
                modifier = Modifier.height(60.dp).weight(1.0f),
                verticalArrangement = Arrangement.Center,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Spacing.current.nameSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AlertDialogs.Label(
                        text = profile.name,
                        fontSize = 14.sp,
                    )
                    // The badge is animated in or out when isUserPremium changes, instead of
                    // appearing or vanishing abruptly.
                    AnimatedVisibility(
                        visible = profile.isUserPremium,
                        content = ProfileComposables.premiumBadge,
                    )
                }
                // SpaceBetween keeps the edit and sign-out group at the start and pushes the
                // device manager link to the far end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Spacing.current.contentPadding),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AlertDialogs.LinkLabel(
                            modifier = Modifier.clickableItem {
                                // onEditClick runs synchronously first; the launch below returns
                                // at once and does not wait for dismiss() to run.
                                onEditClick()
                                scope.launch(block = ProfileSuspendLambda(repository))
                            }.clip(CircleShape),
                            text = ResourcesText.get(R.string.edit),
                            textColor = AppColors.current.actionColor,
                            fontSize = 14.sp,
                            maxLines = 1,
                        )
                        // Sign-out uses a fixed red color rather than the theme's action color.
                        AlertDialogs.Label(
                            modifier = Modifier.clickableItem {
                                // The order is the reverse of edit: the coroutine is launched
                                // before onSignOut, but launch does not suspend the click handler,
                                // so onSignOut is not guaranteed to run after dismiss() completes.
                                scope.launch(block = ProfileSuspendLambda(repository))
                                onSignOut(context)
                            }.clip(CircleShape),
                            text = ResourcesText.get(R.string.sign_out),
                            textColor = Color.Red,
                            fontSize = 14.sp,
                            maxLines = 1,
                        )
                    }
                    AlertDialogs.LinkLabel(
                        modifier = Modifier.clickableItem {
                            // This link has no callback; its only effect is calling dismiss() on
                            // deviceRepository inside deviceManagerScope.
                            deviceManagerScope.launch(block = ProfileSuspendLambda(deviceRepository))
                        },
                        text = ResourcesText.get(R.string.device_manager),
                        textColor = AppColors.current.actionColor,
                    )
                }
            }
        }
    }

}

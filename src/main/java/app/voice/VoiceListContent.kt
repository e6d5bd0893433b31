/*
 * Renders the body of a voice picker: a header with cancel and confirm actions, a preview of the
 * chosen voice, and a wrapping grid of round voice icons. The caller owns all selection state and
 * passes it in as Compose state holders. A tap on an icon writes selectedIndex and raises
 * isSelectionAnimating, which the caller turns into the selectionRotation value read back here.
 * Both header actions close the dialog by setting memento to null, and confirm first reports the
 * voice at selectedIndex. Locked premium voices never change the selection; their taps go to
 * onPremiumClick instead.
 */
package app.voice

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.d_2
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.VoiceItem
import app.mlmodel.AppTheme
import ui.common.LockIcon
import ui.compose.NoteText
import ui.compose.TextView
import ui.compose.noRippleClickable
import ui.theme.FzColorPalette
import ui.theme.getSpacing
import ui.widget.VerticalSpacer

/**
 * Expects voices to be non-empty and selectedIndex to hold a valid index into it, because the
 * confirm action and the preview read voices[selectedIndex.value] directly.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun VoiceListContent(
    memento: MutableState<Int?>,
    onConfirm: (VoiceItem) -> Unit,
    voices: List<VoiceItem>,
    selectedIndex: MutableState<Int>,
    selectionRotation: State<Float>,
    hasPremium: Boolean,
    onPremiumClick: () -> Unit,
    onItemSelected: (VoiceItem) -> Unit,
    isSelectionAnimating: MutableState<Boolean>,
) {
    val spacing = getSpacing()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacing.medium),
        verticalArrangement = Arrangement.spacedBy(spacing.small)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextView(
                text = stringResource(R.string.select_voice),
                textType = 5
            )
            Row(horizontalArrangement = Arrangement.spacedBy(spacing.small)) {
                // Cancel only clears memento, so onConfirm is not called and selectedIndex keeps
                // whatever was last tapped.
                TextView(
                    modifier = Modifier
                        .noRippleClickable { memento.value = null }
                        .clip(CircleShape),
                    text = stringResource(R.string.cancel),
                    textType = 5,
                    color = FzColorPalette.Primary,
                    fontSize = 14.sp
                )
                TextView(
                    modifier = Modifier
                        .noRippleClickable {
                            // The voice is looked up at tap time, so a confirm right after picking
                            // index 2 passes voices[2] before the dialog closes.
                            onConfirm(voices[selectedIndex.value])
                            memento.value = null
                        }
                        .clip(CircleShape),
                    text = stringResource(R.string.ok),
                    textType = 5,
                    color = AppTheme.colors.primary,
                    fontSize = 14.sp
                )
            }
        }
        Column {
            Row {
                TextView(
                    text = "DE: ",
                    color = FzColorPalette.Primary
                )
                // The preview name tilts with the same rotation value as the selected icon and
                // shows an empty string when the item has no name.
                TextView(
                    modifier = Modifier.graphicsLayer { rotationZ = selectionRotation.value },
                    text = voices[selectedIndex.value].name ?: "",
                    color = AppTheme.colors.onSurface
                )
            }
            // Only index 0 shows the not_required_internet note; every other index, such as 1 or
            // 3, shows might_delay.
            NoteText(
                text = stringResource(
                    if (selectedIndex.value == 0) R.string.not_required_internet else R.string.might_delay
                )
            )
            VerticalSpacer(height = spacing.medium)
            // Tiles wrap onto new lines when the row is full, with large spacing on both axes,
            // centred.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(spacing.large, Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(spacing.large, Alignment.CenterVertically)
            ) {
                // isLocked holds only for a premium voice when hasPremium is false; isPremium=true
                // with hasPremium=true gives an ordinary, selectable tile.
                voices.mapIndexed { index, voice ->
                    val isLocked = voice.isPremium && !hasPremium
                    // The border is drawn before the clip, so only the tile at selectedIndex gets
                    // a 1.5 dp primary ring, and every other tile gets a transparent ring of the
                    // same width, which keeps all tile sizes equal.
                    Box(
                        modifier = Modifier
                            .size(60.dp)
                            .border(
                                BorderStroke(
                                    1.5.dp,
                                    if (index == selectedIndex.value) FzColorPalette.Primary else Color.Transparent
                                ),
                                CircleShape
                            )
                            .clip(CircleShape)
                            .clickable {
                                // A locked tile leaves the selection and the animation flag
                                // untouched.
                                if (isLocked) {
                                    onPremiumClick()
                                } else {
                                    selectedIndex.value = index
                                    // Raising the flag starts the tilt, and the dialog's effect
                                    // lowers it again, so the icon swings toward 30 degrees and
                                    // back.
                                    isSelectionAnimating.value = true
                                    onItemSelected(voice)
                                }
                            }
                            // only the selected voice follows the rotation animation
                            .graphicsLayer {
                                if (index == selectedIndex.value) rotationZ = selectionRotation.value
                            }
                            .background(if (isLocked) Color.Black.copy(alpha = 0.3f) else Color.Unspecified)
                            .padding(spacing.large),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = d_2.r(voice.srcImg),
                            contentDescription = voice.name,
                            tint = Color.Unspecified
                        )
                        // The lock icon is drawn after the voice icon, so it sits on top of it,
                        // centred, over the dimmed background.
                        if (isLocked) {
                            Icon(
                                imageVector = LockIcon,
                                contentDescription = null,
                                modifier = Modifier.align(Alignment.Center),
                                tint = AppTheme.colors.onPrimary
                            )
                        }
                    }
                }
            }
        }
    }
}

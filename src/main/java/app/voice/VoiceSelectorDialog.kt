/*
 * Shows the voice picker inside an alert dialog and owns the selection and tilt state that
 * VoiceListContent reads and writes. The dialog is dismissed by setting memento to null, the same
 * signal that the list's cancel and confirm actions use.
 */
package app.voice

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.ui.callbacks2.PartOfSpeechLabels
import com.belmevex.faztaa.domain.models.VoiceItem
import app.core.AlertDialogs
import ui.theme.FzShapesLocal
import ui.widget.DialogSurface

@Composable
fun VoiceSelector(
    hasPremium: Boolean,
    memento: MutableState<Int?>,
    voiceIndex: Int,
    onConfirm: (VoiceItem) -> Unit,
    onItemSelected: (VoiceItem) -> Unit,
    onPremiumClick: () -> Unit,
) {
    AlertDialogs(
        onDismissRequest = { memento.value = null },
        content = {
            val voices = remember { PartOfSpeechLabels.voices }
            val selectedIndex = rememberSaveable {
                // A voiceIndex outside the list falls back to 0, so -1 or 7 with five voices both
                // start on the first voice. rememberSaveable keeps the choice across configuration
                // changes.
                mutableStateOf(if (voiceIndex in voices.indices) voiceIndex else 0)
            }
            val isSelectionAnimating = remember { mutableStateOf(false) }
            val selectionRotation = animateFloatAsState(if (isSelectionAnimating.value) 30.0f else 0.0f)
            // resets the flag so the rotation animates back to rest
            LaunchedEffect(isSelectionAnimating.value) {
                // Each change of the flag relaunches the effect, and only a true value is acted
                // on. The animation target therefore goes 0f, then 30f, then 0f again, and the
                // false write relaunches the effect once more without doing anything.
                if (isSelectionAnimating.value) isSelectionAnimating.value = false
            }
            DialogSurface(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.8f)
                    .wrapContentHeight(),
                shape = FzShapesLocal.currentFzShapes.shapes.large,
            ) {
                // Passes the state holders by reference, so writes made inside the list drive this
                // dialog's animation and selection directly.
                VoiceListContent(
                    memento = memento,
                    onConfirm = onConfirm,
                    voices = voices,
                    selectedIndex = selectedIndex,
                    selectionRotation = selectionRotation,
                    hasPremium = hasPremium,
                    onPremiumClick = onPremiumClick,
                    onItemSelected = onItemSelected,
                    isSelectionAnimating = isSelectionAnimating
                )
            }
        },
    )
}

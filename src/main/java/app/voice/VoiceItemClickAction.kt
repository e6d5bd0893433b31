/*
 * Handles a click on a voice item. When enabled, it only calls onClick. Otherwise it stores index
 * as the selection, reports the item, and sets the playing flag unless CardAnimator.isSet already
 * reports it set.
 */
package app.voice

import androidx.compose.runtime.MutableState
import com.belmevex.faztaa.domain.models.VoiceItem

class VoiceItemClickAction(
    private val enabled: Boolean,
    private val onClick: (() -> Unit)?,
    private val index: Int,
    private val onItemClick: ((VoiceItem) -> Unit)?,
    private val item: VoiceItem,
    private val selectedState: MutableState<Int>,
    private val playingState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        if (enabled) {
            onClick?.invoke()
        } else {
            selectedState.value = index
            onItemClick?.invoke(item)
            if (!CardAnimator.isSet(playingState)) {
                playingState.value = true
            }
        }
    }

}

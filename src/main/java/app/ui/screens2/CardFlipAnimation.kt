/*
 * Either resets the scale and offset of every card in the deck's store (type 1) or toggles the
 * drag state between front and back (any other type).
 */
package app.ui.screens2

import app.cards.FlipState
import app.cards.StudyCardDeckEvents

// Card flip and stack reset actions
class CardFlipAnimation(val controller: StudyCardDeckEvents, val type: Int) : () -> Unit {
    override fun invoke() {
        if (type == 1) {
            val store = controller.cardStore
            // The first two cards keep scale 1 and offset 0, and each later card i shrinks by 0.1
            // and shifts by 12 per step, so card 3 gets scale 0.8 and offset 24. scaleCards and
            // offsetCards need at least store.count entries.
            for ((i, _) in (0 until store.count).withIndex()) {
                if (i <= 1) {
                    store.scaleCards[i].value = 1f - (0.1f * 0)
                } else {
                    store.scaleCards[i].value = 1f - (0.1f * (i - 1))
                }
                store.offsetCards[i].value =
                    ((if (i <= 1) 0 else i - 1) * 12f).toInt()
                        .toFloat()
            }
            return
        }
        val flipState = controller.dragState
        if (flipState.isFront()) {
            flipState.showBack()
        } else {
            flipState.flipState.value = FlipState.FLIP_FRONT
        }
    }
}

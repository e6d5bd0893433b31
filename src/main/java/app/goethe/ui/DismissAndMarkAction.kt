/*
 * For every actionType value, invoke runs dismissAndMark, which stops recording on eventManager
 * and then sets both states.
 */
package app.goethe.ui

import app.media.AudioController
import e2.c1_2

class DismissAndMarkAction(
    val eventManager: AudioController,
    val isDismissedState: c1_2<Boolean>,
    val isFlaggedState: c1_2<Boolean>,
    val actionType: Int
) : () -> Unit {

    fun dismissAndMark() {
        when (actionType) {
            0 -> {
                // Stopping comes before the state writes, so isDismissedState turns true only
                // after stopRecording has returned.
                eventManager.stopRecording()
                isDismissedState.value = true
                setEnabled(isFlaggedState, true)
            }
            else -> {
                eventManager.stopRecording()
                isDismissedState.value = true
                setEnabled(isFlaggedState, true)
            }
        }
    }

    override fun invoke() {
        when (actionType) {
            0 -> dismissAndMark()
            else -> dismissAndMark()
        }
    }
}

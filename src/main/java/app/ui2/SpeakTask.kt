/*
 * Awaits the sheet state's c call, then reads the clipboard text through AppUtils and passes it to
 * onResult.
 */
package app.ui2

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.util.AppUtils

@OptIn(ExperimentalMaterialApi::class)
suspend fun speakTask(controller: ModalBottomSheetState, onResult: (String) -> Unit, context: Context) {
    controller.c()
    val mediaPlayer = AppUtils.mediaPlayer
    val text = AppUtils.getClipboardText(context)
    onResult(text)
}

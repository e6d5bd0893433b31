/*
 * Awaits the sheet state's c call; LaunchAction runs this on every invoke.
 */
package app.ui2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun warmUpTask(controller: ModalBottomSheetState) {
    controller.c()
}

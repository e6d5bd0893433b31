/*
 * Wraps caller-supplied content in a full-screen Scaffold. The content receives the bottom sheet
 * state and coroutine scope passed in here, unchanged, together with the Scaffold's inner padding
 * values. This lets the content drive the sheet and offset itself from whatever the Scaffold
 * reserves.
 */
package app.notebook.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LibraryScreenContent2(
    state: ModalBottomSheetState,
    scope: CoroutineScope,
    content: @Composable (ModalBottomSheetState, CoroutineScope, PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
    ) { paddingValues ->
        content(state, scope, paddingValues)
    }
}

/*
 * Share action. If the view model holds a selected value, a coroutine saves it as a bitmap.
 * Otherwise the action builds a link from the app's package name and launches a loading task with
 * it, passing an extra context argument first.
 */
package app.ui.screens2

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.coroutines.ImageLoadTask
import app.coroutines.SaveSharedImageContinuation
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import kotlinx.coroutines.launch

class ShareAppQrAction(
    private val viewModel: StudyViewModel,
) : () -> Unit {

    override fun invoke() {
        if (viewModel.selectedWordState.value != null) {
            // The value is read again and cast, so it must be a Bitmap or the cast throws.
            val bitmap = viewModel.selectedWordState.value!! as Bitmap
            viewModel.viewModelScope.launch(
                block = SaveSharedImageContinuation(viewModel, bitmap, null),
            )
        } else {
            val shareLink = "https://play.google.com/store/apps/details?id=" + viewModel.context.packageName
            viewModel.viewModelScope.launch(
                aq.g0_2.c,
                block = ImageLoadTask(viewModel, shareLink, null),
            )
        }
    }
}

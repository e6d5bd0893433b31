/*
 * Runs ImageShareLauncher for the given URI on the main dispatcher, whatever thread the caller is
 * on.
 */
package app.coroutines

import android.net.Uri
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StudyUriHandler(val viewModel: StudyViewModel) {

    suspend fun invoke(uri: Uri) {
        withContext(Dispatchers.Main) {
            ImageShareLauncher(viewModel, uri).invoke()
        }
    }
}

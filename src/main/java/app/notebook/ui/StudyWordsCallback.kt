/*
 * Converts each notebook's word into a SimpleWord, flags a pending request on the shared view
 * model, then navigates to study_screen.
 */
package app.notebook.ui

import androidx.navigation.NavController
import com.belmevex.faztaa.data.models.ResponseNotebook
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

class StudyWordsCallback(
    private val sharedViewModel: SharedDataViewModel,
    private val navController: NavController
) : ((List<ResponseNotebook>) -> Unit) {

    override fun invoke(notebooks: List<ResponseNotebook>) {
        // A notebook without a wordObj still yields an entry, with idSource set to the string
        // "null" and all text fields empty.
        sharedViewModel.simpleWordList = notebooks.map { it.wordObj }.map { word -> SimpleWord(idSource = word?.id.toString(), word = word?.word ?: "", mean = word?.mean ?: "", pronounce = word?.pronounce ?: "", type = word?.type ?: "") }
        sharedViewModel.hasPendingRequest = true

        navController.navigate("study_screen")
    }
}

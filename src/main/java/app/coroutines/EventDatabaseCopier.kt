package app.coroutines

import android.content.Context
import app.auth3.copyDatabaseFile
import app.callbacks.ViewModelCallback
import app.common.DefaultCallbacks
import app.lambdas.SwitchLambda
import app.ui.callbacks2.PartOfSpeechLabels
import com.belmevex.faztaa.presentation.viewmodels.EventViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EventDatabaseCopier(componentName: String, selectedLanguage: String, model: EventViewModel) {
    // Set before the name check, so it stays true on both branches.
    PartOfSpeechLabels.oreo = true
    val lang = componentName.trim()
    // The trimmed name is used both for matching and to form the target path.
    if (lang in listOf("devi.db", "deen.db")) {
        // Known databases are copied from the given file into the app's databases folder
        val dbFile = File(selectedLanguage)
        val context: Context = model.getContext()
        copyDatabaseFile(
            dbFile,
            "/data/data/" + context.packageName + "/databases" + "/" + lang,
            EventViewModelLambda(model, 1),
            SwitchLambda(26, componentName, model),
            DefaultCallbacks.instance,
            ViewModelCallback(model, 27)
        )
    } else {
        // Names outside the two known databases skip the copy and run the fallback on the main
        // thread.
        withContext(Dispatchers.Main) {
            EventDatabaseFallback(model)
        }
    }
}

/*
 * Starts a translation model download when the network is available, or else shows a no-internet
 * message for three seconds. On the connected path it sets the label to downloading and registers
 * a TranslateInputAction as the language helper's translation job. It then chains a continuation
 * onto the translator's init task and attaches success and failure listeners to the resulting
 * task.
 */
package app.coroutines

import android.content.Context
import app.billing.PurchaseParamsBuilder
import app.forum.TaskCallbackListener
import app.notebook.NetworkConnectivityChecker
import app.tasks.AppComponents
import app.tasks.DirectExecutor
import app.translation.OnDeviceTranslator
import app.ui.callbacks.TaskFailureListener
import app.ui.screens2.TranslateInputAction
import app.ui2.ActionLambda
import com.belmevex.faztaa.R
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel
import kotlinx.coroutines.delay

suspend fun modelDownloadCoroutine(translateViewModel: TranslateViewModel) {
        val connected = (translateViewModel.networkChecker as NetworkConnectivityChecker).isNetworkAvailable()
        if (connected) {
            translateViewModel.labelState.value = "downloading"
            val inputAction = TranslateInputAction(translateViewModel, 1)
            val manager = translateViewModel.languageHelper
            manager.translationJob = inputAction
            val translator = manager.translator
            // With no translator, the label stays at downloading and no task is started.
            if (translator != null) {
                val options = OnDeviceTranslator.DEFAULT_CONFIG
                val components = AppComponents.instance
                val executor = DirectExecutor.INSTANCE
                val continuation = PurchaseParamsBuilder(27, translator, options)
                // A null task returns early, so no listeners are attached and the label is left at
                // downloading.
                val task = translator.initTask.continueWithTask(executor, continuation) ?: return
                val action2 = ActionLambda(manager, 8)
                task.addOnSuccessListener(TaskCallbackListener(15, action2))
                    ?.addOnFailureListener(TaskFailureListener(manager, 27))
            }
        } else {
            translateViewModel.labelState.value =
                (translateViewModel.contextProvider.value as Context)
                    .getString(R.string.no_internet_connection)
            // Suspends for 3000 ms so the message stays visible before setLabel is called with
            // null.
            delay(3000L)
            TranslateViewModel.setLabel(translateViewModel, null)
        }
    }

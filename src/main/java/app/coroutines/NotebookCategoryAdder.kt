/*
 * Validates a new notebook category and, when it is valid, persists it through CategorySyncAction
 * on the IO dispatcher before calling onSuccess. Each rejection is reported as a localized message
 * through onResult and ends the call without calling onSuccess.
 */
package app.coroutines

import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class NotebookCategoryAdder(
    private val notebook: CategoryNotebook,
    private val onResult: (String) -> Unit,
    private val viewModel: NotebookViewModel,
    private val onSuccess: () -> Unit
) {

    suspend fun add() {
        val name = notebook.nameCategory
        // Only a zero-length name is rejected here.
        if (name.isEmpty()) {
            onResult(viewModel.getContext().getString(R.string.title_not_empty))
            return
        }

        val existing = when (notebook.type) {
            CategoryType.NotebookFree -> viewModel.freeCategoriesState.value
            CategoryType.NotebookPremium -> viewModel.premiumCategoriesState.value
            CategoryType.NotebookOwner -> viewModel.categoriesState.value
            else -> null
        }
        // Names are compared case-insensitively with Locale.ROOT, so "Verbs" clashes with "verbs".
        // Types outside the three listed have no list and skip this check.
        if (existing?.any { it.nameCategory.lowercase(Locale.ROOT) == name.lowercase(Locale.ROOT) } == true) {
            onResult(viewModel.getContext().getString(R.string.notebook_already_exist))
            return
        }

        val model = notebook.toCategory()
        var lastSync = model.lastSyncTimeStamp
        var syncTs = model.syncTimeStamp
        // Missing timestamps are filled with the current time only for categories that already
        // have a server id. Other categories pass their values through unchanged.
        if (model.idServer != null) {
            if (lastSync == null) lastSync = viewModel.sharedPreferenceHelper.currentTimestamp()
            if (syncTs == null) syncTs = viewModel.sharedPreferenceHelper.currentTimestamp()
        }

        withContext(Dispatchers.IO) {
            CategorySyncAction(viewModel, notebook, lastSync, syncTs).invoke()
        }
        onSuccess()
    }
}

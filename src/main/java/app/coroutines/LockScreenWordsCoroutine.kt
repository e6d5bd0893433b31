package app.coroutines

import app.notebook.NotebookRepositoryImpl
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel

// Loads the entries of the selected offline category
suspend fun lockScreenWordsCoroutine(
    selectedCategoryId: Int,
    viewModel: LearnViaLockScreenViewModel
): Any? {
    // Throws ClassCastException unless the repository is a NotebookRepositoryImpl.
    return (viewModel.repository as NotebookRepositoryImpl).getEntriesByLocalCategory(selectedCategoryId)
}

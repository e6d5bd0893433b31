/*
 * Returns the repository's entries for the local category with this id.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel

suspend fun LockScreenLearnLoad(viewModel: LearnViaLockScreenViewModel, id: Int) =
    viewModel.repository.getEntriesByLocalCategory(id)

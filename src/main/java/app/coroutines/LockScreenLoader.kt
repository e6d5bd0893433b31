/*
 * Returns the repository's entries for the local category at the given position.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel

internal suspend fun LockScreenLoader(
    position: Int,
    viewModel: LearnViaLockScreenViewModel
) = viewModel.repository.getEntriesByLocalCategory(position)

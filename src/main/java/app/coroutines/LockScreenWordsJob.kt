/*
 * Stores in wordCountState the repository's word count for the current detail state, limited by
 * the given word's id.
 */
package app.coroutines

import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel

internal suspend fun lockScreenWordsJob(word: Word, viewModel: LearnViaLockScreenViewModel) {
    viewModel.wordCountState.value =
        viewModel.repository.getWordDefaultSizeWithLimitId(
            viewModel.detailState.value,
            word.id
        )
}

/*
 * Packs three unrelated actions over one StudyViewModel into a zero-argument lambda chosen by
 * index. The result type depends on the index: the sorted answers for 0, a File for 1, and Unit
 * otherwise. Callers have to cast the Any to match.
 */
package app.ui.screens2

import collections.CollectionUtils
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import java.io.File
import kotlin.jvm.internal.Lambda
import uinode.SortComparator

// 0: sorted answers, 1: the cached images file, otherwise stops word and sentence playback.
class StudyStateLambda(cVar: StudyViewModel, index: Int) : Lambda<Any>(0), () -> Any {
    val `$this_invoke`: StudyViewModel
    val index: Int

    init {
        this.index = index
        this.`$this_invoke` = cVar
    }

    override fun invoke(): Any {
        when (this.index) {
            0 -> return CollectionUtils.sortedWith(this.`$this_invoke`.answerLock, SortComparator(6))
            // Only builds the path from the canonical cache directory plus "/images.txt"; the file
            // is neither created nor read here.
            1 -> return File(this.`$this_invoke`.appContext().cacheDir.canonicalPath + "/images.txt")
            else -> {
                val viewModel: StudyViewModel = this.`$this_invoke`
                // Each flag is written only when it is currently true, so a flag that is already
                // false is left untouched.
                if (viewModel.isPlaying_word.value) {
                    viewModel.isPlaying_word.value = false
                }
                val sentencePlaying = viewModel.isPlaying_sentence
                if (sentencePlaying.value) {
                    sentencePlaying.value = false
                }
            }
        }
        return Unit
    }
}

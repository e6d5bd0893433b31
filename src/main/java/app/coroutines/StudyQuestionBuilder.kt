/*
 * Turns the view model's words into a flat list of practice questions. For each word it picks
 * other words as distractors, fetches an audio path for every choice, and builds five
 * choose-answer questions, plus pronounce and sort questions when those mode flags are on. Each
 * word's audio paths are cached in a coroutine that is launched and not awaited. After the loop
 * the whole list replaces wordsState, and if the question at the current progress index is a SPEAK
 * question, its word is played.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import com.belmevex.faztaa.data.models.BaseWord
import com.belmevex.faztaa.domain.models.CacheModel
import com.belmevex.faztaa.domain.models.PracticeStudyModel
import com.belmevex.faztaa.domain.models.PracticeStudyQuestionSubType
import com.belmevex.faztaa.domain.models.PracticeStudyQuestionType
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StudyQuestionBuilder(private val viewModel: StudyViewModel) {
    suspend fun build() {
        val arrWords = arrayListOf<PracticeStudyModel>()
        // This snapshot lets the distractors be drawn from a fixed copy while the loop walks the
        // live collection.
        val finalWords = viewModel.words.toList()
        viewModel.words.forEach { word ->
            var otherWords = finalWords.filterNot { word == it }
            // When pendingAction is above 3, only the first three other words are kept; otherwise
            // every other word becomes a choice.
            otherWords = if (viewModel.pendingAction > 3) otherWords.subList(
                0,
                3
            ) else otherWords
            // The asked word is always appended last, so it is the final choice. With A,B,C,D,E,
            // pendingAction 5 and word C, the choices are A,B,D,C.
            val words = (otherWords + listOf(word)).toList()
            // audio files are fetched one after another, in the order of the choices
            val audioPaths = words.map { w ->
                withContext(Dispatchers.IO) {
                    FetchWordAudio(viewModel, w.mean, w.word)
                }
            }.toList()
            // The index is found by matching word text, so in the example above it is 3, unless an
            // earlier distractor has the same text.
            val correctAnswer = words.map { it.word }.indexOfFirst { word.word == it }
            val means = words.map { it.mean }
            val wordSpells = words.map { BaseWord(word = it.word, pronounce = it.pronounce) }

            // Asks for the meaning of the word; the choices are meanings.
            var studyModel = PracticeStudyModel(
                type = PracticeStudyQuestionType.CHOOSE_ANSWER,
                subType = PracticeStudyQuestionSubType.SIMPLE_WORD_MEAN,
                question = word.word,
                subQuestion = word.pronounce,
                wordId = word.wordId?.toIntOrNull() ?: -1,
                word = word.word,
                language = word.language ?: viewModel.sharedPreferenceHelper.getDefaultLanguage(),
                choices = means,
                mean = word.mean,
                correctAnswer = correctAnswer
            )
            // The reverse direction: the question is the meaning and the choices are spellings. It
            // reuses correctAnswer because means and wordSpells follow the same order as words.
            var studyModel2 = PracticeStudyModel(
                type = PracticeStudyQuestionType.CHOOSE_ANSWER,
                subType = PracticeStudyQuestionSubType.SIMPLE_MEAN_WORD,
                question = word.mean,
                subQuestion = word.pronounce,
                wordId = word.wordId?.toIntOrNull() ?: -1,
                word = word.word,
                language = word.language ?: viewModel.sharedPreferenceHelper.getDefaultLanguage(),
                choices = wordSpells,
                mean = word.mean,
                correctAnswer = correctAnswer
            )

            if (viewModel.isPronounceModeState.value) {
                // Fetched separately from audioPaths because this audio is only for the asked
                // word.
                val url = withContext(Dispatchers.IO) {
                    FetchWordAudio(viewModel, word.mean, word.word)
                }
                val pronounceModeModel =
                    PracticeStudyModel(
                        type = PracticeStudyQuestionType.PRONOUNCE,
                        subType = PracticeStudyQuestionSubType.IMAGE_WORD_MEAN,
                        question = "${word.word} : ${word.mean}",
                        subQuestion = word.pronounce,
                        wordId = word.wordId?.toIntOrNull() ?: -1,
                        word = word.word,
                        language = word.language ?: viewModel.sharedPreferenceHelper.getDefaultLanguage(),
                        choices = null,
                        mean = word.mean,
                        audioFileRes = url
                    )
                arrWords.add(pronounceModeModel)
            }

            if (viewModel.isSortModeState.value) {
                val url = withContext(Dispatchers.IO) {
                    FetchWordAudio(viewModel, word.mean, word.word)
                }
                val sortModeModel = PracticeStudyModel(
                    type = PracticeStudyQuestionType.SORT,
                    subType = PracticeStudyQuestionSubType.IMAGE_MEAN_WORD,
                    question = word.mean,
                    subQuestion = word.pronounce,
                    wordId = word.wordId?.toIntOrNull() ?: -1,
                    word = word.word,
                    language = word.language ?: viewModel.sharedPreferenceHelper.getDefaultLanguage(),
                    choices = "",
                    mean = word.mean,
                    audioFileRes = url
                )

                arrWords.add(sortModeModel)
            }

            // Per word, the order is the pronounce question, then the sort question, then these
            // five, so progressState indexes into this flattened order.
            arrWords.apply {
                add(studyModel)
                add(studyModel.copy(subType = PracticeStudyQuestionSubType.SPEAK))
                add(studyModel.copy(subType = PracticeStudyQuestionSubType.IMAGE_WORD_MEAN, audioChoices = audioPaths))
                add(studyModel2)
                add(studyModel2.copy(subType = PracticeStudyQuestionSubType.IMAGE_MEAN_WORD, audioChoices = audioPaths))
            }

            // audioPaths was mapped from words, so the two lists have equal length and index i
            // pairs a word with its own audio.
            val caches = audioPaths.mapIndexed { i, sound ->
                return@mapIndexed CacheModel(words[i].word, sound)
            }

            // Launched rather than joined, so build can return before the cache is written.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                UpdateCacheModels(caches, viewModel)
            }
        }

        // The new list replaces any earlier list.
        viewModel.wordsState.update {
            arrWords.toList()
        }

        if ((arrWords).isNotEmpty()) {
            // A progress value past the last index skips playback.
            if (viewModel.progressState.value <= (arrWords).lastIndex) {
                val question = (arrWords)[viewModel.progressState.value]
                if (question.subType == PracticeStudyQuestionSubType.SPEAK) {
                    question.word?.let {
                        viewModel.playWord(it, false)
                    }
                }
            }
        }
    }
}

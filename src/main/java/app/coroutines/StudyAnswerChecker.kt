/*
 * Grades the study question at the current progress position, plays a correct or wrong sound, and
 * stores the outcome in the view model's word state. The kind of check is chosen by the ordinal of
 * questionType: a chosen index, a typed word, or a numeric score. A wrong answer appends a copy of
 * the question, with its miss count raised by one, to the word list; a right answer leaves the
 * list's contents unchanged. onResult receives the verdict only after the list is stored.
 */
package app.coroutines

import app.collections.CollectionsKt2
import app.util.AppUtils
import app.util.PriceCalculator
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel

class StudyAnswerChecker(
    private val viewModel: StudyViewModel,
    private val onResult: (Boolean) -> Unit
) {
    fun check() {
        // progressState is converted to an index into wordsFlow, so it must lie within that list
        // or the lookup throws.
        val value = viewModel.wordsFlow.value[viewModel.progressState.value.toInt()]
        // Ordinals other than 0, 1 and 2 fall through with no effect.
        when (value.questionType.ordinal) {
            0 -> {
                // Only subtypes mapped to 1 to 5 are graded; a null subtype or any other mapped
                // value does nothing at all, with no sound and no callback.
                if (value.subType?.let { PracticeQuestionSwitchMap.subTypeIndex[it.ordinal] } in listOf(
                        1,
                        2,
                        3,
                        4,
                        5
                    )
                ) {
                    val indexCorrect = value.indexCorrect
                    val indexChosen = value.indexChosen
                    val z =
                        indexChosen != null && indexCorrect == indexChosen
                    AppUtils.playAssetSound(
                        context = viewModel.context,
                        fileName = if (z) "correct.mp3" else "wrong.mp3"
                    )
                    val mutableList = CollectionsKt2.toMutableList(viewModel.wordsState.value)

                    if (!z) {
                        mutableList.add(value.copy(numChooseWrong = value.numChooseWrong + 1))
                    }

                    // The prepared list replaces whatever the state holds at swap time, and
                    // onResult is called exactly once, after the swap succeeds.
                    while (true) {
                        val value2 = viewModel.wordsState.value
                        val wordsState = viewModel.wordsState
                        if (wordsState.compareAndSet(value2, mutableList)) {
                            onResult(z)
                            break
                        }
                    }
                }
            }

            1 -> {
                val lowerCase = "${value.answers}".lowercase()

                // Only case is ignored; e.g. the answer Cat matches the word cat, and a null word
                // never matches.
                val z2 =
                    lowerCase == value.word?.lowercase()
                AppUtils.playAssetSound(
                    context = viewModel.context,
                    fileName = if (z2) "correct.mp3" else "wrong.mp3"
                )
                val mutableList2 = CollectionsKt2.toMutableList(viewModel.wordsState.value)
                if (!z2) {
                    mutableList2.add(
                        value.copy(
                            numChooseWrong = value.numChooseWrong + 1
                        )
                    )
                }

                while (true) {
                    val value3 =
                        viewModel.wordsState.value
                    if (viewModel.wordsState.compareAndSet(value3, mutableList2)) {
                        onResult(z2)
                        break
                    }
                }
            }

            2 -> {
                val integer = PriceCalculator.parseNumber("${value.answers}")
                val z3 =
                    (integer ?: 0).toInt() >= 70 || value.numChooseWrong >= 5
                AppUtils.playAssetSound(
                    context = viewModel.context,
                    fileName = if (z3) "correct.mp3" else "wrong.mp3"
                )
                val mutableList3 = CollectionsKt2.toMutableList(viewModel.wordsState.value)
                if (!z3) {
                    mutableList3.add(
                        value.copy(
                            numChooseWrong = value.numChooseWrong + 1
                        )
                    )
                }

                while (true) {
                    val value4 =
                        viewModel.wordsState.value
                    if (viewModel.wordsState.compareAndSet(value4, mutableList3)) {
                        onResult(z3)
                        break
                    }
                }
            }
        }
    }
}

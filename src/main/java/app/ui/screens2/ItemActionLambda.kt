/*
 * An invokable action object whose caseId picks what invoke does with the stored index, first and
 * second values. Each constructor decides which objects land in first and second, and the matching
 * branch casts them back. A caseId must therefore be paired with the types its branch expects, or
 * a cast fails when invoked. Cases 0, 6 and the fallback return a value, while cases 1 to 5 run
 * side effects through execute and return Unit.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import cards.CardStates
import com.belmevex.faztaa.domain.models.PracticeStudyModel
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import com.belmevex.faztaa.presentation.viewmodels.TopicViewModel
import coroutines.StudyUpdateCoroutine
import kotlinx.coroutines.launch
import matching.TextPattern

class ItemActionLambda : () -> Any? {
    val caseId: Int
    val index: Int
    val first: Any?
    val second: Any?

    constructor(
        first: Any?,
        second: Any?,
        index: Int,
        caseId: Int
    ) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.index = index
    }

    /**
     * Always yields case 3, with the lock-screen view model in first and the flag in second.
     */
    constructor(b: MutableState<Boolean>, c: LearnViaLockScreenViewModel, index: Int) {
        this.caseId = 3
        this.second = b
        this.first = c
        this.index = index
    }

    constructor(index: Int, first: Any?, second: MutableState<*>, caseId: Int) {
        this.caseId = caseId
        this.index = index
        this.first = first
        this.second = second
    }

    constructor(
        first: (Int) -> Unit,
        i: Int,
        second: LearnViaLockScreenViewModel
    ) {
        this.caseId = 4
        this.first = first
        this.index = i
        this.second = second
    }

    /**
     * Stores the arguments crosswise, the view model in second and the state in first, which is
     * the order execute's else branch reads them.
     */
    constructor(
        first: NotebookViewModel,
        index: Int,
        second: State<*>
    ) {
        this.caseId = 5
        this.second = first
        this.index = index
        this.first = second
    }

    /**
     * Any caseId other than 0 to 6 falls through to TextPattern.find on the index and the
     * character sequence held in second.
     */
    override fun invoke(): Any? = when (caseId) {
        // front or back of the card, depending on whether the answer is shown
        0 -> {
            val isAnswerVisible = (first as State<Boolean>).value
            if (!isAnswerVisible) {
                (CardStates.getCards(second as MutableState<*>)[index] as FlashCard).front
            } else {
                (CardStates.getCards(second as MutableState<*>)[index] as FlashCard).back
            }
        }
        1, 2, 3, 4, 5 -> { execute(); Unit }
        // whether the item at this index is the active one
        6 -> {
            // Because && binds tighter than ||, the result is true when the selected index equals
            // index while playing, or whenever currentIndex equals index; for index 2 with
            // selected 2, not playing and currentIndex 5, it is false.
            val i = (second as MutableState<*>).value as Int?
            i == index && ((first as NotebookViewModel).isPlaying.value as Boolean) ||
                    ((first as NotebookViewModel).currentIndex.value as Int?) == index
        }
        else -> (first as TextPattern).find(index, second as CharSequence)
    }

    fun execute() {
        // Case 5 is handled by the else branch, which also catches any other caseId if execute is
        // called directly.
        when (caseId) {
            1 -> {
                val model = first as StudyViewModel
                val practiceStudyModel = second as PracticeStudyModel
                model.viewModelScope.launch(
                    aq.g0_2.c,
                    block = StudyUpdateCoroutine(model, practiceStudyModel, index, null)
                )
            }
            2 -> {
                val b = first as TopicViewModel
                val itemWord = (second as Word).word
                b.setWordState(index, itemWord)
            }
            3 -> {
                (second as MutableState<Boolean>).value = false
                (first as LearnViaLockScreenViewModel).selectLevel(index)
            }
            // Calls the stored callback with the index before selecting the same level on the view
            // model.
            4 -> {
                (first as (Int) -> Unit).invoke(index)
                (second as LearnViaLockScreenViewModel).selectLevel(index)
            }
            else -> {
                val b = first as State<*>
                (second as NotebookViewModel).setWordStatus(
                    index, WordScreenStates.currentWord(b).word
                )
            }
        }
    }
}

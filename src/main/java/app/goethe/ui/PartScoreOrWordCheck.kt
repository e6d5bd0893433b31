/*
 * Provides two lambdas for a test screen: one formats the current part's number and score, and the
 * other sets a flag only when enough words exist.
 */
package app.goethe.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.util.showToast
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.DetailGoetheSkill

/**
 * Returns "" when the index is outside the list or the list is null; index 0 with score 5 gives
 * "<part> 1: 5 <score> ".
 */
fun partScoreText(
    context: Context,
    partsState: MutableState<List<DetailGoetheSkill>?>,
    partIndexState: State<Int>,
): () -> String = {
    if (partIndexState.value !in (partsState.value ?: emptyList()).indices) {
        ""
    } else {
        val part = context.getString(R.string.part)
        val number = partIndexState.value + 1
        val score = (partsState.value ?: emptyList())[partIndexState.value].score
        val scoreLabel = context.getString(R.string.score)
        "$part $number: $score $scoreLabel "
    }
}

fun checkMinWordCount(
    context: Context,
    showState: MutableState<Boolean>,
    wordsState: State<List<*>?>,
): () -> Unit = {
    if ((wordsState.value?.size ?: 0) < 4) {
        // A null list counts as size 0, so it also shows the toast with 4 inserted.
        context.showToast(context.getString(R.string.note_book_min_word_).format(4))
    } else {
        showState.value = true
    }
}

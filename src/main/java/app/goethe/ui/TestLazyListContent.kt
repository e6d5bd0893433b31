/*
 * Adds the rank section to a lazy list: one header item built by RankItemContent, then one row
 * wrapped in a divider for each history entry from the fourth onward.
 */
package app.goethe.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.belmevex.faztaa.data.models.ResponseRankGoetheTest
import com.belmevex.faztaa.domain.models.DetailGoetheSkill
import mlkit.stats.AppDivider
import theme.currentFzShapes

fun LazyListScope.TestLazyListContent(
    context: Context,
    questionsState: State<List<DetailGoetheSkill.Question>>,
    resultsState: State<List<Any>>,
    testState: State<Any?>,
    historyState: State<List<ResponseRankGoetheTest.Data>?>
) {
    item { RankItemContent(context, questionsState, resultsState, testState) }
    
    // historyState must hold a non-null list, or this line throws. With fewer than four entries,
    // only the header is shown. Example: 6 entries give rows for the entries at positions 3, 4 and
    // 5, which reach RankRowContent with index 0, 1 and 2.
    if (historyState.value!!.size >= 4) {
        val historyItems = historyState.value!!.subList(3, historyState.value!!.size)
        items(
            count = historyItems.size,
            key = { index -> historyItems[index].hashCode() }
        ) { index ->
            val data = historyItems[index]
            AppDivider(Modifier.fillMaxWidth(), currentFzShapes().card) {
                RankRowContent(
                    item = data,
                    index = index,
                    context = context
                )
            }
        }
    }
}

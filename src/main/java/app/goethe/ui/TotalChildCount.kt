package app.goethe.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import com.belmevex.faztaa.domain.models.DetailGoetheSkill

// A question without children counts once, otherwise every nested child counts.
fun totalChildCount(
    pagerState: PagerState,
    questionsState: State<List<DetailGoetheSkill.Question>>,
): () -> Int = {
    (0 until pagerState.pageCount).sumOf { i -> questionsState.value[i].children.let { if (it.isEmpty()) 1 else it.flatten().size } }
}

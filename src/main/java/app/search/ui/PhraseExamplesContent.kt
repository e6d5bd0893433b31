package app.search.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belmevex.faztaa.data.models.ResponsePhrase
import com.belmevex.faztaa.domain.models.PhraseType
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import ui.theme.appDimens

@Composable
fun AnimatedVisibilityScope.PhraseExamplesContent(
    examples: List<ResponsePhrase.Example>,
    searchViewModel: SearchViewModel,
    sharedViewModel: SharedDataViewModel,
    phraseType: PhraseType
) {
    Column(
        modifier = Modifier.padding(bottom = 4.dp),
        verticalArrangement = Arrangement.spacedBy(appDimens().itemSpacing)
    ) {
        // Drops every example equal to the last one, not only the final entry, so duplicates of it
        // earlier in the list vanish too; an empty list makes last() throw.
        val exampleList = examples.filterNot { it == examples.last() }
        exampleList.forEach { example ->
            ExampleItem(
                example = example,
                searchViewModel = searchViewModel,
                sharedViewModel = sharedViewModel,
                type = phraseType
            )
        }
    }
}

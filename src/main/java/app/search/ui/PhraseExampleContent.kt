/*
 * Shows one phrase example by passing the example, both view models and the phrase type unchanged
 * to ExampleItem, which does all of the rendering.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import com.belmevex.faztaa.data.models.ResponsePhrase
import com.belmevex.faztaa.domain.models.PhraseType
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

@Composable
private fun PhraseExampleContent(
    example: ResponsePhrase.Example,
    searchViewModel: SearchViewModel,
    sharedDataViewModel: SharedDataViewModel,
    phraseType: PhraseType,
) = ExampleItem(example, searchViewModel, sharedDataViewModel, phraseType)

package app.search.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.belmevex.faztaa.data.models.ResponseConjugation
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import theme.appDimens

class ConjugationsLambda(
    val conjugationsState: State<List<ResponseConjugation>?>,
    val searchViewModel: SearchViewModel,
    val sharedDataViewModel: SharedDataViewModel,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        // Only the first matching entry is used, and any later entries with the same type are
        // ignored.
        conjugationsState.value?.firstOrNull { it.type == "conjugation" }
            ?.let { conjugation ->
                val modifier = Modifier.fillMaxWidth()
                // The three tables are stacked full width, with the theme's itemSpacing between
                // them.
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.spacedBy(appDimens().itemSpacing),
                ) {
                    // content may be null. Each mood then falls back to an empty list, so all
                    // three Conjugations calls still run.
                    val tenses = conjugation.content
                    Conjugations(
                        searchViewModel = searchViewModel,
                        sharedDataViewModel = sharedDataViewModel,
                        title = "INDIKATIV",
                        content = tenses?.indikativ ?: emptyList(),
                    )
                    Conjugations(
                        searchViewModel = searchViewModel,
                        sharedDataViewModel = sharedDataViewModel,
                        title = "KONJUNKTIV I",
                        content = tenses?.konjunktiv1 ?: emptyList(),
                    )
                    Conjugations(
                        searchViewModel = searchViewModel,
                        sharedDataViewModel = sharedDataViewModel,
                        title = "KONJUNKTIV II",
                        content = tenses?.konjunktiv2 ?: emptyList(),
                    )
                }
            }
    }
}

/*
 * Shows verb conjugation tables from the first response whose type is "conjugation". It stacks
 * three Conjugations blocks in a full-width column spaced by the theme spacing, in a fixed order:
 * INDIKATIV, KONJUNKTIV I, KONJUNKTIV II. Each block gets its own mood list from that response's
 * content. The same search and shared view models are handed to every block.
 */
package app.search.ui

import com.belmevex.faztaa.data.models.ResponseConjugation
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.ui.theme.dimens
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

class ConjugationSectionContent(
    private val conjugationsState: State<List<ResponseConjugation>?>,
    private val searchViewModel: SearchViewModel,
    private val sharedViewModel: SharedDataViewModel
) {

    /**
     * Reading conjugationsState.value during composition makes this content recompose whenever the
     * state's list changes.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Only the first matching response is used. A null list, or a list with no "conjugation"
        // entry, renders nothing at all.
        conjugationsState.value?.find { conjugation ->
            conjugation.type =="conjugation"
        }?.let { conjugation ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(dimens().spacing)
            ) {
                // Every mood block is emitted even when it has no rows, because a null content or
                // a null mood list becomes emptyList().
                Conjugations(
                    searchViewModel = searchViewModel,
                    sharedViewModel = sharedViewModel,
                    indicator = "INDIKATIV",
                    list = conjugation.content?.indikativ ?: emptyList()
                )
                Conjugations(
                    searchViewModel = searchViewModel,
                    sharedViewModel = sharedViewModel,
                    indicator = "KONJUNKTIV I",
                    list = conjugation.content?.konjunktiv1 ?: emptyList()
                )
                Conjugations(
                    searchViewModel = searchViewModel,
                    sharedViewModel = sharedViewModel,
                    indicator = "KONJUNKTIV II",
                    list = conjugation.content?.konjunktiv2 ?: emptyList()
                )
            }
        }
    }
}

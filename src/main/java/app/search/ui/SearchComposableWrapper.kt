/*
 * Composes one of three screen wrappers, each given the same navigator, view models and content
 * callback; invoke only forwards to renderVariant.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import app.main.MainComposableWrapper
import app.navigation.LoginResultHandler
import app.stats.StatsComposableWrapper
import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

// Re-invokes one of three screen variants with the same arguments; variant selects which.
class SearchComposableWrapper(
    val searchViewModel: SearchViewModel,
    val sharedData: SharedDataViewModel,
    val notebookViewModel: NotebookViewModel,
    val navigator: LoginResultHandler,
    val billingViewModel: BillingViewModel,
    val content: (Any?) -> Unit,
    val flags: Int,
    val variant: Int,
) {
    /**
     * Secondary constructor that takes sharedData before searchViewModel, reorders them for the
     * primary constructor and fixes variant to 2, so instances built this way always render
     * StatsComposableWrapper.
     */
    constructor(
        sharedData: SharedDataViewModel,
        searchViewModel: SearchViewModel,
        notebookViewModel: NotebookViewModel,
        navigator: LoginResultHandler,
        billingViewModel: BillingViewModel,
        content: (Any?) -> Unit,
        flags: Int,
    ) : this(searchViewModel, sharedData, notebookViewModel, navigator, billingViewModel, content, flags, 2)

    @Composable
    fun renderVariant() {
        // Variant 0 selects MainComposableWrapper, 1 selects k_2.b, and every other value,
        // including the default 2, falls to StatsComposableWrapper. Each receives navigator first
        // and content last.
        when (variant) {
            0 -> MainComposableWrapper(
                navigator, billingViewModel, notebookViewModel, searchViewModel, sharedData, content
            )
            1 -> kotlin.jvm.internal.k_2.b(
                navigator, billingViewModel, notebookViewModel, searchViewModel, sharedData, content
            )
            else -> StatsComposableWrapper(
                navigator, billingViewModel, notebookViewModel, searchViewModel, sharedData, content
            )
        }
    }

    @Composable operator fun invoke() { renderVariant() }
}

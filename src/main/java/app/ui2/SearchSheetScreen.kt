/*
 * Gives the module an entry point for the search sheet that only forwards the view model, the user
 * profile and the event callbacks to SearchSheetBody, with no layout or logic of its own.
 */
package app.ui2

import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import androidx.compose.runtime.Composable
import ui.SearchSheetBody

@Composable
internal fun SearchSheetScreen(
    viewModel: SearchViewModel,
    profile: UserProfile?,
    onSearchChange: (String) -> Unit,
    onClearClick: () -> Unit,
    onBackClick: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    onSubmit: () -> Unit,
    onFilterClick: () -> Unit,
    onTagSelected: (String) -> Unit,
    onSortClick: () -> Unit,
    onRefresh: () -> Unit,
    onPageSelected: (Int) -> Unit,
    onItemClick: (SearchSource, Int, String?, String?) -> Unit,
) {
    // Each argument passes by name unchanged; a null profile goes through as is, and onItemClick
    // keeps its source, index and two nullable strings.
    SearchSheetBody(
        viewModel = viewModel,
        profile = profile,
        onSearchChange = onSearchChange,
        onClearClick = onClearClick,
        onBackClick = onBackClick,
        onRetry = onRetry,
        onDismiss = onDismiss,
        onSubmit = onSubmit,
        onFilterClick = onFilterClick,
        onTagSelected = onTagSelected,
        onSortClick = onSortClick,
        onRefresh = onRefresh,
        onPageSelected = onPageSelected,
        onItemClick = onItemClick,
    )
}

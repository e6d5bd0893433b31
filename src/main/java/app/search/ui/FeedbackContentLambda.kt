/*
 * Wraps one feedback entry's rendering as a zero-argument composable function object. The ten
 * values captured at construction are passed unchanged to FeedbackItem each time it is invoked, so
 * every recomposition uses the same callbacks and flags until a new instance is built.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belmevex.faztaa.domain.models.Feedback
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

class FeedbackContentLambda(
    val modifier: Modifier,
    val index: Int,
    val feedback: Feedback ,
    val viewModel: SearchViewModel,
    val onSubmit: (Any?) -> Unit,
    val showHeader: Boolean,
    val showFooter: Boolean,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val isLoading: Boolean
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        FeedbackItem(
            modifier = modifier,
            index = index,
            feedback = feedback,
            viewModel = viewModel,
            onSubmit = onSubmit,
            showHeader = showHeader,
            showFooter = showFooter,
            onDismiss = onDismiss,
            onConfirm = onConfirm,
            isLoading = isLoading
        )
    }
}

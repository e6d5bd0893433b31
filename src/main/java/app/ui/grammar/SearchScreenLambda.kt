/*
 * Holds every argument of ScreenComposables.TopicScreen and, when invoked with a composer, calls
 * it again with them unchanged.
 */
package app.ui.grammar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

/**
 * Restart lambda for [ScreenComposables.TopicScreen]: calls it again with the captured arguments.
 */
class SearchScreenLambda(
    val searchViewModel: SearchViewModel,
    val sharedDataViewModel: SharedDataViewModel,
    val notebookViewModel: NotebookViewModel,
    val billingViewModel: BillingViewModel,
    val hostState: d6.q_2,
    val title: String,
    val subtitle: String,
    val items: List<Any?>,
    val notes: List<Any?>,
    val tags: List<Any?>,
    val theme: m1.z0_2,
    val timestamp: Long,
    val sizeDp: Float,
    val marginDp: Float,
    val paddingDp: Float,
    val content: (Any?) -> Unit,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
    val extraFlags: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The first mask gets bit 0 set and goes through updateChangedFlags, forcing the re-run. The
     * second mask also passes through updateChangedFlags but without the force bit, and extraFlags
     * is passed as captured. The incoming changed value is ignored, so the outcome rests only on
     * the captured masks.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        ScreenComposables.TopicScreen(
            searchViewModel,
            sharedDataViewModel,
            notebookViewModel,
            billingViewModel,
            hostState,
            title,
            subtitle,
            items,
            notes,
            tags,
            theme,
            timestamp,
            sizeDp,
            marginDp,
            paddingDp,
            content,
            onConfirm,
            onCancel,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(defaultFlags),
            extraFlags,
        )
    }
}

/*
 * Draws either the search destination or a single row of practice results, depending on an index
 * fixed at construction. The untyped constructor slots change meaning per case. For case 0 they
 * hold the shared data, search, billing, theme and notebook view models plus the navigation
 * controller. For other cases sharedData is the observed result list, and the remaining slots are
 * handed on to the speaker and report-error click handlers. The row reads its item through
 * rememberUpdatedState, and the report handler receives that State object rather than a copy of
 * the item.
 */
package app.navigation2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.ResultModelPracticeStudy
import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import app.ui.callbacks2.CommonUtilsKt
import app.core.AlertDialogs
import app.core.IconComponent
import app.ui.VerticalSpacer
import app.mlmodel.AppTheme
import app.ui.screens2.ActionHandler
import app.ui.callbacks.StringResources
import app.ui.theme.AppDimens
import app.ui.theme.AppShapes
import app.report.ReportAction
import app.navigation.callbacks.NavigationCallback

/**
 * Composable content whose captured values depend on [caseIndex]: the search destination (0)
 * or one practice result item of a lazy list (any other value).
 */
class PracticeStudyComposable(
    private val sharedData: Any?,
    private val viewModel: ViewModel,
    private val secondaryModel: Any?,
    private val tertiaryModel: Any?,
    private val stateHolder: Any?,
    private val onAction: Any?,
    private val caseIndex: Int
) {
    /**
     * Both parameters are positional list-scope values. receiver is never read, and only the row
     * case uses arg, which must then be an Int index into the result list.
     */
    @Composable
    operator fun invoke(receiver: Any?, arg: Any?) {
        // Case 0 builds the search destination; every other value, negatives included, builds one
        // result row.
        when (caseIndex) {
            0 -> {
                // These casts assume the slot order used for case 0; a mismatched argument throws
                // ClassCastException on first composition.
                val sharedDataViewModel = sharedData as SharedDataViewModel
                val navController = onAction as NavHostController
                // The query is read from sharedDataViewModel.currentQuery at composition time.
                // Both callbacks wrap the same controller and differ only in their selector: 2 for
                // the interstitial ad hook and 3 for popping the back stack.
                StringResources.SearchScreen(
                    query = sharedDataViewModel.currentQuery,
                    sharedDataViewModel = sharedDataViewModel,
                    searchViewModel = viewModel as SearchViewModel,
                    billingViewModel = secondaryModel as BillingViewModel,
                    themeAppViewModel = tertiaryModel as ThemeAppViewModel,
                    notebookViewModel = stateHolder as NotebookViewModel,
                    navController = navController,
                    showInterstitialAd = NavigationCallback(navController, 2),
                    onPopBackStack = NavigationCallback(navController, 3)
                )
            }
            else -> {
                // arg is the index of the item in the result list held by sharedData
                val itemState = rememberUpdatedState(
                    (sharedData as State<List<ResultModelPracticeStudy>>).value[arg as Int]
                )
                // Delegated read, so every use of item below sees the value held in itemState for
                // this composition.
                val item by itemState
                // The row is full width and at least 40 dp tall. Its border uses the item's own
                // color when set and otherwise the theme color. The padding comes from the current
                // dimension set.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 40.dp)
                        .border(1.5.dp, item.color ?: MaterialTheme.colors.f(), AppShapes.current().itemBorder)
                        .padding(
                            horizontal = AppDimens.current().itemPaddingHorizontal,
                            vertical = AppDimens.current().itemPaddingVertical
                        ),
                    horizontalAlignment = Alignment.Start
                ) {
                    // word is copied to a local because a delegated property cannot be smart-cast,
                    // and the local lets the null check carry over to the title and the speaker
                    // handler.
                    val word = item.word
                    // Without a word, the whole title row and both icons are omitted, but the
                    // phonetic and meaning lines still render.
                    if (word != null) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The title takes weight 1f, so the icon group keeps its natural width
                            // at the end of the row.
                            AlertDialogs.StyledText(
                                Modifier.weight(1f),
                                word,
                                TextAlign.Start,
                                item.color ?: AppTheme.colors().f()
                            )
                            // Icons fall back to a different theme color than the text does,
                            // unless the item's own color overrides both.
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(AppDimens.current().iconSpacing),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The speaker handler gets selector 1, the view model and the word
                                // string.
                                IconComponent.ActionIcon(
                                    icon = R.drawable.ic_speaker,
                                    tint = item.color ?: AppTheme.colors().d(),
                                    onClick = ActionHandler(1, viewModel, word)
                                )
                                // The report handler gets the last three untyped slots, onAction,
                                // itemState itself and selector 3.
                                IconComponent.ActionIcon(
                                    icon = R.drawable.ic_report_error,
                                    tint = item.color ?: AppTheme.colors().d(),
                                    onClick = ReportAction(secondaryModel, tertiaryModel, stateHolder, onAction, itemState, 3)
                                )
                            }
                        }
                    }
                    // When phonetic is non-null it is formatted before being wrapped in square
                    // brackets. The bracketed line is drawn for every item, whether or not it has
                    // a word.
                    val phonetic = item.phonetic
                    AlertDialogs.StyledText(
                        text = "[${phonetic?.let { CommonUtilsKt.formatPhonetic(it) }}]",
                        textAlign = TextAlign.Start,
                        color = item.color ?: AppTheme.colors().f(),
                        fontSize = 12.sp
                    )
                    // Spacing between the phonetic line and the meaning comes from the current
                    // dimension set.
                    VerticalSpacer.Spacer(height = AppDimens.current().itemSpacing)
                    // mean goes through toString() first, so the formatter always receives a
                    // String.
                    AlertDialogs.StyledText(
                        text = CommonUtilsKt.formatMean(item.mean.toString()),
                        textAlign = TextAlign.Start,
                        color = item.color ?: AppTheme.colors().f()
                    )
                    // The wrong count appears only for items flagged isWrong. For example,
                    // numWrong 2 shows the localized label, a space and 2.
                    if (item.isWrong) {
                        AlertDialogs.EmphasizedText(
                            text = "${StringResources.getString(R.string.number_of_wrong)} ${item.numWrong}",
                            textAlign = TextAlign.Start,
                            color = item.color ?: AppTheme.colors().f(),
                            fontSize = 14.sp
                        )
                    }
                }
            }
        }
    }
}

/*
 * Stores the arguments for one of four composable calls in a single object and replays them when
 * invoked inside composition. Every slot is typed Any? and reused across cases. Each constructor
 * fills the slots in the order the invoke branch for its case reads them back. That branch then
 * casts each slot to the type that constructor stored. The practice branch reads its index from
 * the same Int slot that the search constructors fill with their changed value.
 */
package app.search.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.cards.FontSizeRange
import app.cards.TextData
import app.core.AvatarImage
import coil.request.ImageRequest
import com.belmevex.faztaa.data.models.BaseWord
import com.belmevex.faztaa.domain.models.PracticeStudyModel
import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

// Cases 0-2 forward to the search screens; any other case renders one practice item.
class PracticeStudyComposable private constructor(
    private val caseIndex: Int,
    private val searchOrContext: Any?,
    private val sharedDataOrModel: Any?,
    private val billingOrShowImage: Any?,
    private val notebookOrFullHeight: Any?,
    private val navControllerOrItems: Any?,
    private val onActionOrFontWeight: Any?,
    private val onFirstOrWordHidden: Any?,
    private val onSecondOrDetailHidden: Any?,
    private val changedOrIndex: Int
) {
    /**
     * Fixes the case at 3 and stores index in changedOrIndex. The fontWeight MutableState is read
     * back only as a State.
     */
    constructor(
        context: Context,
        model: PracticeStudyModel,
        index: Int,
        showImage: State<Boolean>,
        isFullHeight: State<Boolean>,
        items: State<List<Any?>>,
        fontWeight: MutableState<FontWeight>,
        wordHidden: State<Boolean>,
        detailHidden: State<Boolean>
    ) : this(3, context, model, showImage, isFullHeight, items, fontWeight, wordHidden, detailHidden, index)

    /**
     * The caseIndex comes from the caller. The view models arrive in a different order than in the
     * next constructor, but both constructors fill the same slots.
     */
    constructor(
        searchViewModel: SearchViewModel,
        sharedDataViewModel: SharedDataViewModel,
        billingViewModel: BillingViewModel,
        notebookViewModel: NotebookViewModel,
        navController: d6.q_2,
        onAction: (Any?) -> Unit,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        changed: Int,
        caseIndex: Int
    ) : this(
        caseIndex, searchViewModel, sharedDataViewModel, billingViewModel, notebookViewModel,
        navController, onAction, onFirst, onSecond, changed
    )

    /**
     * Fixes the case at 2. navController comes first and notebook comes before billing, yet every
     * argument lands in the same slot as in the constructor above.
     */
    constructor(
        navController: d6.q_2,
        searchViewModel: SearchViewModel,
        sharedDataViewModel: SharedDataViewModel,
        notebookViewModel: NotebookViewModel,
        billingViewModel: BillingViewModel,
        onAction: (Any?) -> Unit,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        changed: Int
    ) : this(
        2, searchViewModel, sharedDataViewModel, billingViewModel, notebookViewModel,
        navController, onAction, onFirst, onSecond, changed
    )

    /**
     * Generic casts such as State<Boolean> or () -> Unit are unchecked, so a slot holding a
     * different State or function type passes the cast and fails only when its value is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (caseIndex) {
            // All three search branches pass the same slots in the same order; only the target
            // composable differs.
            0 -> SearchResultContent(
                navControllerOrItems as d6.q_2,
                billingOrShowImage as BillingViewModel,
                notebookOrFullHeight as NotebookViewModel,
                searchOrContext as SearchViewModel,
                sharedDataOrModel as SharedDataViewModel,
                onFirstOrWordHidden as () -> Unit,
                onSecondOrDetailHidden as () -> Unit,
                onActionOrFontWeight as (Any?) -> Unit
            )

            1 -> SearchScreen(
                navControllerOrItems as d6.q_2,
                billingOrShowImage as BillingViewModel,
                notebookOrFullHeight as NotebookViewModel,
                searchOrContext as SearchViewModel,
                sharedDataOrModel as SharedDataViewModel,
                onFirstOrWordHidden as () -> Unit,
                onSecondOrDetailHidden as () -> Unit,
                onActionOrFontWeight as (Any?) -> Unit
            )

            2 -> SearchScreenContent(
                navControllerOrItems as d6.q_2,
                billingOrShowImage as BillingViewModel,
                notebookOrFullHeight as NotebookViewModel,
                searchOrContext as SearchViewModel,
                sharedDataOrModel as SharedDataViewModel,
                onFirstOrWordHidden as () -> Unit,
                onSecondOrDetailHidden as () -> Unit,
                onActionOrFontWeight as (Any?) -> Unit
            )

            else -> {
                val context = searchOrContext as Context
                val model = sharedDataOrModel as PracticeStudyModel
                val showImage = billingOrShowImage as State<Boolean>
                val isFullHeight = notebookOrFullHeight as State<Boolean>
                val items = navControllerOrItems as State<List<Any?>>
                val fontWeight = onActionOrFontWeight as State<FontWeight>
                val wordHidden = onFirstOrWordHidden as State<Boolean>
                val detailHidden = onSecondOrDetailHidden as State<Boolean>
                // The same index selects both the image in model.images and the entry in items, so
                // both lists need an entry at that position.
                val index = changedOrIndex
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(appDimens().itemSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The image request uses one drawable resource as both its placeholder and its
                    // error image, and the image fills at most half of the available height.
                    if (showImage.value) {
                        val request = ImageRequest.Builder(context)
                            .data(model.images[index])
                            .crossfade(true)
                            .placeholder(2131231189)
                            .error(2131231189)
                            .build()
                        AvatarImage(request, null, Modifier.fillMaxHeight(0.5f), ContentScale.Fit)
                    }

                    // The Box fills all of the available height when isFullHeight is true and half
                    // of it otherwise.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = appDimens().horizontalPadding)
                            .fillMaxHeight(if (isFullHeight.value) 1.0f else 0.5f),
                        contentAlignment = Alignment.Center
                    ) {
                        // A String entry is drawn as centred text sized between 14 and 16 sp over
                        // at most three lines, and a BaseWord entry as a text list (see below). An
                        // entry of any other type draws nothing in the box.
                        if (items.value[index] is String) {
                            AutoResizeText(
                                text = items.value[index] as String,
                                fontSizeRange = FontSizeRange(14.sp, 16.sp),
                                color = appColors().textColor,
                                fontWeight = fontWeight.value,
                                textAlign = TextAlign.Center,
                                maxLines = 3
                            )
                        } else if (items.value[index] is BaseWord) {
                            // The phonetic is formatted and wrapped as " [" + formatted + "]".
                            // wordHidden and detailHidden are passed negated, so a hidden state of
                            // true becomes false in this call.
                            TextDataList(
                                Modifier,
                                listOf(
                                    TextData(
                                        (items.value[index] as BaseWord).word,
                                        " [" + (items.value[index] as BaseWord).phonetic.formatPronunciation() + "]",
                                        appColors().textColor,
                                        fontWeight.value,
                                        3
                                    )
                                ),
                                !wordHidden.value,
                                !detailHidden.value,
                                false
                            )
                        }
                    }
                }
            }
        }
    }
}

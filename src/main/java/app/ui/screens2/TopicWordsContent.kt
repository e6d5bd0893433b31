/*
 * Renders one topic's word list inside scaffold padding, choosing among three states from the
 * words value. While it is null a loading indicator shows. A non-empty list shows the header, the
 * list and a page selector. An empty list shows a looping animation with a message. hideFlag
 * drives both the header's slide animation and the list's top padding, so the two change together.
 * The words list only decides the branch and the page count, and the rows come from
 * TopicWordItems, built from pageState and the view model.
 */
package app.ui.screens2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth.LoginResultHandler
import app.core.AlertDialogs
import app.core.LoadingIndicator
import app.core.WordList
import app.theme.AppDimens
import app.ui.lists.TopicWordItems
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.Topic
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.TopicViewModel

/**
 * Holds state objects and callbacks created elsewhere. It reads words and hideFlag, and it writes
 * currentPage only through the page selector.
 */
class TopicWordsContent(
    private val words: MutableState<List<Word>?>,
    private val scrollState: LazyListState,
    private val currentPage: MutableState<Int>,
    private val hideFlag: MutableState<Boolean>,
    private val topic: Topic?,
    private val wordSelection: MutableState<Any?>,
    private val selectedState: MutableState<Any?>,
    private val viewModel: TopicViewModel?,
    private val pageState: State<Any?>,
    private val sharedData: LoginResultHandler?,
    private val actionState: e2.k1_2,
    private val onWordClick: (Any?) -> Unit
) {
    /**
     * The scaffold's inner padding goes on the outer box, so every branch is laid out inside it.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Box(
            modifier = androidx.compose.foundation.layout.d_2.c.padding(innerPadding),
            contentAlignment = ii.e_2.A0
        ) {
            val ws = words.value
            when {
                // Null means the words have not arrived yet, which is not the same as an empty
                // list.
                ws == null -> {
                    LoadingIndicator()
                }
                ws.isNotEmpty() -> {
                    Box(
                        modifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.a_2.o(Modifier)),
                        contentAlignment = ii.e_2.A0
                    ) {
                        // Offsets of minus the full height slide the header up out of view when
                        // hideFlag becomes true, and back down when it becomes false.
                        AnimatedVisibility(
                            visible = !hideFlag.value,
                            enter = slideInVertically(initialOffsetY = { -it }),
                            exit = slideOutVertically(targetOffsetY = { -it })
                        ) {
                            TopicHeaderContent(topic, wordSelection, selectedState, viewModel, pageState, sharedData, 1).run {
                                drawContent()
                            }
                        }

                        val bottomPadding = AppDimens.current().spacing
                        // the list moves up to the top edge while the header is hidden
                        val topPadding = if (hideFlag.value) 0.dp else AppDimens.current().spacing
                        WordList(
                            modifier = androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.layout.a_2.A(androidx.compose.foundation.layout.d_2.c)
                            ).padding(top = topPadding, bottom = bottomPadding),
                            state = scrollState,
                            content = TopicWordItems(actionState, pageState, viewModel, onWordClick)
                        )

                        // 20 words per page
                        val pages = Math.ceil(ws.size.toDouble() / 20).toInt()
                        // Because ws is non-empty here, pages is at least 1: 45 words gives
                        // ceil(2.25) = 3 pages, and 40 gives exactly 2. The read and write lambdas
                        // are remembered per currentPage object, so they stay the same across
                        // recompositions unless a different state instance is passed in.
                        PageSelector(
                            modifier = Modifier.align(ii.e_2.G0),
                            totalPage = pages,
                            content = remember(currentPage) { { currentPage.value } },
                            block = remember(currentPage) { { page: Int -> currentPage.value = page } }
                        )
                    }
                }
                else -> {
                    // The composition value stays null until the animation resource loads, and
                    // LottieAnimation receives that value as it is.
                    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.empty))
                    Column(
                        modifier = androidx.compose.foundation.layout.d_2.g(Modifier),
                        verticalArrangement = m1.m_2.e,
                        horizontalAlignment = ii.e_2.N0
                    ) {
                        // IterateForever keeps the empty-state animation looping for as long as
                        // this branch stays on screen.
                        LottieAnimation(
                            composition = composition.value,
                            iterations = LottieConstants.IterateForever,
                            alignment = ii.e_2.E0,
                            contentScale = nb.c_2.y0
                        )
                        AlertDialogs.AlignedText(
                            text = stringResource(R.string.this_topic_has_no_vocabulary),
                            textAlign = TextAlign.Center,
                            color = (y1.g1_2.a.current as y1.f1).d()
                        )
                    }
                }
            }
        }
    }
}

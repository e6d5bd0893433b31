/*
 * Composes the header of one word search result and the area beneath it. A weighted left column
 * shows the word, optionally suffixed from the conjugation state, followed by a clickable row of
 * pronunciations. A right column holds report, bookmark and two panel toggle buttons. Below a
 * divider, three AnimatedVisibility blocks depend on imagePanelState and extraPanelState: the
 * image panel, the extra panel, and the word details, which show only while both flags are false.
 * The toggle buttons receive those same two states, so their values decide which block is visible.
 */
package app.search.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.cache
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.actions.PronounceAction
import app.common.StateAction
import app.common.TogglePanelAction
import app.common.titleTextStyle
import app.common.wordTextStyle
import mlkit.stats.AppDivider
import app.components.AppIconButton
import app.components.AppText
import app.components.WordTitle
import app.components.closeIcon
import app.components.colorScheme
import app.components.composableContent
import app.components.expandIcon
import app.components.iconShape
import app.components.pressEffect
import app.settings.DetailSettings
import app.theme.LocalTextColors
import app.theme.Palette
import app.theme.dimensions
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.domain.models.WordSearch
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import kotlin.jvm.internal.Lambda

/** Header of a word search result: title, pronunciations, action icons and the panels below them. */
class WordSearchResultContent(
    val search: WordSearch,
    val onWordClick: (Any?) -> Unit,
    val parentChanged: Int,
    val conjugationState: State<Word.Conjugation?>,
    val highlightState: MutableState<*>,
    val word: Word,
    val searchViewModel: SearchViewModel,
    val reportDialogState: MutableState<Boolean>,
    val sharedDataViewModel: SharedDataViewModel,
    val imagePanelState: MutableState<Boolean>,
    val extraPanelState: MutableState<Boolean>,
    val detailSettings: DetailSettings,
    val onDetailClick: (Any?) -> Unit,
    val detailState: MutableState<*>,
    val onDetailSelect: (Any?) -> Unit,
    val onDetailChange: (Any?) -> Unit,
    val onDetailDismiss: () -> Unit,
    val onDetailRefresh: () -> Unit,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val changedFlags = p2
        // Two-argument lambdas use mask 0xb. When the masked flags equal 2 and skipping is
        // allowed, the whole header is reused; for example, flags 0x2 skip but 0x3 recompose.
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Horizontal padding uses the large spacing and vertical padding the medium one, passed in
        // start, top, end, bottom order.
        val padding = dimensions(composer).spacingLarge
        val paddingVertical = dimensions(composer).spacingMedium
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(PaddingValues(padding, paddingVertical, padding, paddingVertical))
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight gives this column the width left over after the right-hand icon
                // column is measured, so the icons keep their size however long the title is.
                Column(modifier = Modifier.wrapContentHeight().weight(1f)) {
                    // The suffix appears only when a conjugation exists and its gt.w text is
                    // non-empty. With gt.w "ging" the suffix is " [ging]"; with a null gt or empty
                    // text it is the empty string.
                    val titleSuffix = if (conjugationState.value != null) {
                        val gtWord = conjugationState.value!!.gt?.w
                        if (!gtWord.isNullOrEmpty()) " [${conjugationState.value?.gt?.w}]" else ""
                    } else {
                        ""
                    }
                    val combinedTitle = search.word + titleSuffix
                    // The word is passed twice, once combined with the suffix and once bare. The
                    // changed argument shifts the parent flags: for parentChanged 0x1000000, shr 6
                    // gives 0x40000, the 0x70000 mask keeps it, and or 0xc00000 yields 0xc40000.
                    WordTitle(
                        null,
                        combinedTitle,
                        search.word,
                        titleTextStyle(0, 14.sp, 0L, null, composer, 13),
                        wordTextStyle(16.sp, 0L, null, null, composer, 14),
                        onWordClick,
                        highlightState.value,
                        null,
                        composer,
                        parentChanged shr 6 and 0x70000 or 0xc00000,
                        1
                    )
                    // A null pronounceInput counts as empty, so in that case no pronunciation row
                    // is composed at all.
                    if ((search.pronounceInput ?: "").isNotEmpty()) {
                        // Tapping anywhere in the row runs a PronounceAction of kind 1, while each
                        // icon inside the row gets its own action of kind 2.
                        FlowRow(
                            modifier = Modifier.wrapContentWidth().pressEffect(null)
                                .clickable(onClick = PronounceAction(word, searchViewModel, 1)),
                            horizontalArrangement = Arrangement.Center,
                            verticalArrangement = Arrangement.spacedBy(
                                dimensions(composer).spacingSmall,
                                Alignment.CenterVertically
                            )
                        ) {
                            // German pronunciations are marked with the flag and use their own voice icons
                            val germanFlag = composer.cache(false) { "\ud83c\udde9\ud83c\uddea" }
                            val speakingWord = collectState(searchViewModel.speakingWord, composer)
                            // isSpeaking is true only when the collected speaking word is non-null
                            // and equal to this result's word. Other results therefore keep their
                            // idle icons.
                            val isSpeaking = updatedState(
                                speakingWord.value != null && speakingWord.value == word,
                                composer
                            )
                            // Each entry renders as an opening bracket, a speaker icon, then the
                            // value followed by a closing bracket. The key itself is never
                            // displayed; it only decides the icon style.
                            val pronounces = WordSearch.Companion.getPronounces(search.pronounceInput)
                            for ((key, value) in pronounces) {
                                AppText(
                                    null, "[", 0, LocalTextColors.current.primary(), null, 14.sp, false, null,
                                    composer, 196656, 213
                                )
                                // The marker string is cached without invalidation, so every pass
                                // of this loop compares keys against the same cached value.
                                val isGerman = key.contains(germanFlag)
                                val speaking = isSpeaking.value
                                // Two tests give four possible icons. Marked keys switch between
                                // the German on and off drawables, and other keys switch between
                                // the filled and outlined speakers.
                                val icon = if (isGerman) {
                                    if (speaking) R.drawable.german_voice_on else R.drawable.german_voice_off
                                } else {
                                    if (speaking) R.drawable.ic_speaker else R.drawable.ic_speaker_outlined
                                }
                                // Marked icons keep their own drawable colours through
                                // Color.Unspecified. Plain speakers take the highlight colour
                                // while speaking and the primary text colour otherwise.
                                val tint = if (isGerman) {
                                    Color.Unspecified
                                } else if (isSpeaking.value) {
                                    Palette.highlight
                                } else {
                                    LocalTextColors.current.primary()
                                }
                                AppIconButton(
                                    null, icon, 18f, tint, false, PronounceAction(word, searchViewModel, 2),
                                    composer, 384, 17
                                )
                                AppText(
                                    null, "$value]", 0, LocalTextColors.current.primary(), null, 14.sp, false, null,
                                    composer, 196608, 213
                                )
                            }
                        }
                    }
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(dimensions(composer).spacingMedium),
                    horizontalAlignment = Alignment.End
                ) {
                    Row(horizontalArrangement = Arrangement.spacedBy(dimensions(composer).spacingMedium)) {
                        // The StateAction is cached and rebuilt only when composer.changed reports
                        // a different reportDialogState, so the button keeps the same click object
                        // across recompositions.
                        AppIconButton(
                            Modifier.clip(iconShape(composer, 0)),
                            R.drawable.ic_report_error,
                            0f,
                            LocalTextColors.current.primary(),
                            false,
                            composer.cache(composer.changed(reportDialogState)) {
                                StateAction(reportDialogState, 25)
                            },
                            composer,
                            48,
                            20
                        )
                        // Unlike the report button, the bookmark action is created anew on every
                        // composition.
                        AppIconButton(
                            Modifier.clip(iconShape(composer, 0)),
                            R.drawable.ic_book_mark_24,
                            0f,
                            colorScheme(composer).iconTint(),
                            false,
                            BookmarkAction(sharedDataViewModel, word, 0),
                            composer,
                            48,
                            20
                        )
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(dimensions(composer).spacingMedium)) {
                        // This button shows a close icon while the extra panel is open. Its action
                        // is keyed on both panel states, so it is rebuilt if either state object
                        // changes.
                        AppIconButton(
                            Modifier.clip(iconShape(composer, 0)),
                            if (extraPanelState.value) closeIcon() else expandIcon(),
                            0f,
                            LocalTextColors.current.primary(),
                            false,
                            composer.cache(composer.changed(imagePanelState) or composer.changed(extraPanelState)) {
                                TogglePanelAction(imagePanelState, extraPanelState, 5)
                            },
                            composer,
                            0,
                            20
                        )
                        // The image button passes the same two states to TogglePanelAction in
                        // reverse order and with kind 6. It shows the gallery icon until the image
                        // panel opens.
                        AppIconButton(
                            null,
                            if (imagePanelState.value) closeIcon() else R.drawable.ic_image_gallery,
                            0f,
                            LocalTextColors.current.primary(),
                            false,
                            composer.cache(composer.changed(extraPanelState) or composer.changed(imagePanelState)) {
                                TogglePanelAction(extraPanelState, imagePanelState, 6)
                            },
                            composer,
                            64,
                            21
                        )
                    }
                }
            }
            // A light grey divider separates the header from the panels that follow, offset by the
            // theme's divider spacing.
            AppDivider(
                Modifier.padding(top = dimensions(composer).dividerSpacing),
                Color.LightGray,
                0f,
                0f,
                composer,
                48,
                12
            )
            // Each panel's content goes through composableContent with its own fixed key, so the
            // three bodies keep separate identities.
            AnimatedVisibility(
                visible = imagePanelState.value,
                content = composableContent(composer, 778738929, ImagePanelContent(searchViewModel, 0))
            )
            AnimatedVisibility(
                visible = extraPanelState.value,
                content = composableContent(
                    composer,
                    1559653160,
                    ExtraPanelContent(searchViewModel, sharedDataViewModel, search, 0)
                )
            )
            // Word details appear only while both panel flags are false, so opening either panel
            // hides them.
            AnimatedVisibility(
                visible = !extraPanelState.value && !imagePanelState.value,
                content = composableContent(
                    composer,
                    1330863209,
                    WordDetailContent(
                        word, searchViewModel, detailSettings, onDetailClick, parentChanged, search,
                        sharedDataViewModel, detailState, onDetailSelect, onDetailChange, onDetailDismiss,
                        onWordClick, highlightState, onDetailRefresh
                    )
                )
            )
        }
    }
}

/*
 * Lays out a word's detail header and the sections below it. The header holds the title with an
 * optional conjugation suffix, a tappable row of pronunciations, and two rows of action icons.
 * Caller-owned MutableState flags coordinate everything. isAudioEnabled acts as the expand flag
 * that gates all content under the header. isImageShown and isImageLoaded pick between the notes,
 * image and meanings sections. The notes and image icons each clear the other flag before toggling
 * their own, so after either click at most one of the two is set.
 */
package app.search.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import app.ui.components.ActionIcon
import app.ui.components.AppText
import app.ui.components.WordTitleText
import app.ui.components.pressEffect
import app.ui.icons.noteIcon
import app.ui.style.appColors
import app.ui.style.closeIcon
import app.ui.style.collapseIcon
import app.ui.style.expandIcon
import app.ui.text.subtitleTextStyle
import app.ui.text.titleTextStyle
import app.ui.theme.AppPalette
import app.ui.theme.LocalWordColors
import app.ui.theme.appDimens
import mlkit.stats.AppDivider
import app.ui.widgets.actionIconShape

/**
 * Word Detail Content Composable
 * Displays the word header with pronunciations, action icons and the expandable sections
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WordDetailContent2(
    word: Word,
    conjugationState: State<Word.Conjugation?>,
    isLoading: State<Boolean>,
    sharedDataViewModel: SharedDataViewModel,
    searchViewModel: SearchViewModel,
    isAudioEnabled: MutableState<Boolean>,
    isReported: MutableState<Boolean>,
    isImageShown: MutableState<Boolean>,
    isImageLoaded: MutableState<Boolean>,
    onPlayClick: () -> Unit,
    onBookmarkClick: () -> Unit,
    onWordSelected: (Word) -> Unit,
    onDismiss: (String) -> Unit,
    onSearch: (String) -> Unit
) {
    // PaddingValues takes start, top, end and bottom in that order. This gives horizontal
    // screenPadding and vertical itemSpacing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                PaddingValues(
                    appDimens().screenPadding,
                    appDimens().itemSpacing,
                    appDimens().screenPadding,
                    appDimens().itemSpacing
                )
            )
    ) {
        Row {
            // The weight makes this text column take the width left over after the unweighted icon
            // column on the right has been measured.
            Column(modifier = Modifier.wrapContentHeight().weight(1f)) {
                // Build display word with conjugation suffix if present
                val displayWord = buildString {
                    append(word.word)
                    // If the conjugation has a non-empty gt.w, it is appended in brackets. For
                    // example, word "gehen" with w "ging" displays "gehen [ging]". A null
                    // conjugation, a null gt, or a null or empty w leaves the bare word.
                    val gtW = conjugationState.value?.gt?.w
                    if (!gtW.isNullOrEmpty()) {
                        append(" [")
                        append(gtW)
                        append("]")
                    }
                }

                // The displayed text may carry the bracketed suffix, but copyText is the bare
                // word. The onClick hands whatever text it receives to
                // sharedDataViewModel.copyText.
                WordTitleText(
                    text = displayWord,
                    copyText = word.word,
                    subStyle = subtitleTextStyle(fontSize = 14.sp),
                    titleStyle = titleTextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
                    onClick = { text: String -> sharedDataViewModel.copyText(text) },
                    isLoading = isLoading.value,
                    maxLines = 1
                )

                // Check if word has pronunciation
                val hasPronounce = !word.pronounceInput?.trim().isNullOrEmpty()

                // Whether the row appears depends on pronounceInput, where whitespace-only counts
                // as absent. The entries drawn inside come from word.pronounces.
                if (hasPronounce) {
                    // Tapping anywhere on the row calls playPronounce for the word. This is the
                    // same call the individual speaker icons make.
                    FlowRow(
                        modifier = Modifier
                            .wrapContentWidth()
                            .pressEffect(null)
                            .clickable { searchViewModel.playPronounce(word) },
                        horizontalArrangement = Arrangement.End,
                        verticalArrangement = Arrangement.spacedBy(appDimens().smallSpacing, Alignment.Top)
                    ) {
                        // Pronunciation keys containing this flag get the German voice icon
                        val germanFlag = remember { "\ud83c\udde9\ud83c\uddea" }
                        val speakingWord by searchViewModel.speakingWord.collectAsState()
                        // isSpeaking is true only while the view model's speakingWord equals this
                        // word. Every pronunciation entry of the word therefore shows the speaking
                        // state together.
                        val isSpeaking by rememberUpdatedState(speakingWord != null && speakingWord == word)

                        // Each entry is destructured into a language key and pronunciation text.
                        // It is drawn as "[", an icon, then the text with "]". map is used only
                        // for these side effects, and its result is discarded.
                        word.pronounces.map { (lang, pronounce) ->
                            val isGerman = lang.contains(germanFlag, false)
                            AppText(
                                text = "[",
                                maxLines = 5,
                                color = LocalWordColors.current.text,
                                fontSize = 14.sp
                            )
                            // German keys switch between on and off voice drawables depending on
                            // isSpeaking. All other keys use the plain speaker icon.
                            val iconRes = if (isGerman) {
                                if (isSpeaking) R.drawable.german_voice_on else R.drawable.german_voice_off
                            } else {
                                R.drawable.ic_speaker
                            }
                            // Color.Unspecified leaves the German drawables in their own colors.
                            // Other icons use the highlight color while speaking and the text
                            // color otherwise.
                            val tint = if (isGerman) {
                                Color.Unspecified
                            } else if (isSpeaking) {
                                AppPalette.highlight
                            } else {
                                LocalWordColors.current.text
                            }
                            ActionIcon(
                                icon = iconRes,
                                size = 18.dp,
                                tint = tint,
                                onClick = { searchViewModel.playPronounce(word) }
                            )
                            // Surrounding whitespace is trimmed before the closing bracket is
                            // added. For example, " abc " renders as "abc]".
                            AppText(
                                text = pronounce.trim() + "]",
                                maxLines = 5,
                                color = LocalWordColors.current.text,
                                fontSize = 14.sp
                            )
                        }
                    }
                }
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(appDimens().itemSpacing),
                horizontalAlignment = Alignment.End
            ) {
                // The first icon flips isAudioEnabled and shows collapseIcon while it is true.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(appDimens().itemSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Expand / collapse the sections below
                    ActionIcon(
                        modifier = Modifier.clip(actionIconShape()),
                        icon = if (isAudioEnabled.value) collapseIcon else expandIcon,
                        tint = appColors().icon,
                        onClick = { isAudioEnabled.value = !isAudioEnabled.value }
                    )
                    // The report icon only sets isReported to true and never clears it.
                    ActionIcon(
                        modifier = Modifier.clip(actionIconShape()),
                        icon = R.drawable.ic_report_error,
                        tint = appColors().icon,
                        onClick = { isReported.value = true }
                    )
                    // The bookmark icon asks sharedDataViewModel to show its bookmark dialog for
                    // this word.
                    ActionIcon(
                        modifier = Modifier.clip(actionIconShape()),
                        icon = R.drawable.ic_book_mark_24,
                        tint = appColors().icon,
                        onClick = { sharedDataViewModel.showBookmarkDialog(word) }
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.spacedBy(appDimens().itemSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // loadNotes runs on every click, whether the notes are opening or closing.
                    // isImageLoaded is cleared first, so the notes and the image never open
                    // together from this icon.
                    ActionIcon(
                        modifier = Modifier.clip(actionIconShape()),
                        icon = if (isImageShown.value) closeIcon else noteIcon,
                        tint = appColors().icon,
                        onClick = {
                            searchViewModel.loadNotes()
                            isImageLoaded.value = false
                            isImageShown.value = !isImageShown.value
                        }
                    )
                    // The image icon clears the notes flag and then toggles its own flag. It
                    // triggers no loading call.
                    ActionIcon(
                        modifier = Modifier.clip(actionIconShape()),
                        icon = if (isImageLoaded.value) closeIcon else R.drawable.ic_image_gallery,
                        tint = appColors().icon,
                        onClick = {
                            isImageShown.value = false
                            isImageLoaded.value = !isImageLoaded.value
                        }
                    )
                }
            }
        }

        // The divider shows only while the sections are expanded.
        if (isAudioEnabled.value) {
            AppDivider(
                modifier = Modifier.padding(top = appDimens().dividerSpacing),
                color = Color.LightGray
            )
        }

        // With expansion on, the image shows when isImageLoaded is set and the notes show when
        // isImageShown is set. If both flags are true, both sections appear. Collapsing hides
        // everything but keeps the flags, so expanding again restores the previous section.
        AnimatedVisibility(visible = isImageLoaded.value && isAudioEnabled.value) {
            WordImageSection(searchViewModel)
        }
        AnimatedVisibility(visible = isImageShown.value && isAudioEnabled.value) {
            WordNoteSection(searchViewModel, sharedDataViewModel, word)
        }
        // Meanings are the fallback section, visible only when expanded and neither the notes nor
        // the image flag is set. The remaining callbacks pass through unchanged.
        AnimatedVisibility(visible = !isImageShown.value && !isImageLoaded.value && isAudioEnabled.value) {
            WordMeaningSection(
                searchViewModel,
                sharedDataViewModel,
                onPlayClick,
                onBookmarkClick,
                onWordSelected,
                onDismiss,
                onSearch
            )
        }
    }
}

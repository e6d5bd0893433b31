/*
 * Packs the arguments of six different screens or screen parts into one object and draws the
 * chosen one later through render. Each public constructor fixes a kind number and stores its
 * arguments in the seven untyped slots, in an order that often differs from its parameter order.
 * render switches on the kind, and that kind's code casts the slots back to their types. Kinds 1,
 * 2 and 3 build their UI here: an example row, a search bar and a practical example row. Kinds 0,
 * 4 and 5 pass the slots on to other composables. The casts for each kind must stay in step with
 * the slot order its constructor uses.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.belmevex.faztaa.domain.models.Example
import com.belmevex.faztaa.domain.models.PracticalExample
import com.belmevex.faztaa.domain.models.PracticalExampleType
import com.belmevex.faztaa.presentation.viewmodels.CommunityViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.R
import app.auth3.ComposeUtils
import app.core.IconComponent
import app.core.TextLabelFieldNamed
import app.model.NotebookCategory
import app.cards.SearchState
import app.ui.library.LibraryNotebookSection
import app.ui.main.ConfirmDeleteDialogSlot
import app.ui.notebook.CategoryNotebookContent
import app.ui.shapes.iconClipShape
import app.ui.text.appSpanStyle
import app.ui.text.appTextStyle
import ui.colors.fzColors
import ui.palette.LocalFzColorPalette
import ui.theme.AppColors
import ui.theme.appSpacing

/**
 * Composable content and restart bodies, selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class ExampleContent private constructor(
    private val kind: Int,
    // Changed flags of the enclosing composable.
    private val flags: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
) {

    /**
     * Kind 1 stores example, langTarget, buttonEnable, searchViewModel, onReportClick,
     * onBookmarkClick and isPlaying in slots first to seventh. This is also the parameter order,
     * with flags left out.
     */
    constructor(
        example: Example,
        langTarget: String,
        flags: Int,
        buttonEnable: MutableState<Boolean>,
        searchViewModel: SearchViewModel,
        onReportClick: () -> Unit,
        onBookmarkClick: () -> Unit,
        isPlaying: State<Boolean>,
    ) : this(1, flags, example, langTarget, buttonEnable, searchViewModel, onReportClick, onBookmarkClick, isPlaying)

    /**
     * Kind 3 reorders its arguments: first is type, second sharedDataViewModel, third example,
     * fourth searchViewModel, fifth langTarget, sixth buttonEnable and seventh isPlaying.
     * renderPracticalSection reads them back by these positions, so moving one here needs the same
     * change there.
     */
    constructor(
        type: PracticalExampleType,
        example: PracticalExample,
        langTarget: String,
        flags: Int,
        buttonEnable: MutableState<Boolean>,
        sharedDataViewModel: SharedDataViewModel,
        isPlaying: State<Boolean>,
        searchViewModel: SearchViewModel,
    ) : this(3, flags, type, sharedDataViewModel, example, searchViewModel, langTarget, buttonEnable, isPlaying)

    /**
     * Kind 0 stores communityViewModel, sharedDataViewModel, notebookViewModel, searchViewModel,
     * navController, onEvent and onResult in slots first to seventh. render reads them as first,
     * fourth, second, third, fifth, sixth, seventh, which hands them back in this constructor's
     * parameter order.
     */
    constructor(
        communityViewModel: CommunityViewModel,
        searchViewModel: SearchViewModel,
        sharedDataViewModel: SharedDataViewModel,
        notebookViewModel: NotebookViewModel,
        navController: NavHostController,
        onEvent: (Any?) -> Unit,
        onResult: (Any?) -> Unit,
        flags: Int,
    ) : this(0, flags, communityViewModel, sharedDataViewModel, notebookViewModel, searchViewModel, navController, onEvent, onResult)

    /**
     * Kind 4 puts list, onCreate, notebookViewModel, onDelete, onBack, onSelect and onRename into
     * slots first to seventh. NotebookPagerSlot reads third, first, sixth, seventh, fourth,
     * second, fifth to restore the parameter order.
     */
    constructor(
        notebookViewModel: NotebookViewModel,
        list: List<*>,
        onSelect: (Any?) -> Unit,
        onRename: (Any?) -> Unit,
        onDelete: (Any?) -> Unit,
        onCreate: () -> Unit,
        onBack: () -> Unit,
        flags: Int,
    ) : this(4, flags, list, onCreate, notebookViewModel, onDelete, onBack, onSelect, onRename)

    /**
     * Kind 5 puts category, onShare, onMove, onDelete, onBack, onSelect and onRename into slots
     * first to seventh. CategoryNotebookSlot reads first, sixth, seventh, fourth, second, third,
     * fifth to restore the parameter order.
     */
    constructor(
        category: NotebookCategory,
        onSelect: (Any?) -> Unit,
        onRename: (Any?) -> Unit,
        onDelete: (Any?) -> Unit,
        onShare: (Any?) -> Unit,
        onMove: (Any?, Any?) -> Unit,
        onBack: () -> Unit,
        flags: Int,
    ) : this(5, flags, category, onShare, onMove, onDelete, onBack, onSelect, onRename)

    /**
     * Kind 2 stores density, searchState, expanded, textFieldHeight, onBack, onQueryChange and
     * onSearch in slots first to seventh, the order renderSearchBar reads them in.
     */
    constructor(
        density: Density,
        textFieldHeight: MutableState<Dp>,
        searchState: SearchState,
        onQueryChange: (String) -> Unit,
        expanded: MutableState<Boolean>,
        flags: Int,
        onBack: () -> Unit,
        onSearch: () -> Unit,
    ) : this(2, flags, density, searchState, expanded, textFieldHeight, onBack, onQueryChange, onSearch)

    /**
     * Because the primary constructor is private, kind is always one of 0 to 5, and the else
     * branch handles 5. The slots are typed Any?, so a slot holding the wrong kind of object is
     * not caught when the object is built. It fails only when its cast runs, during composition.
     */
    @Composable
    fun render() {
        when (kind) {
            // Kinds 0, 4 and 5 re-run a composable with its captured arguments.
            0 -> ConfirmDeleteDialogSlot(
                first as CommunityViewModel,
                fourth as SearchViewModel,
                second as SharedDataViewModel,
                third as NotebookViewModel,
                fifth as NavHostController,
                sixth as (Any?) -> Unit,
                seventh as (Any?) -> Unit,
            )

            1 -> renderExampleSection()
            2 -> renderSearchBar()
            3 -> renderPracticalSection()
            4 -> NotebookPagerSlot()
            else -> CategoryNotebookSlot()
        }
    }

    @Composable
    private fun renderExampleSection() {
        // The slot positions here follow the kind 1 constructor.
        val example = first as Example
        val langTarget = second as String
        val searchViewModel = fourth as SearchViewModel
        val onReportClick = fifth as () -> Unit
        val onBookmarkClick = sixth as () -> Unit
        // If the example text is null, the row shows an empty string instead.
        val exampleText = example.example ?: ""
        // Reading the State values during composition subscribes this section to them. A change to
        // buttonEnable or isPlaying therefore recomposes it.
        val buttonEnable = (third as State<Boolean>).value
        val isPlayingExample = (seventh as State<Boolean>).value

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // weight(1f) gives the text the width left over after the icon row. Long examples
                // wrap instead of pushing the icons out of view.
                Box(modifier = Modifier.weight(1f)) {
                    // Tapping a word in the example text, or in the meaning below, sends that word
                    // to searchViewModel.searchWord.
                    TextLabelFieldNamed(
                        display = exampleText,
                        langTarget = langTarget,
                        textStyle = appTextStyle(
                            fontSize = 16.sp,
                            color = fzColors().text,
                            fontWeight = FontWeight.Normal,
                        ),
                        highlightStyle = appSpanStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal),
                        onWordClick = { word -> searchViewModel.searchWord(word) },
                        isCheckButtonEnable = buttonEnable,
                        label = null,
                    )
                }
                Row(horizontalArrangement = appSpacing().iconArrangement) {
                    IconComponent.Show(
                        modifier = Modifier.clip(iconClipShape()),
                        id = R.drawable.ic_report_error,
                        onClick = onReportClick,
                    )

                    IconComponent.Show(
                        modifier = Modifier.clip(iconClipShape()),
                        id = R.drawable.ic_book_mark_24,
                        onClick = onBookmarkClick,
                    )

                    // The speaker icon's drawable and tint follow isPlaying, and the tint turns
                    // Active while playback runs. A tap asks searchViewModel to play this whole
                    // example.
                    IconComponent.Show(
                        modifier = Modifier.clip(iconClipShape()),
                        id = if (isPlayingExample) R.drawable.ic_speaker else R.drawable.ic_speaker_outlined,
                        tint = if (isPlayingExample) AppColors.Active else fzColors().icon,
                        onClick = { searchViewModel.playExample(example) },
                    )
                }
            }

            // The meaning sits below the example row. A null meaning is also shown as an empty
            // string.
            val meanText = example.mean ?: ""
            TextLabelFieldNamed(
                display = meanText,
                langTarget = langTarget,
                textStyle = appTextStyle(
                    textAlign = TextAlign.Start,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                ),
                highlightStyle = appSpanStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal),
                onWordClick = { word -> searchViewModel.searchWord(word) },
                isCheckButtonEnable = buttonEnable,
                label = null,
            )
        }
    }

    @Composable
    private fun renderSearchBar() {
        // The slot positions here follow the kind 2 constructor.
        val density = first as Density
        val state = second as SearchState
        val expanded = third as MutableState<Boolean>
        val textFieldHeight = fourth as MutableState<Dp>
        val onBack = fifth as () -> Unit
        val onQueryChange = sixth as (String) -> Unit
        val onSearch = seventh as () -> Unit

        // On each layout pass, the modifier writes the bar's measured height into textFieldHeight,
        // converted to dp. For example, 168 px at density 3.0 gives 56.dp. On text change, the new
        // value is stored in the state first, then the plain text goes to onQueryChange, and then
        // the bar expands. Gaining focus expands the bar, but losing focus leaves expanded
        // unchanged. Clear empties the state before calling onBack. The Search IME action calls
        // submit on the state before onSearch.
        ComposeUtils.SearchBarNamed(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                textFieldHeight.value = with(density) { coordinates.size.height.toDp() }
            },
            value = state.textFieldValue,
            isFocused = state.isFocused.value,
            showClearButton = state.hasText,
            onValueChange = { value ->
                state.updateTextFieldValue(value)
                onQueryChange(value.text)
                expanded.value = true
            },
            onFocusChanged = { focused ->
                state.isFocused.value = focused
                if (focused) expanded.value = true
            },
            onBackClick = onBack,
            onClearClick = {
                state.clear()
                onBack()
            },
            imeAction = ImeAction.Search,
            onImeAction = {
                state.submit()
                onSearch()
            },
        )
    }

    @Composable
    private fun renderPracticalSection() {
        // The slot positions here follow the kind 3 constructor, not the kind 1 layout.
        val exampleType = first as PracticalExampleType
        val example = third as PracticalExample
        val langTarget = fifth as String
        val viewModel = second as SharedDataViewModel
        val searchViewModel = fourth as SearchViewModel
        val exampleText = example.example
        // As in the kind 1 section, these State reads make the section recompose when the button
        // or playback state changes.
        val buttonEnable = (sixth as State<Boolean>).value
        val isPlayingExample = (seventh as State<Boolean>).value

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Box(modifier = Modifier.weight(1f)) {
                    // The text here uses 14.sp rather than the 16.sp of kind 1. Word taps go to
                    // the SharedDataViewModel, not to the search view model.
                    TextLabelFieldNamed(
                        display = exampleText,
                        langTarget = langTarget,
                        textStyle = appTextStyle(
                            fontSize = 14.sp,
                            color = LocalFzColorPalette.current.text,
                            fontWeight = FontWeight.Normal,
                        ),
                        highlightStyle = appSpanStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal),
                        onWordClick = { word -> viewModel.searchWord(word) },
                        isCheckButtonEnable = buttonEnable,
                        label = null,
                    )
                }
                // Only a speaker icon is shown here; there are no report or bookmark icons as in
                // kind 1.
                Row(horizontalArrangement = Arrangement.SpaceEvenly) {
                    // A tap plays the practical example through
                    // searchViewModel.playPracticalExample. The tint is Active while isPlaying is
                    // true.
                    IconComponent.Show(
                        modifier = Modifier.clip(iconClipShape()),
                        id = if (isPlayingExample) R.drawable.ic_speaker_outlined else R.drawable.ic_speaker,
                        tint = if (isPlayingExample) AppColors.Active else LocalFzColorPalette.current.icon,
                        onClick = { searchViewModel.playPracticalExample(example) },
                    )
                }
            }

            // The meaning line is left out for DE_DE. For any other type it is shown, and its word
            // taps call searchMeanWord instead of searchWord.
            if (exampleType != PracticalExampleType.DE_DE) {
                val meanText = example.mean
                TextLabelFieldNamed(
                    display = meanText,
                    langTarget = langTarget,
                    textStyle = appTextStyle(
                        textAlign = TextAlign.Start,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                    ),
                    highlightStyle = appSpanStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal),
                    onWordClick = { word -> viewModel.searchMeanWord(word) },
                    isCheckButtonEnable = buttonEnable,
                    label = null,
                )
            }
        }
    }

    @Composable
    private fun NotebookPagerSlot() {
        // The arguments arrive in the kind 4 constructor's parameter order: view model, list,
        // onSelect, onRename, onDelete, onCreate, onBack.
        LibraryNotebookSection(
            third as NotebookViewModel,
            first as List<*>,
            sixth as (Any?) -> Unit,
            seventh as (Any?) -> Unit,
            fourth as (Any?) -> Unit,
            second as () -> Unit,
            fifth as () -> Unit,
        )
    }

    @Composable
    private fun CategoryNotebookSlot() {
        // The arguments arrive in the kind 5 constructor's parameter order: category, onSelect,
        // onRename, onDelete, onShare, onMove, onBack.
        CategoryNotebookContent(
            first as NotebookCategory,
            sixth as (Any?) -> Unit,
            seventh as (Any?) -> Unit,
            fourth as (Any?) -> Unit,
            second as (Any?) -> Unit,
            third as (Any?, Any?) -> Unit,
            fifth as () -> Unit,
        )
    }
}

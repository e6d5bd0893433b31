/*
 * Stores each screen's arguments in eight untyped slots, then casts them back to their real types
 * in renderContent and draws the matching composable. Only the four secondary constructors can
 * build an instance. Each one fixes which argument lands in which slot, so the casts in each
 * branch must stay in step with its constructor. Kind 0 draws one paged notebook word, kind 1 a
 * learning card, kind 2 the notebook word list with its note dialog, and any other kind the note
 * editor for one word.
 */
package app.ui.screens2

import actions.NoteButtonAction
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import callbacks.OpenNoteAction
import callbacks.WordStateAction
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import components.RoundedCard
import defaults.noteInputType
import kotlin.jvm.internal.Ref
import lockscreen.LearnCardContent
import notebook.NoteConfirmAction
import app.multi.NotebookComposables
import notebook.NotebookItemAction
import pager.WordPagerState
import search.SearchWordAction
import style.appTextStyle
import style.screenWidth
import theme.AppPalette
import theme.appColors
import theme.appDimens
import theme.appShapes
import theme.dialogInputStyle
import widgets.InputDialog
import widgets.styled
import wordlist.NotebookWordList

// One content block shared by four screens; `kind` selects which one is drawn.
class NotebookContent private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val state: MutableState<*>,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?
) {
    /**
     * Kind 3 is drawn by the else branch: textState goes to the state slot, wordState to fourth,
     * focusManager to fifth and noteState to sixth.
     */
    constructor(
        context: Context,
        focusRequester: FocusRequester,
        textState: MutableState<TextFieldValue>,
        wordState: MutableState<SimpleWord?>,
        focusManager: FocusManager,
        viewModel: NotebookViewModel,
        noteState: MutableState<*>
    ) : this(3, viewModel, context, focusRequester, textState, wordState, focusManager, noteState)

    /**
     * Kind 0: wordState fills the state slot, pagerState goes to fourth, the word list to fifth
     * and wordRef to sixth. The list is read only for its size.
     */
    constructor(
        viewModel: NotebookViewModel,
        sharedDataViewModel: SharedDataViewModel,
        searchViewModel: SearchViewModel,
        pagerState: WordPagerState,
        words: List<*>,
        wordState: MutableState<*>,
        wordRef: Ref.ObjectRef<*>
    ) : this(0, viewModel, sharedDataViewModel, searchViewModel, wordState, pagerState, words, wordRef)

    /**
     * Kind 2: the argument order differs from the slot order, so selectState goes to the state
     * slot and editState to third. Swapping them would change which state onSelect and onClear
     * write.
     */
    constructor(
        viewModel: NotebookViewModel,
        selectState: MutableState<*>,
        editState: MutableState<*>,
        actionState: State<*>,
        context: Context,
        wordsState: State<*>,
        sharedDataViewModel: SharedDataViewModel
    ) : this(2, viewModel, sharedDataViewModel, editState, selectState, actionState, context, wordsState)

    /**
     * Kind 1: mainState is stored in the state slot but is handed back to LearnCardContent in
     * second position, so its parameter order is kept.
     */
    constructor(
        firstState: State<*>,
        mainState: MutableState<*>,
        secondState: State<*>,
        thirdState: State<*>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
        learnViewModel: LearnViaLockScreenViewModel
    ) : this(1, firstState, secondState, thirdState, mainState, fourthState, fifthState, learnViewModel)

    /**
     * The generic casts below are unchecked at run time, so a state holding the wrong element type
     * fails only later, where its value is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderContent(arg: Any?) {
        // arg is read only by kind 0, where it must be a SimpleWord; the other kinds ignore it. A
        // slot holding the wrong outer type throws ClassCastException at its cast.
        when (kind) {
            0 -> {
                val word = arg as SimpleWord
                val viewModel = first as NotebookViewModel
                val sharedDataViewModel = second as SharedDataViewModel
                val searchViewModel = third as SearchViewModel
                val pagerState = fourth as WordPagerState
                // The counter is 1-based: page 0 of a 5-word list shows "1/5". WordStateAction
                // gets the shared word state and wordRef together with this word.
                NotebookWordItem(
                    viewModel,
                    sharedDataViewModel,
                    searchViewModel,
                    "${pagerState.scrollPosition.page + 1}/${(fifth as List<*>).size}",
                    word,
                    pagerState.pageState.current(),
                    WordStateAction(state, sixth as Ref.ObjectRef<*>, word),
                    SearchWordAction(searchViewModel, word)
                )
            }
            1 -> {
                RoundedCard(
                    Modifier.padding(16.dp),
                    appShapes().card,
                    appColors().background
                ) {
                    // fifth holds the MutableState passed as fifthState and is handed on as a
                    // read-only State. The argument order matches the kind 1 constructor.
                    LearnCardContent(
                        first as State<*>,
                        state,
                        second as State<*>,
                        third as State<*>,
                        fourth as MutableState<*>,
                        fifth as State<*>,
                        sixth as LearnViaLockScreenViewModel
                    )
                }
            }
            2 -> {
                val viewModel = first as NotebookViewModel
                val context = fifth as Context
                // All three use plain remember, so on recreation the dialog closes together with
                // its selected word and note text.
                val showNoteDialog = remember { mutableStateOf(false) }
                val selectedWord = remember { mutableStateOf<SimpleWord?>(null) }
                val noteText = remember { mutableStateOf("") }
                // The dialog is composed only while showNoteDialog is true. InputDialog receives
                // that same state, and NoteConfirmAction and OpenNoteAction below share it and
                // selectedWord, which links the list's note action to this dialog.
                if (showNoteDialog.value) {
                    InputDialog(
                        showNoteDialog,
                        title = stringResource(R.string.enter_note),
                        style = dialogInputStyle(),
                        inputType = noteInputType,
                        onConfirm = NoteConfirmAction(selectedWord, viewModel, showNoteDialog, context)
                    )
                }
                // The value is read during composition, so this branch recomposes when the word
                // list changes. It must be a non-null List, or the cast throws.
                val words = (sixth as State<*>).value as List<*>
                // itemAction and openNoteAction are rebuilt on every recomposition, unlike the
                // remembered lambdas below.
                val itemAction = NotebookItemAction(viewModel)
                val openNoteAction = OpenNoteAction(
                    second as SharedDataViewModel,
                    viewModel,
                    selectedWord,
                    showNoteDialog,
                    context
                )
                val selectState = state as MutableState<Any?>
                // Keyed on the state object, so the same lambda instance is reused across
                // recompositions and is replaced only when a different state is passed in.
                val onSelect = remember(selectState) { { value: Any? -> selectState.value = value } }
                val editState = third as MutableState<Any?>
                val onClear = remember(editState) { { editState.value = null } }
                val actionState = fourth as State<*>
                // actionState.value is read when the lambda runs, not when it is created, so it
                // calls whatever function the state holds at that moment. A value that is not a ()
                // -> Unit throws.
                val onAction = remember(actionState) { { (actionState.value as () -> Unit)() } }
                NotebookWordList(viewModel, words, openNoteAction, onSelect, itemAction, onClear, onAction)
            }
            else -> {
                val viewModel = first as NotebookViewModel
                val context = second as Context
                val focusRequester = third as FocusRequester
                val textState = state as MutableState<TextFieldValue>
                val wordState = fourth as MutableState<SimpleWord?>
                val focusManager = fifth as FocusManager
                val noteState = sixth as MutableState<*>
                // The first padding is an outer margin, the background fills the area inside it,
                // and the second padding insets the content from that background. Reordering these
                // modifiers moves the background edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = appDimens().paddingHorizontal, vertical = appDimens().paddingVertical)
                        .background(appColors().background, appShapes().rounded)
                        .padding(horizontal = appDimens().paddingHorizontal, vertical = appDimens().paddingVertical),
                    verticalArrangement = Arrangement.spacedBy(appDimens().paddingHorizontal, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // wordState must hold a word whenever this branch is drawn; a null value
                    // throws at the !! operator.
                    val title = context.getString(R.string.vocabulary) + ": " + wordState.value!!.word
                    Text(text = title, style = appTextStyle(fontSize = 16.sp))
                    // The minimum height is one eighth of screenWidth, so 360.dp gives 45.dp.
                    // onGloballyPositioned runs after each layout placement, so focus is requested
                    // when the field first appears and again whenever it is repositioned.
                    BasicTextField(
                        value = textState.value,
                        onValueChange = remember(textState) { { value: TextFieldValue -> textState.value = value } },
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = screenWidth(context) / 8)
                            .focusTarget()
                            .focusRequester(focusRequester)
                            .onGloballyPositioned(
                                remember(focusRequester) { { _: LayoutCoordinates -> focusRequester.requestFocus() } }
                            ),
                        textStyle = TextStyle(color = appColors().textColor, fontSize = 16.sp),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done)
                    )
                    // NoteButtonAction receives the same textState, wordState and noteState as the
                    // editor above, plus focusManager.
                    Button(
                        onClick = NoteButtonAction(focusManager, viewModel, textState, wordState, noteState, context),
                        modifier = Modifier.styled(null).size(width = 70.dp, height = 24.dp),
                        shape = appShapes().rounded,
                        colors = ButtonDefaults.buttonColors(backgroundColor = AppPalette.buttonColor),
                        content = NotebookComposables.buttonContent
                    )
                }
            }
        }
    }
}

/*
 * Draws the header item of the search history list, choosing between an empty state and a control
 * row from the visible, all and selected state holders. The empty state is a column with an
 * animation loaded from R.raw.empty and the history_empty text. The row shows the title, a puzzle
 * icon and a sort toggle when not searching, or a text field bound to searchText when searching; a
 * search toggle in both cases; and, when not searching, an action button and a delete-mode toggle.
 * Each toggle and text callback is kept in the composer and rebuilt only when the state it closes
 * over changes.
 */
package app.ui2

import app.design.appColors
import app.design.deleteModeOffIcon
import app.design.deleteModeOnIcon
import app.design.searchOffIcon
import app.design.searchOnIcon
import app.ui3.AppIconButton
import app.ui3.BodyText
import app.ui3.HeaderText
import app.ui3.clickableModifier
import app.ui3.isDeleteActive
import app.ui3.isSearchActive
import com.belmevex.faztaa.R
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlin.jvm.internal.Lambda
import ui.theme.getSpacing

/**
 * Header item of the search history: an empty-state animation with text, or a
 * row with the title, sort, search and mode buttons.
 */
class SearchHistoryContent(
    @JvmField val visibleItems: e2.o3_2<*>,
    @JvmField val allItems: e2.o3_2<*>,
    @JvmField val selectedItems: e2.o3_2<*>,
    @JvmField val onSettingsClick: Function0<*>,
    changed: Int,
    @JvmField val sortDescending: e2.c1_2<*>,
    @JvmField val searchText: e2.c1_2<*>,
    @JvmField val isSearching: e2.c1_2<*>,
    @JvmField val isDeleteMode: e2.c1_2<*>,
    @JvmField val viewModel: SearchViewModel,
    @JvmField val onHistoryAction: Function1<*, *>,
) : Lambda<Unit>(3), Function3<n1.b_2, e2.k_2, Int, Unit> {

    override fun invoke(
        `$this$item`: n1.b_2,
        composer: e2.k_2,
        changed: Int
    ) {
        // With changed masked by 0x51 equal to 16 (for example changed 16) and G() reporting true,
        // only U() runs and nothing is drawn in this call.
        if ((changed and 0x51) == 16 && (composer as e2.o_2).G()) {
            (composer as e2.o_2).U()
        } else {
            // Result 0 means the row and 1 the empty state. Empty visibleItems always gives 1;
            // with visible items present, the row appears if allItems is non-empty or
            // selectedItems holds null. Example: visible non-empty, all empty, selected 3 gives 1;
            // the same with selected null gives 0.
            val showEmpty = if (!(visibleItems.value as List<*>).isEmpty()
                && (!(allItems.value as List<*>).isEmpty() || (selectedItems.value as Int?) == null)
            ) 0 else 1
            val companion = q2.j_2.a
            val listComposer = composer as e2.o_2
            if (showEmpty == 1) {
                listComposer.Z(1622154794)
                // The column is padded by the theme's screenPadding.
                val columnModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.g(companion),
                    getSpacing(listComposer).screenPadding
                )
                val horizontalAlignment = ii.e_2.N0
                val measurePolicy = p1.h0_2.g(
                    listComposer, -483455358, m1.m_2.e, horizontalAlignment, listComposer, -1323940314
                )
                val compositeKeyHash = listComposer.P
                val localMap = listComposer.o()
                val constructor = l3.h_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.k(columnModifier)
                // If the composer's a is not an e2.d_2, z6.g0_2.p() runs and a
                // NullPointerException is thrown, so the column is never built.
                if (listComposer.a !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                listComposer.c0()
                // O decides between n(constructor) and p0() before the measure policy and local
                // map are applied.
                if (listComposer.O) {
                    listComposer.n(constructor)
                } else {
                    listComposer.p0()
                }
                z6.g0_2.t(listComposer, measurePolicy, l3.h_2.f)
                z6.g0_2.t(listComposer, localMap, l3.h_2.e)
                val setCompositeKeyHash = l3.h_2.i
                // The composite key hash is written when O is true or when the stored P() no
                // longer matches the hash read above.
                if (listComposer.O || listComposer.P() != compositeKeyHash) {
                    u2.e_2.q(compositeKeyHash, listComposer, compositeKeyHash, setCompositeKeyHash)
                }
                skippableUpdate.a(e2.k2_2(listComposer), listComposer, 0)
                listComposer.Z(2058660585)
                // empty-state animation
                z.e_2.s(
                    e0.q_2.u(h8.p_2(R.raw.empty), listComposer, 6).value as d8.a_2?,
                    null, false, false, 0.0f,
                    Int.MAX_VALUE, false, false, false, 0, false, true, ii.e_2.E0, nb.c_2.y0, true, null, 0,
                    listComposer, 14158856, 1794432, 405302
                )
                // The empty-history text uses the content colour from appColors.
                BodyText(
                    null, ne.z_2.E(R.string.history_empty, listComposer), 0, appColors(listComposer).contentColor(),
                    null, 0L, false, null, listComposer, 0, 245
                )
                // These three closing calls follow the column's opening calls, in the same order
                // as in the row branch's closing call.
                listComposer.t(false)
                listComposer.t(true)
                listComposer.t(false)
            } else {
                listComposer.Z(1622156322)
                // The row is padded with the theme's headerPadding, and its children are spaced by
                // itemSpacing through the arrangement below.
                val rowModifier = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.d_2.g(companion),
                    getSpacing(listComposer).headerPadding, 0.0f, 2
                )
                val verticalAlignment = ii.e_2.K0
                val defaultArrangement = m1.m_2.a
                val arrangement = m1.m_2.i(getSpacing(listComposer).itemSpacing)
                // items is visibleItems under another name; it gates the puzzle icon and is handed
                // to the action button's handler.
                val items = visibleItems
                val measurePolicy = dd.a_2.l(
                    listComposer, 693286680, arrangement, verticalAlignment, listComposer, -1323940314
                )
                val compositeKeyHash = listComposer.P
                val localMap = listComposer.o()
                val constructor = l3.h_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (listComposer.a !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                listComposer.c0()
                if (listComposer.O) {
                    listComposer.n(constructor)
                } else {
                    listComposer.p0()
                }
                z6.g0_2.t(listComposer, measurePolicy, l3.h_2.f)
                z6.g0_2.t(listComposer, localMap, l3.h_2.e)
                val setCompositeKeyHash = l3.h_2.i
                if (listComposer.O || listComposer.P() != compositeKeyHash) {
                    u2.e_2.q(compositeKeyHash, listComposer, compositeKeyHash, setCompositeKeyHash)
                }
                u2.e_2.s(0, skippableUpdate, e2.k2_2(listComposer), listComposer, 2058660585)
                val rowScope = m1.i1_2.a
                listComposer.Z(683057310)
                val searchState = isSearching
                // searching is read once for the left part; the later parts call isSearchActive
                // again, so the title and the text field are never both shown.
                val searching = isSearchActive(searchState)
                val empty = lb.a_2.y0
                if (!searching) {
                    // title, optional puzzle icon and sort button
                    val title = ne.z_2.E(R.string.history, listComposer)
                    // The title takes rowScope.a(companion, 1.0f, true), the same modifier the
                    // search field takes, so whichever of the two is present fills that place in
                    // the row.
                    HeaderText(
                        rowScope.a(companion, 1.0f, true), title, 5, 0L, null, kj.u_2.m(20), false, 1,
                        listComposer, 12779520, 88
                    )
                    listComposer.Z(683057789)
                    // The puzzle icon appears only while there are visible items and calls
                    // onSettingsClick through the remembered click handler.
                    if (!(items.value as List<*>).isEmpty()) {
                        val painter = com.bumptech.glide.d_2.r(R.drawable.ic_wort_puzzle, listComposer)
                        val iconModifier = androidx.compose.foundation.layout.d_2.o(companion, 36.0f)
                        listComposer.Z(1157296644)
                        val onPuzzleClick = onSettingsClick
                        // The handler is rebuilt when onSettingsClick changed or the stored slot
                        // still holds the marker in empty; otherwise the stored one is reused, and
                        // t(false) closes the Z(1157296644) opened above.
                        val clickChanged = listComposer.g(onPuzzleClick)
                        val remembered = listComposer.P()
                        val onClick = if (clickChanged || remembered === empty) {
                            p1.h0_2.j(19, onPuzzleClick, listComposer)
                        } else {
                            remembered
                        }
                        listComposer.t(false)
                        y1.u3_2.b(
                            painter, null, clickableModifier(iconModifier, onClick as Function0<*>), w2.t_2.l,
                            listComposer, 3128, 0
                        )
                    }
                    listComposer.t(false)
                    val sortState = sortDescending
                    // True in sortDescending picks the numeric-down icon, false the numeric-up
                    // one.
                    val sortIcon = if (sortState.value as Boolean) {
                        R.drawable.ic_sort_numeric_down
                    } else {
                        R.drawable.ic_sort_numeric_up
                    }
                    val sortTint = appColors(listComposer).contentColor()
                    val iconSize = 28.0f
                    listComposer.Z(1157296644)
                    val sortChanged = listComposer.g(sortState)
                    val remembered = listComposer.P()
                    // The sort toggle is rebuilt only when sortState changed or no callback is
                    // stored yet, using the same pattern as the puzzle handler.
                    val onSort = if (sortChanged || remembered === empty) {
                        dd.a_2.u(sortState, 10, listComposer)
                    } else {
                        remembered
                    }
                    listComposer.t(false)
                    AppIconButton(null, sortIcon, iconSize, sortTint, false, onSort as Function0<*>, listComposer, 384, 17)
                }
                listComposer.t(false)
                listComposer.Z(683059105)
                // The text field is present only while searching and shows the current y3.a0_2
                // value held in searchText.
                if (isSearchActive(searchState)) {
                    // search text field
                    val fieldModifier = rowScope.a(companion, 1.0f, true)
                    val textState = searchText
                    val value = textState.value as y3.a0_2
                    val fontSize = kj.u_2.m(14)
                    val textColor = appColors(listComposer).textColor()
                    // The style carries the theme's text colour and the size from kj.u_2.m(14);
                    // every other style argument is left at the values passed here.
                    val textStyle = s3.b0_2(textColor, fontSize, null, null, null, null, 0, 16777212)
                    listComposer.Z(1157296644)
                    val textChanged = listComposer.g(textState)
                    var onValueChange = listComposer.P()
                    // onValueChange is replaced only when textState changed or the slot holds the
                    // empty marker, so typing does not rebuild it each time.
                    if (textChanged || onValueChange === empty) {
                        onValueChange = z.d_2.c(textState, 13, listComposer)
                    }
                    listComposer.t(false)
                    ce.a_2.b(
                        value, onValueChange as Function1<*, *>, fieldModifier, false, false, textStyle, null, null,
                        true, 0, 0, null, null, null, null,
                        u2.e_2.o(textState, 26, listComposer, 1141799263), listComposer, 100663296, 196608, 32472
                    )
                }
                listComposer.t(false)
                // The search toggle is drawn in both modes; only its icon switches between
                // searchOnIcon and searchOffIcon.
                val searchIcon = if (isSearchActive(searchState)) searchOnIcon else searchOffIcon
                val searchTint = appColors(listComposer).contentColor()
                val iconSize = 28.0f
                listComposer.Z(1157296644)
                val searchChanged = listComposer.g(searchState)
                val rememberedSearch = listComposer.P()
                // The toggle callback is keyed on searchState in the same way as the sort toggle.
                val onSearchToggle = if (searchChanged || rememberedSearch === empty) {
                    dd.a_2.u(searchState, 11, listComposer)
                } else {
                    rememberedSearch
                }
                listComposer.t(false)
                AppIconButton(
                    null, searchIcon, iconSize, searchTint, false, onSearchToggle as Function0<*>,
                    listComposer, 384, 17
                )
                listComposer.Z(1622161453)
                // The action button and the mode toggle appear only when not searching.
                if (!isSearchActive(searchState)) {
                    // action button and mode toggle
                    val deleteState = isDeleteMode
                    // Delete mode shows the delete icon, otherwise the flashcards icon.
                    val actionIcon = if (isDeleteActive(deleteState)) {
                        R.drawable.ic_delete_variant
                    } else {
                        R.drawable.ic_flashcards
                    }
                    listComposer.Z(683062215)
                    // In delete mode the action icon uses w2.t_2.l as its tint, the same tint as
                    // the puzzle icon; otherwise it uses the content colour.
                    val actionTint = if (isDeleteActive(deleteState)) w2.t_2.l else appColors(listComposer).contentColor()
                    listComposer.t(false)
                    // The action handler is created each time this runs, from viewModel,
                    // onHistoryAction, deleteState and the visible items, and is not remembered
                    // like the toggles.
                    AppIconButton(
                        null, actionIcon, iconSize, actionTint, false,
                        h1.o0_2(viewModel, onHistoryAction, deleteState, items, 21), listComposer, 384, 17
                    )
                    val modeIcon = if (isDeleteActive(deleteState)) deleteModeOnIcon else deleteModeOffIcon
                    // Unlike the other toggles, no Z(1157296644) comes before the g() check here;
                    // that key goes into g1.g_2.t with the composer, and the t(false) after the
                    // callback closes it.
                    val modeTint = g1.g_2.t(listComposer, 1157296644)
                    val modeChanged = listComposer.g(deleteState)
                    val rememberedMode = listComposer.P()
                    // The mode toggle is rebuilt only when deleteState changed or no callback is
                    // stored yet.
                    val onModeToggle = if (modeChanged || rememberedMode === empty) {
                        dd.a_2.u(deleteState, 12, listComposer)
                    } else {
                        rememberedMode
                    }
                    listComposer.t(false)
                    AppIconButton(
                        null, modeIcon, iconSize, modeTint, false, onModeToggle as Function0<*>,
                        listComposer, 384, 17
                    )
                }
                // Closes the row opened above, matching the empty-state branch's three closing
                // calls.
                u2.e_2.u(listComposer, false, false, true, false)
            }
            // These two closing calls run after either branch, so both branches leave the composer
            // at the same depth.
            listComposer.t(false)
            listComposer.t(false)
        }
    }
}

/*
 * Draws one row of the lazy history list. It looks up the entry by index, picks an accent colour
 * from its category type and lays out a row. The row holds a selection element driven by uiState
 * and a bordered clickable card. A card click goes through HistoryItemClickAction, which shares
 * uiState and the navigator. The long-click state and the category colour are handed to
 * HistoryItemCardContent, which draws the card's inside.
 */
package app.ui2

import actions.HistoryItemClickAction
import cards.HistoryItemCardContent

import com.belmevex.faztaa.data.models.BaseHistoryData
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

import app.mlmodel.ea_2

import app.auth3.na_2

import app.core.i9_2
import app.core.r8_2

import mlkit.stats.n7_2

import selection.ItemSelectionContent

import theme.AppColors
import theme.AppDimens
import theme.AppShapes

import app.ui3.c5_2

/**
 * items must cover every index the list asks for, because items[index] throws otherwise.
 * SearchResultsContent keeps this by passing the same list's size as the item count.
 */
class HistoryItemContent(
    private val items: List<BaseHistoryData>,
    private val uiState: e2.c1_2,
    private val viewModel: SearchViewModel,
    private val coroutineScope: CoroutineScope,
    private val navigator: c5_2,
    private val onItemClick: Function1<Any?, Unit>,
    private val onItemLongClick: e2.o3_2
) : Lambda<Unit>(4), (n1.b_2, Int, e2.k_2, Int) -> Unit {
    override fun invoke(
        scope: n1.b_2,
        index: Int,
        composer: e2.k_2,
        changed: Int
    ) {
        val impl = composer as e2.o_2
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = dirty or (if (impl.g(scope)) 4 else 2)
        }
        // The 0x70 bits hold the index flags: 32 or 16 depending on impl.e(index). For example,
        // changed = 128 with both fields clear gives dirty = 128 or 2 or 16 = 146, which meets the
        // skip test whenever impl.G() is true.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.e(index)) 32 else 16)
        }
        // Skip when nothing this item depends on has changed
        if ((dirty and 0x2db) == 146 && impl.G()) {
            impl.U()
            return
        }
        val item = items[index]
        // Accent colour per history category
        val categoryColor = when (item.type) {
            CategoryType.Word -> AppColors.accent
            CategoryType.Example -> AppColors.example
            CategoryType.Grammar -> AppColors.grammar
            else -> AppColors.other
        }
        val modifier = q2.j_2.a
        // The cast assumes the caller's scope is that lazy-item type; any other scope throws
        // ClassCastException before anything is laid out.
        val rowModifier = (scope as androidx.compose.foundation.lazy.b_2).a(
            androidx.compose.foundation.layout.d_2.v(androidx.compose.foundation.layout.d_2.g(modifier), false, 3),
            na_2.u(300, 0, null, 6)
        )
        val verticalAlignment: q2.e_2 = ii.e_2.K0
        impl.Z(693286680)
        val measurePolicy = m1.g1_2.a(m1.m_2.a, verticalAlignment, impl)
        impl.Z(-1323940314)
        val compositeKeyHash = impl.P
        val localMap = impl.o()
        val factory = l3.h_2.b
        val content = androidx.compose.ui.layout.a_2.k(rowModifier)
        if (impl.a !is e2.d_2) {
            z6.g0_2.p()
            throw NullPointerException()
        }
        impl.c0()
        if (impl.O) {
            impl.n(factory)
        } else {
            impl.p0()
        }
        z6.g0_2.t(impl, measurePolicy, l3.h_2.f)
        z6.g0_2.t(impl, localMap, l3.h_2.e)
        val setCompositeKeyHash = l3.h_2.i
        if (impl.O || impl.P() != compositeKeyHash) {
            u2.e_2.q(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        u2.e_2.s(0, content, e2.k2_2(impl), impl, 2058660585)
        val rowScope = m1.i1_2.a
        // The selection element reads r8_2.c(uiState), and its content is ItemSelectionContent
        // with the view model and this item. The same uiState is also given to the card's click
        // action.
        f0.g_2.c(
            rowScope,
            r8_2.c(uiState),
            null,
            null,
            null,
            null,
            i9_2.r(impl, 2042690753, ItemSelectionContent(18, viewModel, item)),
            impl,
            1572870,
            30
        )
        // The card modifier starts from rowScope.a(modifier, 1.0F, true) with a 70f value applied.
        // AppDimens horizontalPadding is passed twice, so one theme value sets both of those
        // arguments.
        val cardModifier = androidx.compose.foundation.layout.a_2.x(
            androidx.compose.foundation.layout.d_2.j(
                androidx.compose.foundation.layout.d_2.v(rowScope.a(modifier, 1.0F, true), false, 3),
                70f,
                0.0F,
                2
            ),
            AppDimens.get(impl).horizontalPadding,
            0.0F,
            AppDimens.get(impl).horizontalPadding,
            0.0F,
            10
        )
        val backgroundColor = ea_2.e(impl).i()
        val shape: w2.n0_2 = AppShapes.get(impl).itemShape
        val border: i1.v_2 = androidx.compose.foundation.a_2.a(1f, w2.t_2.e)
        // The card click goes to HistoryItemClickAction with onItemClick. onItemLongClick is not
        // used here and reaches only HistoryItemCardContent, together with the category colour.
        n7_2.c(
            HistoryItemClickAction(item, coroutineScope, uiState, navigator, onItemClick, 9),
            cardModifier,
            shape,
            backgroundColor,
            border,
            3,
            i9_2.r(impl, 628325455, HistoryItemCardContent(categoryColor, item, viewModel, onItemLongClick, 1)),
            impl,
            819462144,
            292
        )
        u2.e_2.u(impl, false, true, false, false)
    }
}

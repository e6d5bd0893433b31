/*
 * Renders one row of a lazy list of notebook categories: a checkbox, the category name, and the
 * category's word count at the far end. invoke passes the item scope, index, composer and change
 * flags to renderCategoryItem, which reads listCategory[index]. The checkbox is checked when
 * selectedItems holds a category with the same idCategoryDbOffline. Toggling it passes the entry
 * and the shared selectedItems state to CategoryNotebookLambda, so every row reads and changes one
 * list.
 */
package app.lockscreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.belmevex.faztaa.domain.models.CategoryNotebook
import components.DefaultText
import kj.u_2
import kotlin.jvm.internal.Lambda
import app.ui.compose.g1_2
import app.ui.compose.i1_2
import app.ui.compose2.h0_2
import mlkit.stats.o7_2
import theme.ColorPalette
import w2.t_2
import x3.d0_2
import app.ui3.z0_2
import z6.g0_2

/**
 * One instance serves every row. listCategory and selectedItems are read at each call, while kind
 * only sets the style value handed to each row's checkbox callback.
 */
class CategoryListContent(
    val listCategory: List<CategoryNotebook>,
    val selectedItems: MutableState<List<CategoryNotebook>>,
    val kind: Int,
) : Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private fun renderCategoryItem(
        items: LazyItemScope,
        index: Int,
        composer: Composer,
        forLine: Int,
    ) {
        // The parameter is shadowed so the change bits found below can be ORed into it before the
        // skip test.
        var forLine = forLine
        val rowScope = i1_2.a
        val centerVertically = ii.e_2.K0
        val rowModifier = Modifier
        var labelStyle = 0

        // Kind of the checkbox callback created for each merged variant.
        when (kind) {
            // For example, kind 0 gives labelStyle 2, which becomes the kind of the
            // CategoryNotebookLambda built further down.
            0 -> labelStyle = 2
            1 -> labelStyle = 0
            else -> labelStyle = 1
        }

        // A composer of any other class throws ClassCastException here.
        val composerImpl = composer as e2.o_2
        // Skip the item when neither argument changed and the composer allows skipping.
        if ((forLine and 14) == 0) {
            // If the caller left these bits unset, 4 is ORed in when composerImpl.g(items) returns
            // true, and 2 otherwise.
            forLine = forLine or (if (composerImpl.g(items)) 4 else 2)
        }
        if ((forLine and 0x70) == 0) {
            forLine = forLine or (if (composerImpl.e(index)) 32 else 16)
        }
        // Worked case: bits 2 and 16 from the checks above, plus 128 already in the incoming
        // flags, give exactly 146 under the mask. The row is then skipped when G() also returns
        // true.
        if ((forLine and 731) == 146 && composerImpl.G()) {
            composerImpl.U()
            return
        }

        // The index must lie inside listCategory, or an IndexOutOfBoundsException is thrown.
        val entry = listCategory[index]
        val paddedModifier = androidx.compose.foundation.layout.a_2.x(rowModifier, 0.0f, 0.0f, 12.0f, 0.0f, 11)
        composerImpl.Z(693286680)
        val rowPolicy = g1_2.a(m1.m_2.a, centerVertically, composerImpl)
        composerImpl.Z(-1323940314)
        val keyHash = composerImpl.P
        val localMap = composerImpl.o()
        val nodeFactory = l3.h_2.b
        val contentUpdate = androidx.compose.ui.layout.a_2.k(paddedModifier)
        // When composerImpl.a is not an e2.d_2, g0_2.p() runs and the exception stops the row from
        // being built.
        if (composerImpl.a !is e2.d_2) {
            g0_2.p()
            throw NullPointerException()
        }
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.p0()
        }
        g0_2.t(composerImpl, rowPolicy, l3.h_2.f)
        g0_2.t(composerImpl, localMap, l3.h_2.e)
        val keyHashSetter = l3.h_2.i
        // The setter runs only while O is set or when P() no longer equals the keyHash read
        // earlier.
        if (composerImpl.O || composerImpl.P() != keyHash) {
            u2.e_2.q(keyHash, composerImpl, keyHash, keyHashSetter)
        }
        u2.e_2.t(composerImpl, contentUpdate, composerImpl, 0, 2058660585)

        // Matching is by idCategoryDbOffline, not object equality. An empty selection leaves every
        // box unchecked.
        val isChecked = selectedItems.value.any { it.idCategoryDbOffline == entry.idCategoryDbOffline }
        val onCheckedChange = CategoryNotebookLambda(entry, selectedItems, labelStyle)
        val accent = ColorPalette.accent
        z0_2.a(isChecked, onCheckedChange, null, false, null, o7_2.a(accent, t_2.f, composerImpl, 26), composerImpl, 0, 28)

        val name = entry.nameCategory.toString()
        val fontWeight = d0_2.c
        val nameSize = u_2.m(14)
        DefaultText(null, name, 0, fontWeight, ColorPalette.colors(composerImpl).text, null, nameSize, false, null, composerImpl, 1575936, 421)

        androidx.compose.foundation.layout.a_2.d(rowScope.a(rowModifier, 1.0f, true), composerImpl)

        // The count is built from the size of entry.listWord and "w". It is drawn in the accent
        // colour at size 15, against 14 for the name.
        DefaultText(null, h0_2.h(entry.listWord.size, "w"), 0, fontWeight, accent, null, u_2.m(15), false, null, composerImpl, 1575936, 421)
        u2.e_2.u(composerImpl, false, true, false, false)
    }

    override fun invoke(
        p0: LazyItemScope,
        p1: Int,
        p2: Composer,
        p3: Int,
    ) {
        renderCategoryItem(p0, p1, p2, p3)
    }
}

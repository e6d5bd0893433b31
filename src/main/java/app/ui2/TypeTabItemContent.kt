/*
 * Draws one suggestion setting type entry: a padded box holding IconView for
 * SuggestionSettingType.values()[index], then a spacer of the theme's itemSpacing. invoke only
 * forwards to renderItem. Before drawing, renderItem derives the flag passed to IconView from
 * tabIndex and kind, and folds a bit recording whether index changed into changed, so that an
 * unchanged entry can be skipped.
 */
package app.ui2

import app.cards.SuggestionSettingType
import app.ui3.IconView
import app.widgets.Spacer
import kotlin.jvm.internal.Lambda
import ui.theme.getSpacing

/**
 * Item content of the suggestion setting type list.
 * [kind] selects how the parent's changed flags are forwarded to each item.
 */
class TypeTabItemContent(
    @JvmField val tabIndex: Int,
    @JvmField val kind: Int,
    @JvmField val onTypeSelected: Function1<*, *>
) : Lambda<Unit>(4), Function4<n1.b_2, Int, e2.k_2, Int, Unit> {

    override fun invoke(
        `$this$items`: n1.b_2,
        index: Int,
        composer: e2.k_2,
        changed: Int
    ) {
        renderItem(`$this$items`, index, composer, changed)
    }

    /**
     * The flag keeps only bits 0x70 after a shift by 3. Example: tabIndex 400 with kind 0 gives
     * 400 shr 3 = 50, and 50 and 0x70 = 48.
     */
    fun renderItem(`$this$items`: n1.b_2, index: Int, composer: e2.k_2, changed: Int) {
        val contentAlignment = ii.e_2.A0
        val modifier = q2.j_2.a

        // If kind == 0, use the first selector (shr 3). Else use second selector (shl 3).
        val flag = if (kind == 0) {
            (tabIndex shr 3) and 0x70
        } else {
            (tabIndex shl 3) and 0x70
        }

        // Skip the item when its index is unchanged and the composer allows skipping
        val dirty = if ((changed and 0x70) == 0) {
            // When the caller left the index bits (0x70) empty, e(index) fills them: 32 if it
            // reports true, 16 if not. Example: changed 0 with e false gives dirty 16.
            changed or (if ((composer as e2.o_2).e(index)) 32 else 16)
        } else {
            changed
        }
        // 0x2d1 keeps bits 0x200, 0x80, 0x40, 0x10 and 0x1, and 144 is 0x80 plus 0x10. Example:
        // changed 128 with e false gives dirty 144, so the entry is skipped if G() is true, while
        // dirty 16 alone never skips.
        if ((dirty and 0x2d1) == 144) {
            val skipComposer = composer as e2.o_2
            if (skipComposer.G()) {
                skipComposer.U()
                return
            }
        }

        val paddedModifier = androidx.compose.foundation.layout.a_2.v(
            modifier,
            getSpacing(composer).screenPadding,
            0.0f,
            2
        )

        // Box layout around the item
        val boxComposer = composer as e2.o_2
        val measurePolicy = u2.e_2.j(boxComposer, 733328855, contentAlignment, false, boxComposer, -1323940314)
        val compositeKeyHash = boxComposer.P
        val localMap = boxComposer.o()
        val constructor = l3.h_2.b
        val skippableUpdate = androidx.compose.ui.layout.a_2.k(paddedModifier)
        // If the composer's a is not an e2.d_2, z6.g0_2.p() runs and a NullPointerException is
        // thrown before the box is built.
        if (boxComposer.a !is e2.d_2) {
            z6.g0_2.p()
            throw NullPointerException()
        }
        boxComposer.c0()
        if (boxComposer.O) {
            boxComposer.n(constructor)
        } else {
            boxComposer.p0()
        }
        z6.g0_2.t(boxComposer, measurePolicy, l3.h_2.f)
        z6.g0_2.t(boxComposer, localMap, l3.h_2.e)
        val setCompositeKeyHash = l3.h_2.i
        if (boxComposer.O || boxComposer.P() != compositeKeyHash) {
            u2.e_2.q(compositeKeyHash, boxComposer, compositeKeyHash, setCompositeKeyHash)
        }
        skippableUpdate.a(e2.k2_2(boxComposer), boxComposer, 0)
        boxComposer.Z(2058660585)
        // index must lie within SuggestionSettingType.values(); SearchListContent sizes the item
        // list to exactly that count.
        IconView(
            SuggestionSettingType.values()[index],
            onTypeSelected,
            boxComposer,
            flag,
            0
        )
        boxComposer.t(false)
        boxComposer.t(true)
        boxComposer.t(false)
        boxComposer.t(false)
        // The spacer is added after each entry using the theme's itemSpacing.
        Spacer(0.0f, getSpacing(boxComposer).itemSpacing, boxComposer, 0, 1)
    }
}

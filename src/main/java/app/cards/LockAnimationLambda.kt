/*
 * Composable content for a card slot. For index 0, it shows the card from holder.cards through
 * primaryContent while holder.model.isSwipe() is true, and otherwise through secondaryContent.
 * kind picks the group keys and which bits of bits become the content's change flags. With kind 1,
 * index 1 instead passes a composition built from the R.raw.lock resource to z.e_2.s, and other
 * indexes draw nothing.
 */
package app.cards

import androidx.compose.runtime.Composer
import com.belmevex.faztaa.R

class LockAnimationLambda(
    val index: Int,
    val holder: StudyCardDeckEvents,
    val primaryContent: Function3<Any?, Composer, Int, Unit>?,
    val bits: Int,
    val secondaryContent: Function3<Any?, Composer, Int, Unit>?,
    val kind: Int,
    ) : Function2<Composer, Int, Unit> {
    fun drawItem(composer: Composer, changed: Int) {
        // Skips only when the composer allows it and, within mask 0xb, only bit 1 is set.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Only index 0 draws anything in this path.
        if (index != 0) return
        // kind 0 and the other slot differ only in group keys and flag shifts
        val first = kind == 0
        val primaryShift = if (first) 6 else 18
        val secondaryShift = if (first) 9 else 21
        val useFirst: Boolean = holder.model.isSwipe()
        val cards = holder.cards
        if (useFirst) {
            composer.startReplaceableGroup(if (first) 334900638 else 334902315)
            // The content's change flags are slot bits shifted down; with primaryShift 6, bit
            // 0x400 of bits becomes 0x10 after the 112 mask.
            primaryContent?.invoke(
                cards.getCard(index),
                composer,
                (bits shr primaryShift) and 112
            )
        } else {
            composer.startReplaceableGroup(if (first) 334900763 else 334902443)
            composer.startReplaceableGroup(if (first) 334900810 else 334902493)
            // The content returns Unit, so shown is null only when secondaryContent itself is
            // null, and then primaryContent is drawn instead.
            val shown = secondaryContent?.invoke(
                cards.getCard(index),
                composer,
                (bits shr secondaryShift) and 112
            )
            composer.endReplaceableGroup()
            if (shown == null) {
                primaryContent?.invoke(
                    cards.getCard(index),
                    composer,
                    (bits shr primaryShift) and 112
                )
            }
        }
        composer.endReplaceableGroup()
        return 
    }
    override fun invoke(p1: Composer, p2: Int) {
        // Any kind other than 1 goes to drawItem, which is the only path with the skip check.
        if (kind != 1) {
            drawItem(p1, p2)
            return
        }
        // Index 0 closes its own extra inner group, so every branch leaves just this outer group
        // and its branch group for the two ends at the bottom, keeping group starts and ends
        // balanced.
        p1.startReplaceableGroup(1923032006)
        when (index) {
            0 -> {
                p1.startReplaceableGroup(334901110)
                val useFirst: Boolean = holder.model.isSwipe()
                val cards = holder.cards
                if (useFirst) {
                    p1.startReplaceableGroup(334901169)
                    primaryContent?.invoke(
                        cards.getCard(index),
                        p1,
                        (bits shr 12) and 112
                    )
                } else {
                    p1.startReplaceableGroup(334901291)
                    secondaryContent?.invoke(
                        cards.getCard(index),
                        p1,
                        (bits shr 15) and 112
                    )
                }
                p1.endReplaceableGroup()
            }
            1 -> {
                p1.startReplaceableGroup(334901472)
                val composition = e0.q_2.u(
                        h8.p_2(R.raw.lock),
                        p1,
                        6
                    ).value
                z.e_2.s(
                    composition, null, false, false, 0.0f,
                    Int.MAX_VALUE, false, false, false, 0, false, true, ii.e_2.E0, nb.c_2.z0, true,
                    null, 0, p1, 1575944, 1794432, 405430
                )
            }
            else -> {
                p1.startReplaceableGroup(334902140)
            }
        }
        p1.endReplaceableGroup()
        p1.endReplaceableGroup()
    }
}

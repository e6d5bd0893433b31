/*
 * Acts as a three-argument callback for a tab row. Kinds 0 and 1 read the first argument as the
 * tab position list and call drawIndicator, whose two branches are identical, so both kinds draw
 * the same way. Any other kind treats the second argument as the composer and the third as a
 * changed mask, may skip, and otherwise shows an icon, title and description chosen by index.
 */
package app.ui3

import com.belmevex.faztaa.R

/**
 * Kinds 0 and 1 draw the indicator under the tab at [index];
 * any other kind shows the intro text for the tab at [index].
 */
class IntroShowcaseBuilder(val index: Int, val kind: Int) : kotlin.jvm.internal.l_2(3), qp.f_2 {

    override fun a(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = dp.n_2.a
        return when (kind) {
            0 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as e2.k_2
                // The third argument is not read in kinds 0 and 1.
                drawIndicator(tabPositions, composer)
                unit
            }
            1 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as e2.k_2
                drawIndicator(tabPositions, composer)
                unit
            }
            else -> {
                val composer = p2 as e2.k_2
                val changed = (p3 as Number).toInt()
                // The body is skipped only when changed masked with 0x51 equals 16 and G() is
                // true; for example, changed 16 or 18 qualifies.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return unit
                    }
                }
                val index = this.index
                // Index 1 picks the translate resources and 2 the notebook ones. Any other index,
                // including 0 and 3, falls to the community resources.
                z.e_2.h(if (index == 1) R.drawable.ic_translate else if (index == 2) R.drawable.ic_notebook else R.drawable.ic_community,
                    ne.z_2.E(if (index == 1) R.string.translate else if (index == 2) R.string.notebook else R.string.community, composer),
                    ne.z_2.E(if (index == 1) R.string.translate_intro_desc
                    else if (index == 2) R.string.notebook_intro_desc else R.string.community_intro_desc, composer), 0L, composer, 0, 8)
                unit
            }
        }
    }

    fun drawIndicator(list: List<*>, composer: e2.k_2) {
        val kind = this.kind
        val index = this.index
        when (kind) {
            0 -> {
                val defaults = d9_2.a
                // index must be below the list size, or list[index] throws
                // IndexOutOfBoundsException.
                val position = list[index] as b9_2
                val offset = v7_2(position, 1)
                defaults.b(0.0f, 3072, 6, 0L, composer, q2.h_2(offset))
                return
            }
            else -> {
                val defaults = d9_2.a
                val position = list[index] as b9_2
                val offset = v7_2(position, 1)
                defaults.b(0.0f, 3072, 6, 0L, composer, q2.h_2(offset))
                return
            }
        }
    }
}

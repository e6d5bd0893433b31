/*
 * Renders one row: an image loaded from imageResId, then a column holding the title above the
 * subtitle. invoke either takes the early U() path or builds the full row. For the row it opens a
 * row node, emits the image into it, opens a weighted column node, emits two texts and then closes
 * both nodes in reverse order. Each node is opened with the same sequence: c0, then create or p0,
 * then policy and locals, then a conditional hash write.
 */
package app.notebook.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import e2.k2_2
import kotlin.jvm.internal.Lambda
import app.mlmodel.ea_2
import app.core.d8_2
import app.ui3.u3_2

/**
 * All five fields are only read, on each invoke. textSizeLevel is never used as a size; it only
 * feeds bits into the flag words passed with the two texts.
 */
class ImageTextRowContent(
    val imageResId: Int,
    val textSizeLevel: Int,
    val imageWeight: Float,
    val title: String,
    val subtitle: String
) : Lambda<Any?>(2), qp.e_2 {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as e2.k_2
        // The 0xb mask keeps bits 0, 1 and 3 of changedArg. Only when that leaves exactly 2 and
        // G() returns true is U() called and nothing emitted. For example, changedArg 6 gives 2,
        // so G() decides, while changedArg 3 gives 3 and the row is always built.
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as e2.o_2).G()) {
            (composer as e2.o_2).U()
        } else {
            val defaultArrangement = m1.m_2.a
            val rowArrangement = m1.m_2.i(ha.f_2.a(composer).n)
            val centerVertically = ii.e_2.K0
            val baseModifier = q2.j_2.a
            val verticalPadding = ha.f_2.a(composer).l
            // The padding takes the theme's n and l values from ha.f_2.a(composer). The same n
            // value is also passed to m1.m_2.i to build rowArrangement.
            val rowModifier = androidx.compose.foundation.layout.a_2.u(baseModifier, ha.f_2.a(composer).n, verticalPadding)
            val composerImpl = composer as e2.o_2

            // Row node
            val rowPolicy = dd.a_2.l(composerImpl, 693286680, rowArrangement, centerVertically, composerImpl, -1323940314)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.o()
            val nodeConstructor = l3.h_2.b
            val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
            // validApplier is computed once and reused for the column node. Whenever it is false,
            // z6.g0_2.p() is called before the node is started.
            val validApplier = composerImpl.a is e2.d_2
            if (!validApplier) {
                z6.g0_2.p()
            }
            composerImpl.c0()
            // When O is true, a new node is made from nodeConstructor; otherwise p0() is called.
            // In both cases the policy and locals are written afterwards.
            if (composerImpl.O) {
                composerImpl.n(nodeConstructor)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy = l3.h_2.f
            z6.g0_2.t(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = l3.h_2.e
            z6.g0_2.t(composerImpl, rowLocals, setLocals)
            val setHash = l3.h_2.i
            // rowHash is read from the P field before the node starts and compared with P()
            // afterwards. setHash runs only when they differ or a node was just created.
            if (composerImpl.O || composerImpl.P() != rowHash) {
                u2.e_2.q(rowHash, composerImpl, rowHash, setHash)
            }
            u2.e_2.s(0, rowContent, k2_2(composerImpl), composerImpl, 2058660585)
            // u3_2.b gets the painter, a null second argument, and a modifier built from
            // baseModifier with 48 and 150 and then imageWeight.
            val painter = com.bumptech.glide.d_2.r(imageResId, composerImpl)
            val unspecifiedTint = w2.t_2.l
            u3_2.b(
                painter, null,
                androidx.compose.foundation.layout.d_2.o(
                    androidx.compose.foundation.layout.d_2.i(baseModifier, 48, 150), imageWeight
                ),
                unspecifiedTint, composerImpl, 3128, 0
            )
            val weight = 1.0f
            if (!(1.0f > 0.0)) {
                val message = a3.d0_2.B("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // The text column gets weight 1 with fill true, so it takes the row width left after
            // the image. The Float.MAX_VALUE clamp leaves 1.0 unchanged.
            val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)

            // Text column node
            val verticalTop = m1.m_2.e
            composerImpl.Z(-483455358)
            val columnPolicy = m1.w_2.a(verticalTop, ii.e_2.M0, composerImpl)
            composerImpl.Z(-1323940314)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.o()
            // Unlike the row, the column's modifier is only the weight element, with no padding.
            val columnContent = androidx.compose.ui.layout.a_2.k(element)
            if (!validApplier) {
                z6.g0_2.p()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeConstructor)
            } else {
                composerImpl.p0()
            }
            z6.g0_2.t(composerImpl, columnPolicy, setMeasurePolicy)
            z6.g0_2.t(composerImpl, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != columnHash) {
                u2.e_2.q(columnHash, composerImpl, columnHash, setHash)
            }
            columnContent.a(k2_2(composerImpl), composerImpl, 0)
            composerImpl.Z(2058660585)
            // For the title, textSizeLevel is shifted left 3, masked with 0x70 and ORed with
            // 0x30000. Level 2 gives 16, so the flags are 0x30010; level 16 shifts to 128, the
            // mask leaves 0, and the flags are 0x30000.
            val titleSize = kj.u_2.m(14)
            val changedFlags = textSizeLevel
            d8_2.h(
                null, title, 5, 0L, null,
                titleSize, false, null, composerImpl, changedFlags shl 3 and 0x70 or 0x30000, 217
            )
            val subtitleSize = kj.u_2.m(14)
            // The subtitle colour is the theme's f() colour passed through w2.t_2.c with 0.6f. Its
            // flags mask textSizeLevel with 0x70 without a shift, so level 2 gives 0x30000 and
            // level 16 gives 0x30010.
            d8_2.i(
                null, subtitle, 5, w2.t_2.c(ea_2.e(composerImpl).f(), 0.6f), null,
                subtitleSize, false, null, composerImpl, changedFlags and 0x70 or 0x30000, 209
            )
            // One close per node opened above: the column first, then the row.
            u2.e_2.u(composerImpl, false, true, false, false)
            u2.e_2.u(composerImpl, false, true, false, false)
        }
        return dp.n_2.a
    }
}

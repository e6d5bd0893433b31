/*
 * Acts as a two-argument callback whose kind picks the body. Kind 0 does not render: invoke reads
 * both arguments as floats and writes them into the object held by first, also storing the
 * horizontal value into second. Every other kind passes a composer and an Int to content. There,
 * each branch first checks whether it can skip, then renders from the two captured values. Kind 1
 * emits a layout node inline, with the slot in second as its content.
 */
package app.ui3

/**
 * [kind] selects which slot body runs with the two captured values.
 */
class ComposeSlotLambda(val kind: Int, val first: Any?, val second: Any?) : kotlin.jvm.internal.l_2(2), qp.e_2 {

    fun content(composer: e2.k_2, changed: Int) {
        val kind = this.kind
        val first = this.first
        val second = this.second
        when (kind) {
            1 -> {
                // The body is skipped only when changed masked with 0xb equals 2 and G() is true;
                // for example, changed 6 qualifies.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                val fillModifier = androidx.compose.foundation.layout.d_2.g(q2.j_2.a)
                // first supplies the insets that enter the modifier chain through g1.e_2(insets,
                // 3).
                val insets = first as m1.p1_2
                val modifier = q3.l_2.a(androidx.compose.foundation.layout.d_2.b(f0.g_2.q(fillModifier, g1.e_2(insets, 3)),
                    0.0f, r0_2.b, 1), false, m1.s1_2.E0)
                val arrangement: m1.f_2 = m1.m_2.g
                val rowContent = second as qp.f_2
                val composerImpl = composer as e2.o_2
                composerImpl.Z(693286680)
                val measurePolicy: j3.i0_2 = m1.g1_2.a(arrangement, ii.e_2.J0, composerImpl)
                composerImpl.Z(-1323940314)
                // This hash is read from the P property before any node work, and is compared
                // later with what P() returns.
                val compositeKeyHash = composerImpl.P
                val localMap: e2.o1_2 = composerImpl.o()
                val nodeFactory: f3.h_2 = l3.h_2.b
                val skippableContent: m2.c_2 = androidx.compose.ui.layout.a_2.k(modifier)
                if (composerImpl.a !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composerImpl.c0()
                // O decides between creating a node with nodeFactory and calling p0(). The same
                // flag forces the hash write below.
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, measurePolicy, l3.h_2.f)
                z6.g0_2.t(composerImpl, localMap, l3.h_2.e)
                val setHash: h1_2 = l3.h_2.i
                // When O is false, the hash is written only if P() differs from the value read
                // earlier.
                if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                    u2.e_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                }
                u2.e_2.t(composerImpl, skippableContent, composerImpl, 0, 2058660585)
                // second is called as the row content with m1.i1_2.a and 6, between the setup
                // calls above and the four closing t calls that follow.
                rowContent.a(m1.i1_2.a, composerImpl, 6)
                composerImpl.t(false)
                // The closing calls run in this order: t(false), t(true), t(false), t(false). A
                // change to the opening calls above needs this sequence checked as well.
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
                return
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                val slot = first as qp.f_2
                val progress = second as e2.o3_2
                // The progress value is read each time this body runs and passed to the slot as a
                // Float.
                slot.a((progress.getValue() as Number).toFloat(), composer, 0)
                return
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // second is wrapped in m0_2 with 3 and passed through re.i9_2.r under the key
                // 181426554; the i field of first goes alongside it.
                oa_2.a((first as qa_2).i, re.i9_2.r(composer, 181426554, m0_2(second as qp.e_2, 3)), composer, 48)
                return
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                (first as qp.f_2).a((second as i6_2).b, composer, 0)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                a3.d0_2.J(second)
                throw NullPointerException()
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = dp.n_2.a
        return when (kind) {
            0 -> {
                val horizontal = (p1 as Number).toFloat()
                val vertical = (p2 as Number).toFloat()
                // horizontal is written both to target.j and to the v_2 in second, while vertical
                // goes only to target.k.
                val target = (first as r_2).a
                target.j.k(horizontal)
                target.k.k(vertical)
                (second as kotlin.jvm.internal.v_2).a = horizontal
                unit
            }
            1 -> {
                content(p1 as e2.k_2, (p2 as Number).toInt())
                unit
            }
            2 -> {
                content(p1 as e2.k_2, (p2 as Number).toInt())
                unit
            }
            3 -> {
                content(p1 as e2.k_2, (p2 as Number).toInt())
                unit
            }
            4 -> {
                content(p1 as e2.k_2, (p2 as Number).toInt())
                unit
            }
            else -> {
                content(p1 as e2.k_2, (p2 as Number).toInt())
                unit
            }
        }
    }
}

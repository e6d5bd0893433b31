/*
 * Acts as a three-argument callback that takes a modifier, a composer and a changed mask. It may
 * skip, and otherwise looks up a callback built from state and insets, attaches it to the
 * modifier, and calls se.n7_2.k with the two colours and a content lambda built from the remaining
 * captured fields.
 */
package app.ui3

/**
 * Lays out a surface around the slotted content, keyed on [state] and [insets].
 */
class PageScaffold(
    val state: e5_2,
    val insets: m1.p1_2,
    val backgroundColor: Long,
    val contentColor: Long,
    val isEnabled: Boolean,
    val index: Int,
    val header: qp.e_2,
    val itemContent: qp.f_2,
    val footer: qp.e_2,
    val sideContent: qp.e_2,
    val bottomContent: qp.f_2,
    val uiState: i6_2,
) : kotlin.jvm.internal.l_2(3), qp.f_2 {

    override fun a(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as q2.m_2
        val composer = p2 as e2.k_2
        val changed = (p3 as Number).toInt()
        // When the low bits 0xe of changed are empty, they are filled with 4 if g(modifier) is
        // true and with 2 otherwise.
        val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as e2.o_2).g(modifier)) 4 else 2) else changed
        // Example: changed 16 with g(modifier) false gives dirty 18, and 18 and 0x5b is 18, so U()
        // runs when G() is true.
        if ((dirty and 0x5b) == 18 && (composer as e2.o_2).G()) {
            (composer as e2.o_2).U()
        } else {
            val composerImpl = composer as e2.o_2
            composerImpl.Z(188860046)
            val state = this.state
            val stateChanged = composerImpl.g(state)
            val insets = this.insets
            // Boolean or does not short-circuit, so g(insets) is called even when state already
            // changed.
            val invalid = stateChanged or composerImpl.g(insets)
            var remembered = composerImpl.P()
            // Rebuild the inset callback only when its inputs changed
            if (invalid || remembered === lb.a_2.y0) {
                remembered = s4_2(2, state, insets)
                // Storing the new callback with m0 makes P() return it on the next pass.
                composerImpl.m0(remembered)
            }
            val onInsets = remembered as qp.c_2
            composerImpl.t(false)
            se.n7_2.k(f0.g_2.q(modifier, g1.e_2(onInsets, 2)), null, backgroundColor, contentColor, null, 0.0f,
                re.i9_2.r(composerImpl, 1772955108, d6_2(isEnabled, index, header, itemContent, footer, this.state, sideContent, bottomContent, uiState)),
                composerImpl, 1572864, 50)
        }
        return dp.n_2.a
    }
}

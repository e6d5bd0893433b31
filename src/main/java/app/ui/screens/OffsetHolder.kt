/*
 * Holds one state object, seeded with e4.m_2(0L), exposed as offsetState.
 */
package app.ui.screens

class OffsetHolder : h0_2 {
    @JvmField
    val offsetState = kotlin.jvm.internal.k_2.t(e4.m_2(0L))
}

/*
 * Reacts to a packed size. It stores the converted size as the owner's currentSize. Only when that
 * size differs from the previous one does it push width and height to the four panels and four
 * edges. It then relayouts and refreshes the owner.
 */
package app.dispatch

import app.state2.m_2
import mlkit.stats.cb_2
import v2.f_2

internal class SizeChangeHandler(private val owner: PlayerState) : Function1<m_2, Unit> {
    override fun invoke(p1: m_2) {
        val encodedSize = p1.a
        // The comparison has to run before currentSize is overwritten on the next line, because
        // afterwards the old value is gone.
        val changed = !f_2.a(cb_2.q(encodedSize), owner.currentSize)
        owner.currentSize = cb_2.q(encodedSize)
        if (changed) {
            // The upper 32 bits of the packed size hold the width
            val width = (encodedSize shr 32).toInt()
            val height = m_2.b(encodedSize)
            owner.leftPanel.setSize(width, height)
            owner.rightPanel.setSize(width, m_2.b(encodedSize))
            // The top and bottom panels and edges take the two values in swapped order: the m_2.b
            // value first, then the width.
            owner.topPanel.setSize(m_2.b(encodedSize), width)
            owner.bottomPanel.setSize(m_2.b(encodedSize), width)
            owner.leftEdge.setSize(width, m_2.b(encodedSize))
            owner.rightEdge.setSize(width, m_2.b(encodedSize))
            owner.topEdge.setSize(m_2.b(encodedSize), width)
            owner.bottomEdge.setSize(m_2.b(encodedSize), width)
        }
        if (changed) {
            owner.relayout()
            owner.refresh()
        }
    }
}

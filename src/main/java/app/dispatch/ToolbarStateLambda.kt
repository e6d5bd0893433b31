/*
 * Sets the q_2.l entry on the receiver to true and builds ToolbarAction values for indices 0 and 1
 * with showHint. It stores them under q_2.p when enabled, otherwise under q_2.o. When animate is
 * set, it also attaches a ToolbarAnimation under i_2.d.
 */
package app.dispatch

import aq.x_2
import q3.a_2
import q3.h_2
import q3.i_2
import q3.j_2
import q3.q_2
import q3.u_2

internal class ToolbarStateLambda(
    private val showHint: Boolean,
    private val enabled: Boolean,
    private val animate: Boolean,
    private val host: ViewFactory,
    private val source: x_2,
) : Function1<u_2, Unit> {
    override fun invoke(p1: u_2) {
        val u = p1
        q_2.l.a(u, true)
        val actions = h_2(ToolbarAction(host, 0), ToolbarAction(host, 1), showHint)
        if (enabled) {
            q_2.p.a(u, actions)
        } else {
            q_2.o.a(u, actions)
        }
        if (animate) {
            (u as j_2).q(i_2.d, a_2(null, ToolbarAnimation(source, enabled, host)))
        }
    }
}

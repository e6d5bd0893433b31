/*
 * Sets a value on the receiver through q_2.c. The value is built from size combined with style,
 * plus style and density.
 */
package app.dispatch

import q3.f_2
import q3.q_2
import q3.u_2
import mlkit.stats.v1_2
import vp.d_2

internal class TextSizeLambda(
    private val size: Float,
    private val style: d_2<Float>,
    private val density: Int,
) : Function1<u_2, Unit> {
    override fun invoke(p1: u_2) {
        val u = p1
        q_2.c.a(u, f_2(v1_2.e(size, style), style, density))
    }
}

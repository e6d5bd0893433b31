package app.ui.callbacks2

import androidx.compose.runtime.MutableState

/**
 * Draw callbacks: mode 0 draws the content plus a frame whose color and width depend on
 * how far `times[0]` is ahead of [remaining]; any other mode installs mode 0 as the content drawer.
 */
class CountdownDrawLambda(
    private val times: Array<Long>,
    private val remaining: MutableState<Long>,
    private val mode: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                val contentScope = p1 as y2.e_2
                val drawScope = contentScope as l3.f0_2
                drawScope.a()

                // The difference is what decides the frame; zero or negative means nothing is
                // drawn beyond the content.
                val remainingTimes = times[0] - remaining.value
                val minSide = v2.f_2.c(drawScope.g())

                if (minSide > 0f && remainingTimes > 0L) {
                    val color: w2.t_2
                    val strokeWidth: Float

                    when {
                        remainingTimes == 1L -> {
                            color = w2.t_2(w2.t_2.i)
                            strokeWidth = 1f
                        }
                        remainingTimes == 2L -> {
                            color = w2.t_2(w2.t_2.h)
                            strokeWidth = drawScope.S(2)
                        }
                        else -> {
                            // Blends between two colors as the count grows, reaching the end color at 101
                            val startColor = w2.t_2.c(w2.t_2.j, 0.8f)
                            val endColor = w2.t_2.c(w2.t_2.g, 0.5f)
                            // Worked example: a difference of 51 gives (51 - 1) / 100 = 0.5,
                            // halfway between the two colors; 101 and above clamp to 1.
                            val fraction = Math.min(1.0f, (remainingTimes - 1L) / 100f)
                            color = w2.t_2(androidx.compose.ui.graphics.a_2.n(fraction, startColor, endColor))
                            strokeWidth = drawScope.S(remainingTimes.toInt())
                        }
                    }

                    // A frame wider than half the smaller side fills the whole area instead
                    val useStroke = strokeWidth * 2 <= minSide
                    // Half the stroke is inset on each side so the stroke's outer edge stays
                    // inside the drawing area.
                    val topLeft = if (useStroke) qe.jb_2.g(strokeWidth / 2, strokeWidth / 2) else v2.c_2.b
                    val drawSize = if (useStroke) {
                        kj.u_2.e(
                            v2.f_2.d(drawScope.g()) - strokeWidth,
                            v2.f_2.b(drawScope.g()) - strokeWidth
                        )
                    } else {
                        drawScope.g()
                    }
                    val style: y2.h_2 = if (useStroke) y2.k_2(strokeWidth, 0.0f, 0, 0, 30) else y2.j_2.a

                    y2.f_2.k(contentScope, w2.p0_2(color.a), topLeft, drawSize, 0.0f, style, 104)
                }
                return Unit
            }
            else -> {
                val cache = p1 as t2.d_2
                // Installs a mode 0 instance sharing the same array and state, so later changes to
                // either are seen at draw time.
                return cache.a(CountdownDrawLambda(times, remaining, 0))
            }
        }
    }
}

package app.ui2

import aq.x_2
import r1.g0_2
import app.core.k_2
import app.core.p8_2

class AutoScrollLoop(
    private val pagerState: g0_2
) : suspend (x_2) -> Unit {
    override suspend fun invoke(scope: x_2) {
        k_2.c(1400L)
        while (true) {
            // Advance one page, wrapping back to the first page after the last one.
            val next = if (pagerState.j() + 1 >= pagerState.m()) 0 else pagerState.j() + 1
            pagerState.g(next)
            p8_2.e(scope)
            k_2.c(1400L)
        }
    }
}

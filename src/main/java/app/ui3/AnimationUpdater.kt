/*
 * Turns one argument into new values: kind 0 ignores the argument and builds an offset from the
 * value held in target.e, while every other kind adds the argument as a delta to a running
 * request. That request is split into a kept part and an overflow, and the kept part plus a
 * sine-shaped push is written back into the target.
 */
package app.ui3

import app.auth3.jb_2

/**
 * [kind] 0 computes a horizontal offset from the animated value in [target];
 * any other kind applies a drag delta to [target], clamping it and adding an
 * overscroll push.
 */
class AnimationUpdater(val target: Any?, val kind: Int) : kotlin.jvm.internal.l_2(1), qp.c_2 {

    override fun invoke(p1: Any?): Any? {
        val kind = this.kind
        val target = this.target
        return when (kind) {
            0 -> {
                val offset = jb_2.f(re.p8_2.i(((target as f2_2).e.getValue() as Number).toFloat()), 0)
                e4.k_2(offset)
            }
            else -> {
                val delta = (p1 as Number).toFloat()
                val updater = target as u8_2
                val requested = updater.g.j() + delta
                val clamped = se.v1_2.b(requested, updater.k, updater.l)
                val overflow = requested - clamped
                val spec = updater.o.getValue() as v5_2?
                var push = 0.0f
                if (spec != null) {
                    val threshold: Float
                    // A negative overflow takes spec.b as its threshold, and zero or a positive
                    // overflow takes spec.c.
                    if (overflow < 0.0f) {
                        threshold = spec.b
                    } else {
                        threshold = spec.c
                    }
                    // A zero threshold leaves push at 0 and keeps range / threshold from dividing
                    // by zero.
                    if (threshold != 0.0f) {
                        val range = spec.a
                        // Example: overflow 10, range 20 and threshold 5 give a ratio of 0.5 if
                        // se.v1_2.b leaves it unchanged. That yields sin(π/4) ≈ 0.707 and push ≈
                        // 0.707 × 4 ≈ 2.83.
                        push = Math.sin((se.v1_2.b(overflow / range, -1.0f, 1.0f) * 3.1415927f / 2).toDouble()).toFloat() * (range / threshold)
                    }
                }
                updater.e.k(clamped + push)
                updater.f.k(overflow)
                // requested, not clamped, goes to g, the field read at the start of this branch,
                // so each later delta builds on the unclamped total.
                updater.g.k(requested)
                dp.n_2.a
            }
        }
    }
}

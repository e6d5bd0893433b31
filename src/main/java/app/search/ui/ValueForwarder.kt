/*
 * Adapts one untyped callback by casting the incoming value according to variant. Variants 0 to 6
 * expect a String, 7 an Int, 8 a PostBodyLoginApple, 9 an animation scope, 10 an n_2, and anything
 * else a Throwable. An input of the wrong type throws ClassCastException at the cast. Every branch
 * returns Unit except the Throwable branch.
 */
package app.search.ui

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import com.belmevex.faztaa.data.models.PostBodyLoginApple
import u2.n_2
import u2.o_2

private class ValueForwarder(
    val variant: Int,
    val callback: ((Any?) -> Any?)?
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (variant) {
            // These seven variants share one path, and forward() does nothing when callback is
            // null.
            0, 1, 2, 3, 4, 5, 6 -> {
                val s = value as String
                forward(s)
            }
            7 -> {
                val i = value as Int
                // A null callback is tolerated here, as in forward(). Variants 8 and 10 use !! and
                // throw if it is null.
                callback?.invoke(i)
            }
            8 -> {
                val b = value as PostBodyLoginApple
                callback!!.invoke(b)
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = value as AnimationScope<Offset, AnimationVector2D>
                // Report once the animation has reached its target whether that target is away from the origin
                if (scope.value.x == scope.targetValue.x && scope.value.y == scope.targetValue.y) {
                    // While the value is still short of the target, nothing is sent. On arrival at
                    // target (0, 0) it sends false, and at (12.5, 0) it sends true.
                    callback!!.invoke(scope.targetValue.x != 0f || scope.targetValue.y != 0f)
                }
            }
            10 -> {
                val state = value as n_2
                // The n_2 value must also be an o_2, or this second cast throws.
                callback!!.invoke((state as o_2).b())
            }
            else -> {
                val error = value as Throwable
                // Keep the copied exception only if its message still matches the original
                return runCatching {
                    val copy = callback!!.invoke(error) as Throwable
                    // Suppose error.message is "timeout". A copy whose message is "timeout", or
                    // equals error.toString(), is kept; any other message yields null. A thrown
                    // callback, a null callback or a non-Throwable result also yields null through
                    // runCatching.
                    if (error.message != copy.message && copy.message != error.toString()) null else copy
                }.getOrNull()
            }
        }
        // Whatever the callback returned in the branches above, callers get Unit.
        return Unit
    }

    private fun forward(s: String) {
        callback?.invoke(s)
    }

}

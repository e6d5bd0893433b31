package app.ui

import segments.Segment
import segments.WidthSegment

// Subtracts `offset` from the index read from the argument; any kind other
// than 0 or 2 reports `offset` as a missing index.
class IndexOffsetLambda(
    private val offset: Int,
    private val kind: Int // 0: item index - offset, 2: segment index - offset
) : ((Any?) -> Any) {
    fun offsetFromStart(segment: Segment): Int = (segment as WidthSegment).index - offset
    override fun invoke(p1: Any?): Any = when (kind) {
        // Example: an item at index 7 with offset 3 gives 4.
        0 -> (p1 as Item).index - offset
        2 -> offsetFromStart(p1 as Segment)
        else -> {
            (p1 as Number).toInt()
            // The argument is cast to Number first, so a non-number fails with a cast error
            // instead.
            throw IndexOutOfBoundsException("Collection doesn't contain element at index $offset.")
        }
    }
}

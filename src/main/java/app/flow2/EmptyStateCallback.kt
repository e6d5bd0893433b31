package app.flow2

import s3.TextLayoutResult

// Ignores the layout result.
object EmptyStateCallback : Function1<TextLayoutResult, Unit> {

    /**
     * One shared instance for places that require a layout callback but need no reaction.
     */
    override fun invoke(p1: TextLayoutResult) {
    }
}

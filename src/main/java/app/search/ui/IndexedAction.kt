/*
 * Runs an optional action, with null tolerated only for certain indices.
 */
package app.search.ui

class IndexedAction(
    private val index: Int,
    private val action: (() -> Unit)?
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            // For these six indices a null action does nothing. For any other index the action
            // must be non-null, or `!!` throws NullPointerException.
            3, 4, 5, 25, 26, 28 -> action?.invoke()
            else -> action!!.invoke()
        }
    }
}

/*
 * Kind 0 tests the value with predicate and accepts anything when predicate is null; other kinds
 * cast the value to a Map and pair it with predicate in a ShareNotebookActionContinuation.
 */
package app.ui.compose2

import app.compose.saveable.Predicate

class FilterMapLambda(
    val predicate: Predicate?,
    val kind: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> predicate?.accepts(value) ?: true

            else -> {
                val key = value as Map<Any, Any>
                ShareNotebookActionContinuation(predicate, key)
            }
        }
    }
}

/*
 * Builds a new comma-separated string from the captured list each time it is invoked.
 */
package app.ui.grammar

import kotlin.jvm.internal.Lambda

// Joins the non-empty items with commas.
class NonBlankJoiner(
    private val items: List<String>
) : Lambda<String>(0), () -> String {
    override fun invoke(): String = buildList {
        for (element in items) {
            // Only empty strings are dropped; blank ones such as " " are kept. ["a", "", "b"]
            // gives "a,b", and an empty or all-empty list gives "".
            if (element.isNotEmpty()) {
                add(element)
            }
        }
    }.joinToString(",")
}

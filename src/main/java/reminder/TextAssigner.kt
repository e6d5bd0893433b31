/*
 * A (String) -> Unit callback that writes each text it receives into two shared holders, which the
 * caller reads after the call returns.
 */
package reminder

import kotlin.jvm.internal.Ref

internal class TextAssigner(
    private val wordRef: Ref.ObjectRef<String?>,
    private val meanRef: Ref.ObjectRef<String?>,
    private val branch: Int,
) : Function1<String, Unit> {
    private fun assignText(text: String) {
        // Every branch, including values above 2, makes the same two assignments.
        when (branch) {
            0 -> { wordRef.element = text; meanRef.element = text }
            1 -> { wordRef.element = text; meanRef.element = text }
            2 -> { wordRef.element = text; meanRef.element = text }
            else -> { wordRef.element = text; meanRef.element = text }
        }
    }

    override fun invoke(text: String) = assignText(text)
}

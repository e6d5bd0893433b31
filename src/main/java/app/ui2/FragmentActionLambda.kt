/*
 * Function object bound to a SearchArticleSheet whose actionId picks the result of invoke: 0
 * returns the sheet's stored preference value, 1 returns a new AppPreferences built from the
 * sheet's context, and any other id updates the placeholder and returns Unit.
 */
package app.ui2

import app.media.AppPreferences

class FragmentActionLambda(
    val fragment: SearchArticleSheet,
    val actionId: Int
) : () -> Any? {

    fun runAction() {
        // Id 2 calls showPlaceholder(0, false) and sets isFirstLoad; every other id, including 0
        // or 1 if runAction is called directly, uses the default placeholder.
        when (actionId) {
            2 -> {
                fragment.showPlaceholder(0, false)
                fragment.isFirstLoad = true
            }
            else -> fragment.showPlaceholderDefault()
        }
    }

    override fun invoke(): Any? {
        return when (actionId) {
            0 -> fragment.appPreferences.getStoredValue()
            1 -> AppPreferences(fragment.requireContext())
            2 -> {
                runAction()
                Unit
            }
            else -> {
                runAction()
                Unit
            }
        }
    }
}

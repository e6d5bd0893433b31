/*
 * Each invoke builds a new ViewFactory from value when kind is 0, and a SearchState from value for
 * any other kind.
 */
package app.dispatch

import app.ui.compose3.SearchState

internal class FactoryLambda(private val value: Int, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> ViewFactory(value)
            else -> SearchState(value)
        }
    }
}

/*
 * Returns whatever the owner's i() yields, each time the function is invoked.
 */
package app.ui.callbacks2

import c.n_2
import x5.b_2

class ResourceProviderLambda(private val owner: n_2, private val index: Int) : () -> b_2 {
    private fun provideResource(): b_2 = owner.i()
    override fun invoke(): b_2 = provideResource()
}

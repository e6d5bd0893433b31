package app.ui.callbacks2

import c.n_2
import v5.e1_2
import v5.h1_2

class ProviderLambda(private val owner: n_2, private val index: Int) : () -> Any {
    private fun provideFirst(): e1_2 = owner.h()
    private fun provideSecond(): h1_2 = owner.k()

    // Even indices up to 16 take the first provider, every other index the second
    override fun invoke(): Any = when (index) {
        0, 2, 4, 6, 8, 10, 12, 14, 16 -> provideFirst()
        else -> provideSecond()
    }
}

package app.ui2

import android.content.Context

// Collects the flow derived from searchState and hands each value to FeatureDetailCoroutine.
class CollectFlowCoroutine(
    val searchState: r1.g0_2,
    val context: Context,
    val postsDelegate: e2.c1_2<Any?>,
) : suspend (aq.x_2) -> Unit {
    /**
     * Each value emitted by the flow built from searchState is passed to FeatureDetailCoroutine,
     * which also gets the context and postsDelegate.
     */
    override suspend fun invoke(scope: aq.x_2) {
        qe.j8_2.f(
            kotlin.jvm.internal.k_2.y(r1.c_2(searchState, 11)),
            FeatureDetailCoroutine(context, postsDelegate, null),
        )
    }
}

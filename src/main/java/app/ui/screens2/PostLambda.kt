/*
 * A post handler that accepts any post and does nothing with it.
 */
package app.ui.screens2

import com.belmevex.faztaa.domain.models.PostData

internal object PostLambda : Function1<PostData.Post, Unit> {
    override fun invoke(post: PostData.Post) {}
}

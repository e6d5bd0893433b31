/*
 * Turns one image request into a painter state. It copies the request, aims the copy at the
 * model's painter target, fills in size, scale and precision only where the request leaves them
 * open, runs it on the model's image loader and wraps the outcome.
 */
package app.ui.image

import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision
import coil.size.Scale

/**
 * Executes the request with the painter's own target, size, scale and precision, and maps the result to a state.
 */
class ImageLoadCoroutine(
    @JvmField val model: ImageModel
) : suspend (ImageRequest) -> ImageRequestResult {

    override suspend fun invoke(request: ImageRequest): ImageRequestResult {
        val imageLoader = model.state.value as ImageLoader
        val builder = request.newBuilder()
        // The painter target receives the loading events for the model, whatever target the
        // original request had.
        builder.target(PainterTarget(model))
        val defined = request.defined
        // A size that the request defines explicitly is kept. Otherwise the painter target also
        // works out the size.
        if (defined.sizeResolver == null) {
            builder.size(PainterTarget(model))
        }
        if (defined.scale == null) {
            val contentScale = model.contentScale
            builder.scale(
                if (contentScale == ContentScale.Fit || contentScale == ContentScale.Inside) {
                    Scale.FIT
                } else {
                    Scale.FILL
                }
            )
        }
        // Only an explicit EXACT precision is kept. Any other precision setting becomes INEXACT.
        if (defined.precision != Precision.EXACT) {
            builder.precision(Precision.INEXACT)
        }
        val result = imageLoader.execute(builder.build())
        return when (result) {
            is SuccessResult -> ImageSuccessResult(model.load(result.drawable), result)
            is ErrorResult -> {
                val drawable = result.drawable
                // An error without a fallback drawable produces an error state with a null
                // painter.
                ImageErrorResult(if (drawable != null) model.load(drawable) else null, result)
            }
        }
    }
}

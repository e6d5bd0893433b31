/*
 * Forwards delta unchanged to source.scrollBy as its only argument.
 */
package app.ui.compose2

suspend fun scrollSuspend(
    source: FloatSource,
    delta: Float
) {
    source.scrollBy(delta)
}

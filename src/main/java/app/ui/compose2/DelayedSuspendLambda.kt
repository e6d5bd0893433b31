/*
 * Forwards delay unchanged to source.scrollTo as its only argument.
 */
package app.ui.compose2

suspend fun delayedSuspend(
    source: FloatSource,
    delay: Int
) {
    source.scrollTo(delay)
}

/*
 * Passes the flow to a helper, with a callback that runs syncSegments.
 */
package app.dispatch

import g3.y_2

internal suspend fun PlayerState.collectSegments(flow: y_2) {
    com.bumptech.glide.d_2.n(
        flow,
        { syncSegments(it) },
    )
}

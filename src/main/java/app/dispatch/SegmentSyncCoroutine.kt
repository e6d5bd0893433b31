/*
 * Takes the first item read from source as the current segment and size. It then reads batches and
 * keeps only the entries whose d flag is set. The tracked entry wins, or else the first flagged
 * one. segmentId is cleared on any exit.
 */
package app.dispatch

import g3.l0_2
import g3.r_2
import v2.c_2

internal suspend fun PlayerState.syncSegments(source: l0_2) {
    val first = j1.o3_2.c(source, 2)
    segmentId = r_2(first.a)
    sizeValue = c_2(first.c)
    // Follow the tracked pressed change until no change is pressed any more
    try {
    do {
        val fetched = g1.g_2.o(source)
        val selected = fetched.a.filter { it.d }
        var active = selected.firstOrNull { it.a == (segmentId as? r_2)?.a }
        // Falls back to the first flagged entry when the tracked id is no longer among them.
        if (active == null) active = selected.firstOrNull()
        active?.let {
            segmentId = r_2(it.a)
            sizeValue = c_2(it.c)
        }
    } while (selected.isNotEmpty())
    } finally {
        segmentId = null
    }
}

/*
 * Positions and draws each placeable of a list of prepared runs through a SyncWorker scope. For
 * each piece the code starts from a packed offset, adds any running placement animation (text runs
 * only), mirrors the main-axis coordinate in reverse layouts and adds the run's visualOffset. It
 * then draws with the end- or start-aligned call chosen by orientation. Every run must have been
 * positioned first, and `state` is read after all drawing.
 */
package app.ui

import animation.PlacementAnimation
import app.auth3.ComposeUtils
import app.state2.Offset
import layout.SharedNotebooksContinuation
import layout.SyncWorker
import lines.LineRun
import runtime.MutableState

// Places the placeables of every prepared run. `kind` 0 handles [TextRun]s,
// whose placement may be shifted by a running animation; any other `kind`
// handles [LineRun]s. Offsets are packed as x in the high and y in the low
// 32 bits; reversed layouts are mirrored against the run's layout size.
class DrawRunsLambda(
    private val runs: ArrayList<Any?>,
    private val state: MutableState<*>,
    private val kind: Int,
) : (SyncWorker) -> Unit {

    override fun invoke(p1: SyncWorker) {
        drawRuns(p1)
    }

    /**
     * Each element must be a TextRun when kind is 0 and a LineRun otherwise; a mismatch fails the
     * cast, and an unpositioned run (layoutSize still Integer.MIN_VALUE) fails the require.
     */
    private fun drawRuns(drawScope: SyncWorker) {
        if (kind == 0) {
            for (run in runs) {
                run as TextRun
                require(run.layoutSize != Integer.MIN_VALUE) { "position() should be called first" }
                val pieceCount = run.placeableCount()
                var idx = 0
                while (idx < pieceCount) {
                    val piece = run.placeables[idx] as SharedNotebooksContinuation
                    val rightEdge = run.minOffset
                    val isMirror = run.isVertical
                    val widthValue = if (isMirror) piece.height else piece.width
                    // A piece whose main-axis coordinate is at or below edgeBound ends before
                    // minOffset; for example, minOffset 0 and size 40 give -40, so a piece at -50
                    // is wholly outside.
                    val edgeBound = rightEdge - widthValue
                    val canvasDistance = run.maxOffset
                    var orgPacked = run.offset
                    val cacheSlot = run.animator
                    // An animation is looked up only when itemInfos holds entries; a missing entry
                    // for run.key or no animations yields null, and then the base offset is used.
                    val cached: PlacementAnimation? = if (cacheSlot.itemInfos.size != 0) {
                        (cacheSlot.itemInfos.get(run.key) as RunCache?)?.animations?.get(idx)
                    } else {
                        null
                    }
                    if (cached != null) {
                        val offset = (cached.offsetState.value as Offset).packedValue
                        val prevY = Offset.yOf(orgPacked)
                        // Both axes are summed separately: base (10, 20) plus animation offset (5,
                        // -3) gives moved (15, 17).
                        val combinedX = (orgPacked shr 32).toInt() + (offset shr 32).toInt()
                        val combinedY = Offset.yOf(offset) + prevY
                        val moved = ComposeUtils.packIntPair(combinedX, combinedY)
                        val origin = run.coordinate(orgPacked)
                        val endPos = run.coordinate(moved)
                        // Both ends outside the visible bounds: the animation is stopped.
                        if ((origin <= edgeBound && endPos <= edgeBound) ||
                            (origin >= canvasDistance && endPos >= canvasDistance)
                        ) {
                            cached.settle()
                        }
                        // The animated position is used even when the animation was just settled.
                        orgPacked = moved
                    }
                    if (run.reverseLayout) {
                        val xVal = (orgPacked shr 32).toInt()
                        val alignedX = if (isMirror) {
                            xVal
                        } else {
                            val widthOfRun = if (isMirror) piece.height else piece.width
                            // Horizontal runs mirror x across layoutSize, so x 20 with width 50 in
                            // a 300 layout becomes 300 - 20 - 50 = 230; vertical runs keep x and
                            // mirror y instead.
                            run.layoutSize - xVal - widthOfRun
                        }
                        val y = Offset.yOf(orgPacked)
                        val alignedY = if (isMirror) {
                            run.layoutSize - y - (if (isMirror) piece.height else piece.width)
                        } else {
                            y
                        }
                        orgPacked = ComposeUtils.packIntPair(alignedX, alignedY)
                    }
                    // visualOffset is added after mirroring, so it is never reflected.
                    val combinedX = (orgPacked shr 32).toInt() + (run.visualOffset shr 32).toInt()
                    val combinedY = Offset.yOf(run.visualOffset) + Offset.yOf(orgPacked)
                    val finalPacked = ComposeUtils.packIntPair(combinedX, combinedY)
                    if (isMirror) {
                        drawScope.drawEndAligned(piece, finalPacked)
                    } else {
                        drawScope.drawStartAligned(piece, finalPacked)
                    }
                    idx++
                }
            }
            // Read so that the placement observes this state.
            state.value
            // Returning here skips the line-run loop and its own state read.
            return
        }
        for (line in runs) {
            line as LineRun
            require(line.layoutSize != Integer.MIN_VALUE) { "position() should be called first" }
            // Line pieces have no animation; their x and y come from placeableOffsets as pairs at
            // indices 2i and 2i+1.
            for (i in line.placeables.indices) {
                val piece = line.placeables[i] as SharedNotebooksContinuation
                val idx = i * 2
                var xy = ComposeUtils.packIntPair(line.placeableOffsets[idx], line.placeableOffsets[idx + 1])
                if (line.reverseLayout) {
                    // Reversal mirrors only the main axis, as in the text branch: vertical lines
                    // reflect y and horizontal lines reflect x.
                    val reflectX = line.layoutSize - (xy shr 32).toInt() - if (line.isVertical) piece.height else piece.width
                    val x = if (line.isVertical) (xy shr 32).toInt() else reflectX
                    val y = if (line.isVertical) {
                        line.layoutSize - Offset.yOf(xy) - if (line.isVertical) piece.height else piece.width
                    } else {
                        Offset.yOf(xy)
                    }
                    xy = ComposeUtils.packIntPair(x, y)
                }
                val combinedX = (xy shr 32).toInt() + (line.visualOffset shr 32).toInt()
                val combinedY = Offset.yOf(line.visualOffset) + Offset.yOf(xy)
                val finalPacked = ComposeUtils.packIntPair(combinedX, combinedY)
                if (line.isVertical) {
                    drawScope.drawEndAligned(piece, finalPacked)
                } else {
                    drawScope.drawStartAligned(piece, finalPacked)
                }
            }
        }
        // Read so that the placement observes this state.
        state.value
    }

}

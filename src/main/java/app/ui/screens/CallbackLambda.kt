/*
 * Turns one nullable callback into a Function1 whose behaviour is picked by an integer kind.
 * invoke casts the argument to the type that kind expects and hands it to a helper, which calls
 * the callback on part of the value. Kinds 12 and 13 also change shared snapshot state under
 * Snapshots.lock.
 */
package app.ui.screens

import mlkit.stats.NavArgs
import app.motion.OffsetPacking
import app.receivers.Checks
import app.snapshots.ReadonlySnapshot
import app.snapshots.Snapshot
import app.snapshots.SnapshotIdSet
import app.snapshots.Snapshots
import app.state2.PackedOffset
import app.state2.PackedSize
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

/**
 * Single-argument lambdas selected by [kind] around [callback]: size and offset mapping, time unit
 * conversion, snapshot creation and forwarding of text or flags.
 */
class CallbackLambda(
    @JvmField val kind: Int,
    @JvmField val callback: Function1<Any?, Any?>?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Kinds not listed here, such as 10 or 14 to 22, fall to the text branch and need a String
     * argument.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0, 1, 2, 3 -> PackedOffset(mapSize((p1 as PackedOffset).packedValue))
        4, 5, 6, 7 -> PackedSize(sizeToOffset((p1 as PackedOffset).packedValue))
        8, 11 -> scaleTime((p1 as Number).toLong())
        9 -> {
            Checks.verify(p1)
            fail()
        }

        12 -> {
            val invalid = p1 as SnapshotIdSet
            // The post-increment runs under the lock, so this snapshot gets the current id and the
            // next caller gets one more.
            val newId = synchronized(Snapshots.lock) { Snapshots.nextSnapshotId++ }
            ReadonlySnapshot(newId, invalid, callback)
        }

        13 -> accumulate(p1)
        23, 24, 25 -> {
            notifyFlag(p1 as Boolean)
            Unit
        }

        else -> {
            notifyText(p1 as String)
            Unit
        }
    }

    /**
     * Kind 8 passes the value through unchanged, while kind 11 divides by 1,000,000 with
     * truncation, so 5,999,999 becomes 5.
     */
    fun scaleTime(time: Long): Any? = if (kind == 8) callback!!.invoke(time / 1L)
    else callback!!.invoke(time / 1_000_000L)

    // Opens a snapshot through the callback and registers its id.
    private fun accumulate(p1: Any?): Snapshot {
        val child = callback!!.invoke(p1 as SnapshotIdSet) as Snapshot
        // The read and the replacement of the set share one lock, so two concurrent calls cannot
        // overwrite each other's id.
        synchronized(Snapshots.lock) { Snapshots.openSnapshots = Snapshots.openSnapshots.set(child.id()) }
        return child
    }

    fun notifyText(p1: String) {
        // Kinds 26 and 27 require a callback, while other text kinds do nothing when it is null.
        if (kind == 26 || kind == 27) callback!!.invoke(p1) else callback?.invoke(p1)
    }

    fun notifyFlag(p1: Boolean) {
        callback!!.invoke(p1)
    }

    fun fail(): Nothing = throw NullPointerException()

    fun sizeToOffset(size: Long): Long = when (kind) {
        // Kinds 4 and 6 map the high 32 bits into x with y set to 0, and kinds 5 and 7 map the
        // height into y with x set to 0.
        4, 6 -> OffsetPacking.pack((callback!!.invoke((size shr 32).toInt()) as Number).toInt(), 0)
        else -> OffsetPacking.pack(0, (callback!!.invoke(PackedOffset.height(size)) as Number).toInt())
    }

    fun mapSize(size: Long): Long = when (kind) {
        // Kinds 0 and 2 map the high 32 bits and keep the height, and kinds 1 and 3 keep the high
        // half and map the height.
        0, 2 -> NavArgs.pack((callback!!.invoke((size shr 32).toInt()) as Number).toInt(), PackedOffset.height(size))
        else -> NavArgs.pack((size shr 32).toInt(), (callback!!.invoke(PackedOffset.height(size)) as Number).toInt())
    }
}

/*
 * Re-invokes one of two composables with captured arguments. The public constructors fix kind to 0
 * for TrackLockWidget with a TrackLockWidgetModel, or to 1 for u_2.b with a nested content lambda,
 * and invoke casts payload back to match.
 */
package app.lockscreen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.belmevex.faztaa.domain.models.TrackLockWidgetModel
import kj.u_2
import kotlin.jvm.internal.Lambda
import app.auth3.g9_2

/**
 * Because this constructor is private, kind and the runtime type of payload always agree, so the
 * unchecked casts in invoke hold.
 */
class TrackLockWidgetLambda private constructor(
    val kind: Int,
    val modifier: Modifier,
    val payload: Any,
    val timestamp: Long,
    val flags: Int,
    val extraFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    constructor(
        modifier: Modifier,
        state: TrackLockWidgetModel,
        timestamp: Long,
        flags: Int,
        extraFlags: Int,
    ) : this(0, modifier, state, timestamp, flags, extraFlags)

    constructor(
        modifier: Modifier,
        timestamp: Long,
        content: Function2<Composer, Int, Unit>,
        flags: Int,
        extraFlags: Int,
    ) : this(1, modifier, content, timestamp, flags, extraFlags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            // The incoming p2 is ignored. Instead, flags with its lowest bit set is passed through
            // g9_2.a, so a flags value of 4 goes in as 5.
            0 -> TrackLockWidget(modifier, payload as TrackLockWidgetModel, timestamp, p1, g9_2.a(flags or 1), extraFlags)
            else -> u_2.b(modifier, timestamp, payload as Function2<Composer, Int, Unit>, p1, g9_2.a(flags or 1), extraFlags)
        }
    }
}

/*
 * Packs the arguments for one of three list or text composables into a single (Composer, Int)
 * function. The public constructors fix mode, and invoke routes every call through renderMode.
 * renderMode picks Checks.TitledList for mode 0, Checks.SubtitledList for mode 1 and t7_2.b
 * otherwise. data and extra are stored untyped and cast back by mode. The incoming changed value
 * is never forwarded; only the stored flags are.
 */
package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.firebase_auth_api.t7_2
import fonts.FontSpec
import app.auth3.ChangedFlags
import widgets.Checks

class DispatchingLambda private constructor(
    val mode: Int,
    val modifier: Modifier,
    val title: String,
    val color: Long,
    val data: Any?,
    val fontSize: Long,
    val extra: Any?,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Mode 1; told apart from the next constructor only by fontSize coming before extra.
     */
    constructor(
        modifier: Modifier,
        title: String,
        color: Long,
        data: FontSpec?,
        fontSize: Long,
        extra: List<*>?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(1, modifier, title, color, data, fontSize, extra, changedFlags, defaultFlags)

    constructor(
        modifier: Modifier,
        title: String,
        color: Long,
        data: FontSpec?,
        extra: List<*>?,
        fontSize: Long,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(0, modifier, title, color, data, fontSize, extra, changedFlags, defaultFlags)

    /**
     * Mode 2: data and extra are () -> Unit functions rather than a FontSpec and a list.
     */
    constructor(
        modifier: Modifier,
        data: () -> Unit,
        title: String,
        extra: () -> Unit,
        color: Long,
        fontSize: Long,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(2, modifier, title, color, data, fontSize, extra, changedFlags, defaultFlags)

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> renderMode(composer, changed)
            else -> renderMode(composer, changed)
        }
    }

    /**
     * The unchecked casts hold because the primary constructor is private, so each mode is only
     * set by the constructor that takes matching types.
     */
    @Suppress("UNCHECKED_CAST")
    fun renderMode(composer: Composer, changed: Int) {
        when (mode) {
            0 -> Checks.TitledList(
                ChangedFlags.update(changedFlags or 1), defaultFlags, color, fontSize, composer,
                modifier, data as FontSpec?, title, extra as List<*>?,
            )
            1 -> Checks.SubtitledList(
                ChangedFlags.update(changedFlags or 1), defaultFlags, color, fontSize, composer,
                modifier, data as FontSpec?, title, extra as List<*>?,
            )
            else -> t7_2.b(
                modifier, data as () -> Unit, title, extra as () -> Unit, color, fontSize,
                composer, ChangedFlags.update(changedFlags or 1), defaultFlags,
            )
        }
    }
}

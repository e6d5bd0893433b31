/*
 * Implements one shared three-argument composable lambda whose behavior depends on a private index
 * set through the two public constructors. Index 0 returns the incoming modifier combined with a
 * remembered IndicatorDrawer. Index 1 emits a marker only for certain language strings, and only
 * while flag is false.
 */
package app.badge

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.content.ComposableContents
import app.marker.Markers
import app.style.Styles
import kotlin.jvm.internal.Lambda

/**
 * Shared three-argument composable lambda.
 * Index 0 builds a modifier that draws an indicator, index 1 is the badge slot of a BadgedBox.
 */
class BadgeLambda private constructor(
    private val index: Int,
    private val flag: Boolean,
    private val captured: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Index 1 form: the captured language string is compared against two fixed entries when the
     * lambda is invoked.
     */
    constructor(language: String, flag: Boolean) : this(1, flag, language)

    constructor(onClick: () -> Unit, flag: Boolean) : this(0, flag, onClick)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (index) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startReplaceableGroup(-196777734)
                val color = composer.consume(LocalIndicatorColor).color
                composer.startReplaceableGroup(-433018279)
                val onClick = captured as () -> Unit
                // The non-short-circuit or makes all three changed calls run on every composition,
                // so the values compared next time stay current for color, onClick and flag.
                val changed = composer.changed(color) or composer.changed(onClick) or composer.changed(flag)
                var drawer = composer.rememberedValue()
                // A drawer is built on the first composition, when the slot is empty, or after any
                // input changes; otherwise the stored instance is reused.
                if (changed || drawer == Composer.Empty) {
                    drawer = IndicatorDrawer(color, onClick, flag)
                    composer.updateRememberedValue(drawer)
                }
                val onDraw = drawer as Function1<*, *>
                composer.endReplaceableGroup()
                val result = androidx.compose.ui.draw.a_2.e(modifier, onDraw)
                composer.endReplaceableGroup()
                return result
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The group is skipped only if the masked bits equal 16 and the composer allows
                // skipping. For example, changed = 16 gives 16 and the body is skipped, while
                // changed = 17 gives 17 and the body runs.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (!flag) {
                    val language = captured as String
                    // The marker is only shown for the German language entry
                    if (language == "\u0110\u1ee9c - \u0110\u1ee9c" || language == "Deutsch - Deutsch") {
                        Markers.Marker(null, Styles.standard, 0L, ComposableContents.badge, composer, 3120, 5)
                    }
                }
                return Unit
            }
        }
    }
}

/*
 * Captures every argument of a StringResources.render call and replays the call when invoked with
 * a Composer as the first argument. The call can therefore run again later with the same text,
 * style, layout callback and line limits.
 */
package app.flow2

import e2.Composer
import ne.StringResources
import q2.Modifier
import app.auth3.ComposerUtils
import s3.AnnotatedString
import s3.TextStyle
import w2.ColorProducer

class LayoutContentRenderer(
    val text: AnnotatedString,
    val modifier: Modifier,
    val style: TextStyle,
    val onLayout: Function1<Any?, Any?>,
    val mode: Int,
    val wrapEnabled: Boolean,
    val maxCount: Int,
    val minCount: Int,
    val contentMap: Map<String, Any>,
    val colorSource: ColorProducer,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The changed flags get bit 0 set before adjustment, while defaultFlags pass through
        // unchanged.
        StringResources.render(
            text,
            modifier,
            style,
            onLayout,
            mode,
            wrapEnabled,
            maxCount,
            minCount,
            contentMap,
            colorSource,
            composer,
            ComposerUtils.updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}

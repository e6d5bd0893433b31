/*
 * Holds every argument of one TextFields.textField call and replays it each time Compose invokes
 * the lambda with a composer, so the field is rebuilt from the same captured inputs on every
 * recomposition.
 */
package app.feature.notebook

import androidx.compose.runtime.Composer
import app.auth3.ChangedFlags
import kotlin.jvm.internal.Lambda
import scroll.ScrollSettings
import textfield.FieldActions
import textfield.FieldOptions
import textfield.FieldStyle
import textinput.InputFilter
import textinput.InputState
import textinput.OutputFilter
import widgets.TextFields

/**
 * The field names do not match the values they hold; for example, modifier holds an InputState.
 * invoke passes them purely by position, so their order must match textField's parameters.
 */
class ContentLambda(
    @JvmField val modifier: InputState,
    @JvmField val style: ListState,
    @JvmField val colors: FieldStyle,
    @JvmField val enabled: Boolean,
    @JvmField val readOnly: Boolean,
    @JvmField val textStyle: ScrollSettings,
    @JvmField val singleLine: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val border: InputFilter,
    @JvmField val elevation: FieldOptions,
    @JvmField val onValueChange: OutputFilter,
    @JvmField val imeAction: FieldActions,
    @JvmField val keyboardType: Function1<*, *>?,
    @JvmField val flags: Int,
    @JvmField val interaction: Int,
    @JvmField val shape: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The incoming changed value is ignored. Flags, with its lowest bit forced on, and interaction
     * each pass through ChangedFlags.update, while shape passes unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        TextFields.textField(
            modifier,
            style,
            colors,
            enabled,
            readOnly,
            textStyle,
            singleLine,
            maxLines,
            border,
            elevation,
            onValueChange,
            imeAction,
            keyboardType,
            composer,
            ChangedFlags.update(flags or 1),
            ChangedFlags.update(interaction),
            shape,
        )
    }
}

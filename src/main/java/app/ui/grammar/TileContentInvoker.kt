/*
 * Holds every argument of one IconAlertDialog call so the composer can run that call again: invoke
 * takes the composer, ignores the int it is given, and forwards the stored fields unchanged.
 */
package app.ui.grammar

import app.core.OutlinedTextFieldKt
import core.UnitValue
import app.auth3.ChangedFlags
import functions.Action
import functions.BinaryFunction
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.MutableState
import window.DialogOptions

// Re-invokes the dialog composable with the captured arguments on recomposition
class TileContentInvoker(
    @JvmField val state: MutableState?,
    @JvmField val properties: DialogOptions?,
    @JvmField val title: String?,
    @JvmField val message: String?,
    @JvmField val confirmText: String?,
    @JvmField val iconTint: Long,
    @JvmField val icon: Any?,
    @JvmField val dialogStyle: DialogStyle?,
    @JvmField val onCancel: Action?,
    @JvmField val onConfirm: Action?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Any?>(2), BinaryFunction {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        (o1 as Number).toInt()
        // The stored changed bits are ORed with 1 and passed through ChangedFlags.update before
        // reaching the dialog, while defaults is passed on as is.
        OutlinedTextFieldKt.IconAlertDialog(state, properties, title, message, confirmText, iconTint, icon, dialogStyle, onCancel, onConfirm, composer,
            ChangedFlags.update(changed or 1), defaults)
        return UnitValue.INSTANCE
    }
}

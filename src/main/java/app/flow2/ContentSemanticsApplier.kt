/*
 * Fills a semantics node for an editable text field. It publishes the transformed text, the
 * selection and state markers. It then registers accessibility actions whose handlers act on the
 * InputController, selection manager and field value captured at construction. Copy, cut and paste
 * are registered only in the states checked at the end.
 */
package app.flow2

import app.dispatch.ImeActionLambda
import q3.AccessibilityAction
import q3.SemanticsActions
import q3.SemanticsProperties
import q3.SemanticsPropertyReceiver
import q3.getTextLayoutResult
import u2.FocusRequester
import app.badge.TextFieldSelectionManager
import y3.ImeOptions
import y3.OffsetMapping
import y3.TextFieldValue
import y3.TransformedText

class ContentSemanticsApplier(
    val settings: TransformedText,
    val item: TextFieldValue,
    val isEditing: Boolean,
    val isReadOnly: Boolean,
    val options: ImeOptions,
    val isEnabled: Boolean,
    val host: InputController,
    val callbacks: OffsetMapping,
    val navigator: TextFieldSelectionManager,
    val action: FocusRequester
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.set(SemanticsProperties.EditableText, settings.text)
        p1.set(SemanticsProperties.TextSelectionRange, item.selection)

        if (!isEditing) p1.set(SemanticsProperties.Disabled, Unit)
        if (isReadOnly) p1.set(SemanticsProperties.Password, Unit)

        // Text layout queries on this node go to a LayoutResultLambda bound to host.
        p1.getTextLayoutResult(null, LayoutResultLambda(host, 2))

        // Bind Event Handlers directly to the semantics tree
        p1.set(SemanticsActions.SetText, AccessibilityAction(null, EditorHandler(isEnabled, isEditing, host, p1)))
        p1.set(SemanticsActions.InsertTextAtCursor, AccessibilityAction(null, ClipboardHandler(isEnabled, isEditing, host, p1, item)))
        p1.set(SemanticsActions.SetSelection, AccessibilityAction(null, SelectionHandler(callbacks, isEditing, item, navigator, host)))

        val imeAction = options.imeAction
        // The handler is built once for OnImeAction, while the ImeAction property reports the
        // action type taken from options.
        val imeActionHandler = ImeActionLambda(6, host, options)
        p1.set(SemanticsProperties.ImeAction, imeAction)
        p1.set(SemanticsActions.OnImeAction, AccessibilityAction(null, imeActionHandler))

        // A click runs ActionDispatcher variant 0 with isEnabled as its flag, so the keyboard is
        // shown only when isEnabled is false.
        p1.set(SemanticsActions.OnClick, AccessibilityAction(null, ActionDispatcher(host, action, isEnabled, 0)))
        p1.set(SemanticsActions.OnLongClick, AccessibilityAction(null, NavigatorAction(navigator, 1)))

        // Copy needs a non-collapsed selection and isReadOnly false. Cut additionally needs
        // isEditing true and isEnabled false.
        if (!item.selection.collapsed && !isReadOnly) {
            p1.set(SemanticsActions.CopyText, AccessibilityAction(null, NavigatorAction(navigator, 2)))
            if (isEditing && !isEnabled) {
                p1.set(SemanticsActions.CutText, AccessibilityAction(null, NavigatorAction(navigator, 3)))
            }
        }

        if (isEditing && !isEnabled) {
            p1.set(SemanticsActions.PasteText, AccessibilityAction(null, NavigatorAction(navigator, 0)))
        }
    }
}

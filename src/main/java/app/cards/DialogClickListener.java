/*
 * Click handler for AddItemDialog's cancel and OK views; the constructor overload that is used
 * fixes action, and onClick branches on it. Both paths call re.y8_2.g with the dialog's context
 * and edit text before any dismissal.
 */
package app.cards;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.session.StateHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * 0 for the (owner, binding) constructor and 1 for (binding, owner); any value other than 0
     * runs the confirm branch.
     */
    public final int action;
    public final StateHolder binding;
    public final AddItemDialog owner;

    public DialogClickListener(StateHolder binding, AddItemDialog owner) {
        this.action = 1;
        this.binding = binding;
        this.owner = owner;
    }


    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Cancel dismisses unconditionally once the dialog exists, without touching onConfirm
            // or the field text.
            case 0:
                AddItemDialog this$0 = this.owner;
                StateHolder $binding = this.binding;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($binding, "$binding");
                EditText editText = (EditText) $binding.second;
                re.y8_2.g(this$0.context, editText);
                Dialog dialog = this$0.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            default:
                StateHolder $binding2 = this.binding;
                AddItemDialog this$02 = this.owner;
                Intrinsics.checkNotNullParameter($binding2, "$binding");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // On confirm, the field text passed through yp.l_2.W must be non-empty; otherwise
                // the click does nothing and the dialog stays open.
                String text = yp.l_2.W(((EditText) $binding2.second).getText().toString()).toString();
                if (!(text.length() > 0)) {
                    return;
                }
                EditText editText2 = (EditText) $binding2.second;
                re.y8_2.g(this$02.context, editText2);
                Function1 onConfirm = this$02.onConfirm;
                // Only a Boolean true from onConfirm clears the field and dismisses; false or a
                // null callback keeps the dialog open with its text intact.
                boolean shouldDismiss = onConfirm != null && ((Boolean) onConfirm.invoke(text)).booleanValue();
                if (shouldDismiss) {
                    ((EditText) $binding2.second).setText("");
                    Dialog dialog2 = this$02.dialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                break;
        }
    }

    public DialogClickListener(AddItemDialog owner, StateHolder binding) {
        this.action = 0;
        this.owner = owner;
        this.binding = binding;
    }
}

/*
 * Runs on every dismissal of the AddItemDialog, however it happens, and calls re.y8_2.g with the
 * dialog's context and the edit text from the shared StateHolder. The cancel and confirm paths
 * make the same call before dismissing, so on those paths it runs twice.
 */
package app.cards;

import android.content.DialogInterface;
import android.widget.EditText;

import app.session.StateHolder;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final AddItemDialog owner;
    public final StateHolder binding;

    public DialogDismissListener(AddItemDialog owner, StateHolder binding) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        AddItemDialog this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        StateHolder binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        EditText editText = (EditText) binding.second;
        re.y8_2.g(this$0.context, editText);
    }
}

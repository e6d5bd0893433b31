/*
 * Invokes the stored qp.a_2 callback each time the dialog is dismissed; when the callback is null,
 * nothing more happens.
 */
package app.cards;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final qp.a_2 dismissCallback;

    public DismissListener(qp.a_2 callback) {
        this.dismissCallback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        qp.a_2 callback = this.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}

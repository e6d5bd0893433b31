/*
 * Routes a list item click either to a dialog's click listener or to a popup's list, using kind to
 * choose how the untyped first and second fields are cast.
 */
package app.receivers;

import android.view.View;
import android.widget.AdapterView;

/**
 * Handles list item clicks: kind 0 for a dialog's list, any other kind for a dropdown popup.
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }


    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (kind) {
            case 0: {
                DialogParams params = (DialogParams) first;
                // The listener is called before the dismiss below, so with keepOpen false the
                // click is handled while the dialog is still showing.
                params.listener.onClick(((DialogHolder) second).dialog, i);
                if (!params.keepOpen) {
                    ((DialogHolder) second).dialog.dismiss();
                }
                return;
            }
            default: {
                androidx.appcompat.widget.o0_2 popup = (androidx.appcompat.widget.o0_2) first;
                popup.X0.setSelection(i);
                AdapterView listPopup = popup.X0;
                // The click is forwarded only when X0 has its own listener; the selection above is
                // set either way, and the popup is dismissed in both cases.
                if (listPopup.getOnItemClickListener() != null) {
                    listPopup.performItemClick(view, i, popup.U0.getItemId(i));
                }
                popup.dismiss();
                return;
            }
        }


    }


}

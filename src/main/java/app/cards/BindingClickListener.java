/*
 * Handles a click by running DialogFactory.scaleClick on the clicked view with a 0.96 factor and a
 * new BindingAction built from the stored context and card binding.
 */
package app.cards;

import android.content.Context;
import android.view.View;

import base.HostContext;
import app.ui.detect.CardBinding;
import viewhelpers.DialogFactory;

public final class BindingClickListener implements View.OnClickListener {
    public final int variant;
    public final Context context;
    public final CardBinding binding;

    public BindingClickListener(HostContext hostContext, CardBinding cardBinding, int variant) {
        this.variant = variant;
        this.context = hostContext;
        this.binding = cardBinding;
    }

    @Override
    public void onClick(View v) {
        // Variant 0 gives BindingAction the value 0; every other variant falls to the default
        // branch and gives it 1.
        switch (this.variant) {
            case 0:
                xo.c_2.g(this.binding, "$binding");
                DialogFactory.scaleClick(v, new BindingAction(this.context, this.binding, 0), 0.96f);
                return;
            default:
                xo.c_2.g(this.binding, "$binding");
                DialogFactory.scaleClick(v, new BindingAction(this.context, this.binding, 1), 0.96f);
                return;
        }
    }
}

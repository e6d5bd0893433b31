/*
 * Builds and shows an AlertDialog holding a label, a text field and cancel and OK views inflated
 * from one layout. message, hint and initialText are read when show() runs, so they must be set
 * before calling it; onConfirm is read later, at click time. show() creates the dialog and keeps
 * it in the dialog field so the listeners can reach it. It binds the views into one StateHolder
 * shared by every listener, then installs a TextLengthWatcher, two DialogClickListener instances
 * and a DialogDismissListener before showing the dialog.
 */
package app.cards;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.belmevex.faztaa.R;
import com.google.android.material.textview.MaterialTextView;

import app.session.StateHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddItemDialog {
    public Spanned message;
    /**
     * Receives the processed input text on confirm; the dialog is dismissed only when this returns
     * Boolean true, and a null callback leaves it open.
     */
    public Function1 onConfirm;
    /**
     * Null until show() runs; the listeners reach it through their owner reference to dismiss.
     */
    public AlertDialog dialog;
    public final Context context;
    public String hint;
    public CharSequence initialText;
    public final int minLength;


    public AddItemDialog(Context context1) {
        Intrinsics.checkNotNullParameter(context1, "context");
        this.context = context1;
        this.hint = "";
        this.initialText = "";
        // minLength is fixed at 1, so TextLengthWatcher enables OK for any non-empty text.
        this.minLength = 1;
    }


    public final void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        View root = LayoutInflater.from(this.context).inflate(R.layout.dialog_add_simple_item, null, false);
        builder.setView(root);
        this.dialog = builder.create();
        // id is advanced before each lookup so that, when a lookup returns null, the exception at
        // the end names the view that was missing.
        int id = R.id.edt_content;
        EditText editText = (EditText) ViewBindings.findChildViewById(root, R.id.edt_content);
        if (editText != null) {
            id = R.id.tv_cancel;
            MaterialTextView tvCancel = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tv_cancel);
            if (tvCancel != null) {
                id = R.id.tv_label;
                MaterialTextView tvLabel = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tv_label);
                if (tvLabel != null) {
                    id = R.id.tv_ok;
                    MaterialTextView tvOk = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tv_ok);
                    if (tvOk != null) {
                        CardView cardview = (CardView) root;
                        // Field mapping every listener relies on: second is the edit text, third
                        // the cancel view, fourth the label and extra the OK view.
                        StateHolder binding = new StateHolder(cardview, editText, tvCancel, tvLabel, tvOk, 6);
                        int activeColor = ContextCompat.getColor(this.context, R.color.black);
                        int inactiveColor = ContextCompat.getColor(this.context, R.color.colorTextGray);
                        ((MaterialTextView) binding.fourth).setText(this.message);
                        ((EditText) binding.second).setHint(this.hint);

                        // With prefilled text the cursor is moved to its end; setSelection throws
                        // IndexOutOfBoundsException when the index exceeds the field's stored
                        // length, and that is ignored so the dialog still opens.
                        if (this.initialText.length() > 0) {
                            ((EditText) binding.second).setText(this.initialText);
                            try {
                                ((EditText) binding.second).setSelection(this.initialText.toString().length());
                            } catch (IndexOutOfBoundsException iOBE) {
                            }
                            ((MaterialTextView) binding.extra).setTextColor(activeColor);
                        } else {
                            ((MaterialTextView) binding.extra).setTextColor(inactiveColor);
                        }

                        ((MaterialTextView) binding.extra).setClickable(false);

                        TextLengthWatcher textWatcher = new TextLengthWatcher(this, binding, inactiveColor, activeColor);
                        ((EditText) binding.second).addTextChangedListener(textWatcher);

                        ((MaterialTextView) binding.third).setOnClickListener(new DialogClickListener(this, binding));

                        ((MaterialTextView) binding.extra).setOnClickListener(new DialogClickListener(binding, this));

                        Dialog dialog = this.dialog;
                        if (dialog != null) {
                            DialogDismissListener dismisslistener = new DialogDismissListener(this, binding);
                            dialog.setOnDismissListener(dismisslistener);
                        }

                        Dialog dialog2 = this.dialog;
                        if (dialog2 != null) {
                            dialog2.show();
                        }
                        return;
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

/*
 * Text watcher for AddItemDialog that switches the OK view between active color and clickable, or
 * inactive color and not clickable, as the field's length crosses the owner's minLength.
 */
package app.cards;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textview.MaterialTextView;

import app.session.StateHolder;

public final class TextLengthWatcher implements TextWatcher {

    public final AddItemDialog owner;
    public final StateHolder binding;
    public final int inactiveColor;
    public final int activeColor;

    public TextLengthWatcher(AddItemDialog owner, StateHolder binding, int inactiveColor, int activeColor) {
        this.owner = owner;
        this.binding = binding;
        this.inactiveColor = inactiveColor;
        this.activeColor = activeColor;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Runs on every edit and compares the raw length, spaces included, against minLength. Example:
     * with minLength 1, deleting the last character leaves length 0, so OK takes inactiveColor and
     * stops being clickable; typing one character restores both.
     */
    @Override
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        AddItemDialog this$0 = this.owner;
        boolean canActive = String.valueOf(s).length() >= this$0.minLength;
        StateHolder $binding = this.binding;
        if (canActive) {
            ((MaterialTextView) $binding.extra).setTextColor(activeColor);
            ((MaterialTextView) $binding.extra).setClickable(true);
        } else {
            ((MaterialTextView) $binding.extra).setTextColor(inactiveColor);
            ((MaterialTextView) $binding.extra).setClickable(false);
        }
    }
}

/*
 * Wraps one CustomEditText as a ClickLambda and adds no behavior of its own.
 */
package app.cards;

import com.belmevex.faztaa.presentation.widgets.custom.CustomEditText;

public final class EditTextHolder implements ClickLambda {

    public final CustomEditText editText;

    public EditTextHolder(CustomEditText editText) {
        this.editText = editText;
    }
}

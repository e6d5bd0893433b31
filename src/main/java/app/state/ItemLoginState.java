/*
 * Immutable state of a login form: optional error texts for email and password, and a loading
 * flag. No field is checked, so null error texts are stored as given. copy keeps the old value of
 * each field whose mask bit is set.
 */
package app.state;

import app.ui.screens.ComposeLayoutHelper;

public final class ItemLoginState {

    public final String errorEmail;
    public final String errorPassword;
    public final boolean isLoading;

    public ItemLoginState(String errorEmail, String errorPassword, boolean isLoading) {
        this.errorEmail = errorEmail;
        this.errorPassword = errorPassword;
        this.isLoading = isLoading;
    }

    // Tạo bản sao; các trường có bit tương ứng trong mask giữ giá trị cũ
    public static ItemLoginState copy(ItemLoginState state, String errorEmail, String errorPassword, boolean isLoading, int mask) {

        // Bits are 1 errorEmail, 2 errorPassword and 4 isLoading. For example, mask 3 keeps both
        // error texts and applies only the new isLoading.
        if ((mask & 1) != 0) errorEmail = state.errorEmail;
        if ((mask & 2) != 0) errorPassword = state.errorPassword;
        if ((mask & 4) != 0) isLoading = state.isLoading;

        return new ItemLoginState(errorEmail, errorPassword, isLoading);
    }
    @Override
    public final String toString() {
        // appendBooleanClosing appends isLoading and the closing parenthesis and returns the
        // string.
        return ComposeLayoutHelper.appendBooleanClosing(new StringBuilder("ItemLoginState(errorEmail=").append(errorEmail).append(", errorPassword=").append(errorPassword).append(", isLoading="), isLoading, ")");
    }

    @Override
    public final int hashCode() {
        // A null text counts as 0, so two states with no errors and the same flag hash alike,
        // matching equals.
        int result = errorEmail == null ? 0 : errorEmail.hashCode();
        result = 31 * result + (errorPassword == null ? 0 : errorPassword.hashCode());
        result = 31 * result + (isLoading ? 1 : 0);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemLoginState)) return false;
        ItemLoginState o = (ItemLoginState) other;
        if (!xo.c_2.b(errorEmail, o.errorEmail)) return false;
        if (!xo.c_2.b(errorPassword, o.errorPassword)) return false;
        if (isLoading != o.isLoading) return false;
        return true;
    }
}

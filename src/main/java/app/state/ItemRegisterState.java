/*
 * Immutable state of a registration form: error texts for email, password and password
 * confirmation, plus a loading flag. copy uses a bit mask to keep old fields. No field is checked,
 * so null error texts pass straight through.
 */
package app.state;

import app.ui.screens.ComposeLayoutHelper;

public final class ItemRegisterState {

    public final String errorEmail;
    public final String errorPassword;
    public final String errorConfirmPassword;
    public final boolean isLoading;

    /**
     * The constructor takes isLoading first, unlike the field order and the parameter order of
     * copy.
     */
    public ItemRegisterState(boolean isLoading, String errorEmail, String errorPassword, String errorConfirmPassword) {
        this.errorEmail = errorEmail;
        this.errorPassword = errorPassword;
        this.errorConfirmPassword = errorConfirmPassword;
        this.isLoading = isLoading;
    }

    // Tạo bản sao; các trường có bit tương ứng trong mask giữ giá trị cũ
    public static ItemRegisterState copy(ItemRegisterState state, String errorEmail, String errorPassword, String errorConfirmPassword, boolean isLoading, int mask) {
        // Bits are 1 errorEmail, 2 errorPassword, 4 errorConfirmPassword and 8 isLoading. For
        // example, mask 11 (1+2+8) replaces only errorConfirmPassword.
        if ((mask & 1) != 0) errorEmail = state.errorEmail;
        if ((mask & 2) != 0) errorPassword = state.errorPassword;
        if ((mask & 4) != 0) errorConfirmPassword = state.errorConfirmPassword;
        if ((mask & 8) != 0) isLoading = state.isLoading;

        // The arguments must follow the constructor's order with isLoading first, not the order of
        // copy's parameters.
        return new ItemRegisterState(isLoading, errorEmail, errorPassword, errorConfirmPassword);
    }

    @Override
    public final String toString() {
        // appendBooleanClosing adds isLoading and the closing parenthesis.
        return ComposeLayoutHelper.appendBooleanClosing(new StringBuilder("ItemRegisterState(errorEmail=").append(errorEmail).append(", errorPassword=").append(errorPassword).append(", errorConfirmPassword=").append(errorConfirmPassword).append(", isLoading="), isLoading, ")");
    }

    @Override
    public final int hashCode() {
        // Null texts count as 0. The three strings go in declaration order, then the flag adds 1
        // or 0.
        int result = errorEmail == null ? 0 : errorEmail.hashCode();
        result = 31 * result + (errorPassword == null ? 0 : errorPassword.hashCode());
        result = 31 * result + (errorConfirmPassword == null ? 0 : errorConfirmPassword.hashCode());
        result = 31 * result + (isLoading ? 1 : 0);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemRegisterState)) return false;
        ItemRegisterState o = (ItemRegisterState) other;
        if (!xo.c_2.b(errorEmail, o.errorEmail)) return false;
        if (!xo.c_2.b(errorPassword, o.errorPassword)) return false;
        if (!xo.c_2.b(errorConfirmPassword, o.errorConfirmPassword)) return false;
        if (isLoading != o.isLoading) return false;
        return true;
    }
}

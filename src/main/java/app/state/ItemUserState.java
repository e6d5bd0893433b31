/*
 * Immutable state of a user-profile load: a loading flag, the loaded UserProfile and an error
 * text, where both the profile and the error may be null. copy keeps the old value of each field
 * whose mask bit is set.
 */
package app.state;

import com.belmevex.faztaa.domain.models.UserProfile;

import util.BuilderFinisher;

public final class ItemUserState {

    public final boolean isLoading;
    public final UserProfile data;
    public final String error;

    public ItemUserState(boolean isLoading, UserProfile data, String error) {
        this.isLoading = isLoading;
        this.data = data;
        this.error = error;
    }

    // Tạo bản sao; các trường có bit tương ứng trong mask giữ giá trị cũ
    public static ItemUserState copy(ItemUserState state, boolean isLoading, UserProfile data, String error, int mask) {
        // Bits are 1 isLoading, 2 data and 4 error. For example, mask 2 with isLoading false and a
        // null error keeps the profile and clears the flag and the error.
        if ((mask & 1) != 0) isLoading = state.isLoading;
        if ((mask & 2) != 0) data = state.data;
        if ((mask & 4) != 0) error = state.error;

        return new ItemUserState(isLoading, data, error);
    }

    @Override
    public final String toString() {
        // appendStringClosing adds the error text and the closing parenthesis.
        return BuilderFinisher.appendStringClosing(new StringBuilder("ItemUserState(isLoading=").append(isLoading).append(", data=").append(data).append(", error="), error, ")");
    }

    @Override
    public final int hashCode() {
        int result = isLoading ? 1 : 0;
        // A null profile or a null error contributes 0, which matches equals treating two nulls as
        // equal.
        result = 31 * result + (data == null ? 0 : data.hashCode());
        result = 31 * result + (error == null ? 0 : error.hashCode());
        return result;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemUserState)) return false;
        ItemUserState o = (ItemUserState) other;
        if (isLoading != o.isLoading) return false;
        if (!xo.c_2.b(data, o.data)) return false;
        if (!xo.c_2.b(error, o.error)) return false;
        return true;
    }
}

/*
 * Immutable entry for one language in a list: an optional icon, a display name, a language code,
 * the previously chosen code and a selection flag. The four-argument constructor fills masked
 * fields with defaults, and copy builds a changed entry where mask bits choose which fields come
 * from the old state. Equality and hashing cover all five fields, and the icon may be null.
 */
package app.state;

import app.ui.screens.ComposeLayoutHelper;
import util.BuilderFinisher;

import icons.LanguageIcon;

public final class ItemLanguageState {
    public final LanguageIcon icon;
    public final String language;
    public final String languageCode;
    public final String prevLanguageCode;
    public final boolean isSelected;

    // Hàm tạo dùng giá trị mặc định cho các trường có bit tương ứng trong mask
    public ItemLanguageState(LanguageIcon icon, String language, String languageCode, int mask) {
        // Mask bits: 1 gives icon null, 2 gives language "", 4 gives languageCode "".
        // prevLanguageCode starts as "" whether bit 8 is set or clear. isSelected always starts
        // false.
        this((mask & 1) != 0 ? null : icon, (mask & 2) != 0 ? "" : language, (mask & 4) != 0 ? "" : languageCode, "", false);
    }

    public ItemLanguageState(LanguageIcon icon, String language, String languageCode, String prevLanguageCode, boolean isSelected) {
        xo.c_2.g(language, "language");
        xo.c_2.g(languageCode, "languageCode");
        xo.c_2.g(prevLanguageCode, "prevLanguageCode");
        this.icon = icon;
        this.language = language;
        this.languageCode = languageCode;
        this.prevLanguageCode = prevLanguageCode;
        this.isSelected = isSelected;
    }

    // Tạo bản sao; các trường có bit tương ứng trong mask giữ giá trị cũ, các trường khác lấy null
    public static ItemLanguageState copy(ItemLanguageState state, String prevLanguageCode, boolean isSelected, int mask) {
        // Unlike the other copy helpers, icon, language and languageCode have no parameters, so
        // each stays null unless its bit is set: 1 icon, 2 language, 4 languageCode, 8
        // prevLanguageCode, 16 isSelected. For example, mask 7 keeps icon, name and code and
        // applies the given prevLanguageCode and isSelected.
        LanguageIcon icon = null;
        String language = null;
        String languageCode = null;
        if ((mask & 1) != 0) icon = state.icon;
        if ((mask & 2) != 0) language = state.language;
        if ((mask & 4) != 0) languageCode = state.languageCode;
        if ((mask & 8) != 0) prevLanguageCode = state.prevLanguageCode;
        if ((mask & 16) != 0) isSelected = state.isSelected;

        // These calls see the values after masking, including any of the three fields left null
        // above.
        xo.c_2.g(language, "language");
        xo.c_2.g(languageCode, "languageCode");
        xo.c_2.g(prevLanguageCode, "prevLanguageCode");

        return new ItemLanguageState(icon, language, languageCode, prevLanguageCode, isSelected);
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, and appendBooleanClosing adds isSelected and the
        // closing parenthesis.
        return ComposeLayoutHelper.appendBooleanClosing(new StringBuilder("ItemLanguageState(icon=").append(icon).append(", language=").append(language).append(", languageCode=").append(languageCode).append(", prevLanguageCode=").append(prevLanguageCode).append(", isSelected="), isSelected, ")");
    }

    @Override
    public final int hashCode() {
        // A null icon counts as 0; the three strings are then folded in through
        // BuilderFinisher.hashAppend, in the same order equals compares them.
        int result = icon == null ? 0 : icon.hashCode();
        result = BuilderFinisher.hashAppend(language, 31 * result, 31);
        result = BuilderFinisher.hashAppend(languageCode, result, 31);
        result = BuilderFinisher.hashAppend(prevLanguageCode, result, 31);
        // isSelected adds 1 or 0 as the final step.
        result = result + (isSelected ? 1 : 0);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemLanguageState)) return false;
        ItemLanguageState o = (ItemLanguageState) other;
        if (!xo.c_2.b(icon, o.icon)) return false;
        if (!xo.c_2.b(language, o.language)) return false;
        if (!xo.c_2.b(languageCode, o.languageCode)) return false;
        if (!xo.c_2.b(prevLanguageCode, o.prevLanguageCode)) return false;
        if (isSelected != o.isSelected) return false;
        return true;
    }
}

/*
 * Immutable value pairing a menu item's text with a start icon, compared field by field.
 */
package app.cards;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DropDownMenuItemContent {

    public final String text;
    public final Object iconStart;

    /**
     * iconStart is checked for null and throws if missing, which keeps hashCode's unguarded
     * iconStart.hashCode() call from failing; text is not checked.
     */
    public DropDownMenuItemContent(Serializable serializable, String s) {
        Intrinsics.checkNotNullParameter(serializable, "iconStart");
        text = s;
        iconStart = serializable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropDownMenuItemContent)) {
            return false;
        }
        DropDownMenuItemContent dropdownmenuitemcontent = (DropDownMenuItemContent) obj;
        // Two items whose text is null and whose icons are equal count as equal, since areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(text, dropdownmenuitemcontent.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(iconStart, dropdownmenuitemcontent.iconStart)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null text hashes to zero, matching equals, which accepts it.
        return iconStart.hashCode() + ((text == null ? 0 : text.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "DropDownMenuItemContent(text=" + text + ", iconStart=" + iconStart + ")";
    }
}

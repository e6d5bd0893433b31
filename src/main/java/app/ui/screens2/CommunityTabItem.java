/*
 * Holds how one tab looks: an unselected and a selected icon id, an unselected and a selected
 * color stored as long values, and a title. equals, hashCode and toString all read these five
 * fields in the same order. The two color fields are compared through t_2.d, mixed into the hash
 * through e_2.d and turned into text through t_2.j, never handled as plain longs.
 */
package app.ui.screens2;

import u2.e_2;
import w2.t_2;
import xo.Intrinsics;

public final class CommunityTabItem {
    public final int iconUnSelected;
    public final int iconSelected;

    /**
     * Color packed into a long. Compare or hash it only through the same t_2 and e_2 helpers that
     * equals and hashCode use, so that the two methods stay consistent.
     */
    public final long unselectedColor;

    public final long selectedColor;

    public final String title;

    public CommunityTabItem(int iconUnSelected, int iconSelected, long unselectedColor, long selectedColor, String title) {
        this.iconUnSelected = iconUnSelected;
        this.iconSelected = iconSelected;
        this.unselectedColor = unselectedColor;
        this.selectedColor = selectedColor;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommunityTabItem)) return false;
        CommunityTabItem that = (CommunityTabItem) other;
        if (iconUnSelected != that.iconUnSelected) return false;
        if (iconSelected != that.iconSelected) return false;
        if (!t_2.d(unselectedColor, that.unselectedColor)) return false;
        if (!t_2.d(selectedColor, that.selectedColor)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The icon ids are folded in with the usual multiplier 31. For example, icons 2 and 3 give
        // (2*31+3)*31 = 2015 before the colors are mixed in.
        int result = (iconUnSelected * 31 + iconSelected) * 31;
        int m = t_2.m;
        result = e_2.d(unselectedColor, result, 31);
        result = e_2.d(selectedColor, result, 31);
        // The title hash is added last, without a further multiply. This line needs a non-null
        // title.
        return title.hashCode() + result;
    }

    @Override
    public final String toString() {
        String unselectedText = t_2.j(unselectedColor);
        String selectedText = t_2.j(selectedColor);
        // Output looks like TabCommunity(iconUnSelected=..., iconSelected=...,
        // unselectedColor=..., selectedColor=..., title=...). The title and the closing text are
        // handed to e_2.l to finish the string.
        StringBuilder sb = new StringBuilder("TabCommunity(iconUnSelected=");
        sb.append(iconUnSelected);
        sb.append(", iconSelected=").append(iconSelected);
        sb.append(", unselectedColor=").append(unselectedText);
        sb.append(", selectedColor=").append(selectedText);
        sb.append(", title=");
        return e_2.l(sb, title, ")");
    }
}

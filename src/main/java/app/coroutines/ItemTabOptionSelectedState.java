/*
 * Immutable value holding the selected search tab, with equality, hash code and text all taken
 * from that one SearchFilter.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;

public final class ItemTabOptionSelectedState {
    public final SearchFilter tabSelected;

    public ItemTabOptionSelectedState(SearchFilter tabSelected) {
        // Rejects null with an exception, so hashCode and toString can use tabSelected without
        // null checks.
        Intrinsics.checkNotNullParameter(tabSelected, "tabSelected");
        this.tabSelected = tabSelected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ItemTabOptionSelectedState)) {
            return false;
        } else {
            ItemTabOptionSelectedState that = (ItemTabOptionSelectedState) other;
            // Uses reference equality, so two states are equal only when they hold the very same
            // SearchFilter instance.
            return tabSelected == that.tabSelected;
        }
    }

    @Override
    public final int hashCode() {
        return tabSelected.hashCode();
    }

    @Override
    public final String toString() {
        return "ItemTabOptionSelectedState(tabSelected=" + tabSelected + ")";
    }
}

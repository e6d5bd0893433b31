/*
 * Builds, once at class load, a table indexed by CategoryType ordinal that turns NotebookOwner,
 * NotebookFree and NotebookPremium into case numbers 1, 2 and 3, while any other constant keeps
 * the default 0.
 */
package app.coroutines;

import com.belmevex.faztaa.data.models.CategoryType;

// Maps CategoryType ordinals to the case numbers of a switch on CategoryType
public abstract class CategoryTypeSwitchMap {
    public static final int[] $SwitchMap$com$eup$faztaa$data$models$CategoryType;

    static {
        int[] mapping = new int[CategoryType.values().length];
        // If a constant is missing at run time, NoSuchFieldError is raised and swallowed, so the
        // remaining entries are still filled.
        try {
            mapping[CategoryType.NotebookOwner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.NotebookFree.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.NotebookPremium.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$eup$faztaa$data$models$CategoryType = mapping;
    }
}

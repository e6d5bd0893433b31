/*
 * Lookup table from CategoryType ordinals to the case numbers 1, 2 and 3 used when switching over
 * the three notebook types; every other constant maps to 0.
 */
package app.coroutines;

import com.belmevex.faztaa.data.models.CategoryType;

public abstract /* synthetic */ class CategoryTypeSwitchMap2 {
    public static final /* synthetic */ int[] $SwitchMap$com$eup$faztaa$data$models$CategoryType;

    static {
        int[] iArr = new int[CategoryType.values().length];
        // Each entry is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class initialization.
        try {
            iArr[CategoryType.NotebookPremium.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CategoryType.NotebookFree.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[CategoryType.NotebookOwner.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$eup$faztaa$data$models$CategoryType = iArr;
    }
}

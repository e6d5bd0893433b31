/*
 * Builds a static table that maps each CategoryType ordinal to a small number: Word to 1, Example
 * to 2, Grammar to 3, and 0 for any other constant.
 */
package app.coroutines;

import com.belmevex.faztaa.data.models.CategoryType;

public abstract class CategoryTypeMapping {
    public static final int[] $SwitchMap$com$eup$faztaa$data$models$CategoryType;

    static {
        int[] mapping = new int[CategoryType.values().length];
        // Each store is guarded on its own, so a constant missing at run time leaves its slot at 0
        // and the other entries are still filled.
        try {
            mapping[CategoryType.Word.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CategoryType.Example.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CategoryType.Grammar.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$eup$faztaa$data$models$CategoryType = mapping;
    }
}

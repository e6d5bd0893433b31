/*
 * Maps the ordinal of each CategoryType constant to a small case number (Word 1, Example 2,
 * Grammar 3), so a switch can branch on an int.
 */
package app.ui2;

import com.belmevex.faztaa.data.models.CategoryType;

public abstract class CategoryTypeMapping {
    public static final int[] $SwitchMap$com$eup$faztaa$data$models$CategoryType;

    static {
        // The array has one slot per constant, so any ordinal without an entry reads 0; a
        // NoSuchFieldError for an absent constant is swallowed and leaves its slot at 0.
        int[] mapping = new int[CategoryType.values().length];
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

/*
 * Enum of category kinds, each carrying a one-letter label read through getLabel; getEntries
 * returns an entries object built once from values() during class initialization.
 */
package com.belmevex.faztaa.data.models;

import kp.EnumEntries;

import app.core.n5_2;

public enum CategoryType {
    Word("w"),
    Grammar("g"),
    Example("e"),
    Image("i"),
    NotebookOwner("o"),
    NotebookPremium("p"),
    NotebookFree("f");

    private static final EnumEntries $ENTRIES;

    @lj.a_2
    @lj.c_2("label")
    private final String label;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = n5_2.b(values());
    }

    CategoryType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}

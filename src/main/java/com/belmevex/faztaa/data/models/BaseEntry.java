/*
 * Immutable base for entries, holding an id and a type as untyped Objects that are fixed at
 * construction.
 */
package com.belmevex.faztaa.data.models;

public abstract class BaseEntry {
    public static final int $stable = 8;

    private final Object id;

    private final Object type;

    public BaseEntry(Object id, Object type) {
        this.id = id;
        this.type = type;
    }

    public Object getId() {
        return this.id;
    }

    public Object getType() {
        return this.type;
    }
}

/*
 * Read-only list view over an array that stores items in alternate slots, exposing length items
 * starting at offset, with index i mapping to slot offset + 2i.
 */
package app.auth3;

import app.core.IndexChecks;

import java.util.Objects;

public final class ObjectArrayList extends ListBase {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public ObjectArrayList(int offset, int length, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length, not the array size, so the array must hold at least
        // offset + 2 * length - 1 slots; for example, offset 1 and length 3 read slots 1, 3 and 5.
        IndexChecks.checkIndex(i, this.length);
        // reads every second slot, starting at offset
        Object obj = this.elements[i + i + this.offset];
        // A null in a read slot throws instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}

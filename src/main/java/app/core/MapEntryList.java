/*
 * A list view over an ImmutableMapEntrySet whose entries array stores keys and values interleaved.
 * It yields one immutable entry per pair and sizes itself by entryCount.
 */
package app.core;

import app.auth3.Indexes;
import java.util.AbstractMap;

public final class MapEntryList extends ImmutableList {
    public final ImmutableMapEntrySet map;

    public MapEntryList(ImmutableMapEntrySet immutableMapEntrySet) {
        this.map = immutableMapEntrySet;
    }

    @Override // app.core.ImmutableList, java.util.List
    public final Object get(int i) {
        ImmutableMapEntrySet immutableMapEntrySet = this.map;
        Indexes.checkIndex(i, immutableMapEntrySet.entryCount);
        // Entry i sits at slots 2i and 2i+1, so entry 3 takes its key from slot 6 and its value
        // from slot 7. A null in either slot throws through getClass.
        int i2 = i + i;
        Object[] objArr = immutableMapEntrySet.entries;
        Object obj = objArr[i2];
        obj.getClass();
        Object obj2 = objArr[i2 + 1];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override // java.util.Collection
    public final int size() {
        return this.map.entryCount;
    }
}

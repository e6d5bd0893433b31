/*
 * Presents the entries of a backing map as an immutable set. Membership is answered by looking the
 * entry's key up in the map, and size comes from a stored count. Iteration and array copying both
 * go through one MapEntryList over this set, built on first use and kept in the inherited
 * entrySetCache.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends AbstractImmutableSet {
    public final transient com.google.android.gms.internal.firebase_auth_api.e3_2 map;
    public final transient Object[] entries;
    /**
     * size() reports this value; it is passed in separately and is not taken from entries.length.
     */
    public final transient int entryCount;

    public ImmutableMapEntrySet(com.google.android.gms.internal.firebase_auth_api.e3_2 map, Object[] entries, int entryCount) {
        this.map = map;
        this.entries = entries;
        this.entryCount = entryCount;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // The list is created on first use and cached, so later calls to iterator() and
        // copyIntoArray() reuse the same instance.
        ImmutableList list = this.entrySetCache;
        if (list == null) {
            list = new MapEntryList(this);
            this.entrySetCache = list;
        }
        return list.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Objects that are not Map.Entry, and entries with a null value, are always reported
            // absent; otherwise the entry's value must equal the map's value for its key.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ImmutableList list = this.entrySetCache;
        if (list == null) {
            list = new MapEntryList(this);
            this.entrySetCache = list;
        }
        // The iterator starts at position 0 of the cached list and so follows its order.
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}

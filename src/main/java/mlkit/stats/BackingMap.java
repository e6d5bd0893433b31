/*
 * Presents a multimap's key-to-values map as a Map tied to an owner MapNode, which holds the full
 * backingMap and a running totalSize of all values. Size, equality, hashing and text delegate to
 * the wrapped map. get wraps each stored list in a WrappedList bound to the owner and key, and
 * clear and remove update the owner's totalSize. The entry-set and values views are created on
 * first use and cached in transient fields.
 */
package mlkit.stats;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public final class BackingMap extends AbstractMap {
    public transient MapEntrySet entrySetCache;
    public transient DaoHolder valuesCache;
    public final MapNode owner;
    public final transient Map map;

    public BackingMap(MapNode multimapTag, Map map) {
        this.owner = multimapTag;
        this.map = map;
    }

    public final Set getEntrySet() {
        MapEntrySet mapEntrySet = this.entrySetCache;
        if (mapEntrySet == null) {
            mapEntrySet = new MapEntrySet(this);
            this.entrySetCache = mapEntrySet;
        }
        return mapEntrySet;
    }

    @Override
    public final void clear() {
        // When this view wraps the owner's whole backing map, it empties every value collection,
        // clears the map and sets totalSize to 0 directly. A view over only part of the keys
        // instead removes its entries one at a time through EntryIterator.
        MapNode multimapTag = this.owner;
        Map ownerMap = multimapTag.backingMap;
        Map ownMap = this.map;
        if (ownMap == ownerMap) {
            Iterator it = ownerMap.values().iterator();
            while (it.hasNext()) {
                ((Collection) it.next()).clear();
            }
            ownerMap.clear();
            multimapTag.totalSize = 0;
            return;
        }
        EntryIterator entryIterator = new EntryIterator(this);
        while (entryIterator.hasNext()) {
            entryIterator.next();
            entryIterator.remove();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Map map = this.map;
        // getClass() makes a null map fail here, outside the try. Inside it, a ClassCastException
        // or NullPointerException from a map that rejects the key's type or a null key is reported
        // as absent.
        map.getClass();
        try {
            return map.containsKey(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    public final Collection getValuesView() {
        DaoHolder daoHolder = this.valuesCache;
        if (daoHolder == null) {
            daoHolder = new DaoHolder(this);
            this.valuesCache = daoHolder;
        }
        return daoHolder;
    }

    @Override
    public final Set entrySet() {
        return getEntrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode follow the wrapped map, so this view equals any map holding the
        // same keys and value collections.
        return this == obj || this.map.equals(obj);
    }

    @Override
    public final Object get(Object obj) {
        Collection collection;
        Map map = this.map;
        map.getClass();
        try {
            collection = (Collection) map.get(obj);
        } catch (ClassCastException | NullPointerException unused) {
            collection = null;
        }
        if (collection == null) {
            return null;
        }
        MapNode multimapTag = this.owner;
        multimapTag.getClass();
        // The cast assumes every stored value is a List; a RandomAccess list gets the
        // RandomAccessWrappedList variant instead of the plain wrapper.
        List list = (List) collection;
        if (list instanceof RandomAccess) {
            return new RandomAccessWrappedList(multimapTag, obj, list, null);
        }
        return new WrappedList(multimapTag, obj, list, null);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final Set keySet() {
        // The key set comes from the owner's createKeySet, not from the wrapped map's own keySet.
        return this.owner.createKeySet();
    }

    @Override
    public final Object remove(Object obj) {
        // Returns a fresh copy of the removed values rather than the stored collection. The copy
        // and the totalSize subtraction must come before collection.clear(); otherwise the caller
        // would get an empty list and totalSize would drop by 0. For example, removing a key with
        // 3 values lowers totalSize by 3.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return null;
        }
        MapNode multimapTag = this.owner;
        // This cast requires the owner to be a ListMapNode; any other MapNode throws
        // ClassCastException before the key's values are copied.
        ListMapNode listNode = (ListMapNode) multimapTag;
        listNode.getClass();
        ArrayList list = new ArrayList(3);
        list.addAll(collection);
        multimapTag.totalSize -= collection.size();
        collection.clear();
        return list;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    @Override
    public final Collection values() {
        return getValuesView();
    }
}

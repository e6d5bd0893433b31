/*
 * Presents the entries of a BackingMap as a set view. Size, emptiness and clearing go straight to
 * the backing map. Membership is checked against the entry set of its submap, and iteration uses
 * an EntryIterator over the same map. Removals act on its multimap: they drop a key's whole value
 * collection and lower the multimap's totalSize to match.
 */
package mlkit.stats;

import com.google.android.gms.internal.ads.j61;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import app.auth3.SetFactory;
import collect.SetOps;

public final class MapEntrySet extends j61 {
    public final BackingMap backing;

    public MapEntrySet(BackingMap backingMap) {
        super(1);
        this.backing = backingMap;
    }

    public final void clearImpl() {
        this.backing.clear();
    }

    public final boolean isEmptyImpl() {
        return this.backing.isEmpty();
    }

    @Override
    public final void clear() {
        clearImpl();
    }

    @Override
    public final boolean contains(Object obj) {
        // A probe that makes the entry set throw, such as an incompatible type or a null, counts
        // as absent. So contains returns false instead of passing the exception on.
        Collection collection = this.backing.submap.entrySet();
        collection.getClass();
        try {
            return collection.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    public final boolean removeAllImpl(Collection collection) {
        collection.getClass();
        try {
            return SetOps.removeAll(this, collection);
        } catch (UnsupportedOperationException unused) {
            // The fallback removes one element at a time through remove and ORs the results. So
            // the answer is true when at least one element was present.
            Iterator it = collection.iterator();
            boolean z = false;
            while (it.hasNext()) {
                z |= remove(it.next());
            }
            return z;
        }
    }

    public final boolean retainAllImpl(Collection collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Fall back to retaining by the keys of the given entries.
            int size = collection.size();
            // Sizes the key set so that filling it needs no rehash. Below 3 the capacity is size
            // plus 1, so 2 gives 3. Up to 2^30 it is size divided by 0.75 and rounded up, so 8
            // gives 11. Beyond that it is Integer.MAX_VALUE.
            int capacity;
            if (size < 3) {
                SetFactory.checkNonnegative(size, "expectedSize");
                capacity = size + 1;
            } else if (size < 1073741824) {
                capacity = (int) Math.ceil(((double) size) / 0.75d);
            } else {
                capacity = Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet(capacity);
            for (Object obj : collection) {
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            // Keys not collected above lose all their values, because the retain runs on the
            // multimap's key set rather than on single entries.
            return ((j61) this.backing.multimap.keySetView()).retainAll(hashSet);
        }
    }

    @Override
    public final boolean isEmpty() {
        return isEmptyImpl();
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.backing);
    }

    public final int sizeImpl() {
        return this.backing.size();
    }

    @Override
    public final boolean remove(Object obj) {
        Object obj2;
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        entry.getClass();
        ExclusiveMultiMap exclusiveMultiMap = this.backing.multimap;
        Object key = entry.getKey();
        Map map = exclusiveMultiMap.map;
        map.getClass();
        try {
            obj2 = map.remove(key);
        } catch (ClassCastException | NullPointerException unused) {
            obj2 = null;
        }
        Collection collection = (Collection) obj2;
        // Emptying the removed collection and subtracting its size keeps totalSize in step with
        // the values dropped; a key with 3 values lowers it by 3.
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            exclusiveMultiMap.totalSize -= size;
        }
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return removeAllImpl(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return retainAllImpl(collection);
    }

    @Override
    public final int size() {
        return sizeImpl();
    }
}

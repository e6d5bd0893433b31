/*
 * Gives immutable sets the Set rules for equality and hashing. Two sets are equal when their sizes
 * match and this set contains every element of the other. The hash is the sum of the element
 * hashes, with null counting as zero.
 */
package app.core;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractImmutableSet extends ImmutableCollection implements Set {
    public transient ImmutableList entrySetCache;

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    // Equal sizes plus containsAll are enough to prove equality. If containsAll
                    // throws because of a null or foreign-typed element, the sets are treated as
                    // unequal rather than failing.
                    return size() == set.size() && containsAll(set);
                } catch (NullPointerException | ClassCastException unused) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
}

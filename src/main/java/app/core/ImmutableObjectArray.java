/*
 * An immutable list backed by an Object array in which only the first length slots count.
 * ImmutableCollection reaches the array, a zero offset and the length through the internal
 * accessors. EMPTY is a shared zero-length instance.
 */
package app.core;

import app.auth3.Indexes;

public final class ImmutableObjectArray extends ImmutableList {
    public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, new Object[0]);
    /**
     * The array may be longer than length; slots past length are never read.
     */
    public final transient Object[] array;
    public final transient int length;

    public ImmutableObjectArray(int i, Object[] objArr) {
        this.array = objArr;
        this.length = i;
    }

    @Override // app.core.ImmutableCollection
    public final int copyIntoArray(Object[] objArr) {
        int i = this.length;
        System.arraycopy(this.array, 0, objArr, 0, i);
        return i;
    }

    @Override // app.core.ImmutableCollection
    public final int internalLength() {
        return this.length;
    }

    @Override // app.core.ImmutableCollection
    public final int internalOffset() {
        return 0;
    }

    @Override // app.core.ImmutableCollection
    public final Object[] internalArray() {
        return this.array;
    }

    @Override // app.core.ImmutableList, java.util.List
    public final Object get(int i) {
        // The bounds check uses length, not array.length, so spare slots stay unreachable. Calling
        // getClass throws NullPointerException if the slot holds null.
        Indexes.checkIndex(i, this.length);
        Object obj = this.array[i];
        obj.getClass();
        return obj;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.length;
    }
}

/*
 * An immutable collection holding exactly one element, so size is always 1. copyIntoArray writes
 * only slot 0 and returns 1. contains and hashCode go to the element, so a null element makes them
 * throw NullPointerException.
 */
package app.auth3;

import com.google.android.gms.internal.ads.n61;

import java.util.Iterator;

public final class SingletonImmutableList extends ImmutableCollection {
	public final transient Object value;

	public SingletonImmutableList(Object obj) {
		this.value = obj;
	}

	@Override
	public final int copyIntoArray(Object[] objArr) {
		objArr[0] = this.value;
		return 1;
	}

	@Override
	public final boolean contains(Object obj) {
		return this.value.equals(obj);
	}

	@Override
	public final int hashCode() {
		return this.value.hashCode();
	}

	@Override public final Iterator iterator() {
		return new ImmutableIterator(this.value);
	}


	@Override public final n61 unmodifiableIterator() {
		return new ImmutableIterator(this.value);
	}

	@Override
	public final int size() {
		return 1;
	}

	@Override
	public final String toString() {
		return "[" + this.value.toString() + "]";
	}

}

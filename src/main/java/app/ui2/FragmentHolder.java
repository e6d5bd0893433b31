/*
 * Holds a fixed reference to a SearchFragment, set once at construction.
 */
package app.ui2;

public final class FragmentHolder {
    public final SearchFragment fragment;

    public FragmentHolder(SearchFragment fragment) {
        this.fragment = fragment;
    }

}

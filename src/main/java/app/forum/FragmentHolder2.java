/*
 * Immutable holder for one Difficulty value, fixed at construction and exposed as delegate.
 */
package app.forum;

public final class FragmentHolder2 {
    public final Difficulty delegate;

    public FragmentHolder2(Difficulty delegate) {
        this.delegate = delegate;
    }
}

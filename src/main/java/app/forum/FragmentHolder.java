/*
 * Holds one ScanResultFragment reference, fixed when constructed.
 */
package app.forum;

public final class FragmentHolder {
    public final ScanResultFragment fragment;

    public FragmentHolder(ScanResultFragment fragment) {
        this.fragment = fragment;
    }
}

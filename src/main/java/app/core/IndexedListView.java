/*
 * Adapts a SourceList to FacebookIconCache, passing the list's size and a starting position to the
 * superclass and answering getItem directly from the list by index.
 */
package app.core;

public final class IndexedListView extends FacebookIconCache {
    public final SourceList source;

    public IndexedListView(SourceList source, int position) {
        super(source.size(), position);
        this.source = source;
    }

    @Override
    public final Object getItem(int i) {
        return this.source.get(i);
    }
}

/*
 * Resolves the type and key for a flat item index. It finds the SlotTable entry that contains the
 * index, then asks that entry's ItemDescriptor using the index relative to the entry's start.
 */
package app.core;

import app.ui.compose2.ItemDescriptor;
import app.ui.compose2.ItemKey;
import app.ui.compose2.SlotEntry;
import app.ui.compose2.SlotTable;
import functions.ComposableFunction1;

public abstract class IndexedItemProvider {

    public Object getItemType(int i) {
        SlotTable slots = getSlots();
        SlotEntry findEntry = slots.findEntry(i);
        // With an entry starting at 10, index 13 asks the descriptor for local item 3.
        return ((ItemDescriptor) findEntry.content).getType().invoke(Integer.valueOf(i - findEntry.start));
    }

    public Object getKey2(int i) {
        Object key;
        SlotTable slots = getSlots();
        SlotEntry findEntry = slots.findEntry(i);
        ComposableFunction1 key2 = ((ItemDescriptor) findEntry.content).getKey();
        // Falls back to an ItemKey of the global index when the descriptor has no key function or
        // that function returns null.
        if (key2 != null && (key = key2.invoke(Integer.valueOf(i - findEntry.start))) != null) {
            return key;
        }
        return new ItemKey(i);
    }

    public abstract SlotTable getSlots();
}

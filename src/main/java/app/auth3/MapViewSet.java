/*
 * Presents a NodeMap as a set. Mode 0 treats elements as Map.Entry objects matched through
 * findEntry, and any other mode treats them as keys. Every operation reads or changes the backing
 * map directly, so clearing or removing through the view alters the map, and size always reports
 * the map's size.
 */
package app.auth3;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends AbstractSet {
  public final int mode;
  public final NodeMap map;

  public MapViewSet(NodeMap nodeMap, int mode) {
    super();
    this.mode = mode;
    this.map = nodeMap;
  }

  @Override
  public final void clear() {
    int i = this.mode;
    NodeMap nodeMap = this.map;
    switch (i) {
      case 0:
        nodeMap.clear();
        return;
      default:
        nodeMap.clear();
        return;
    }
  }

  @Override
  public final boolean contains(Object object) {
    int i = this.mode;
    NodeMap nodeMap = this.map;
    switch (i) {
      case 0:
        // Non-entry objects count as absent, so no cast or lookup happens for them.
        return (object instanceof Map.Entry) && nodeMap.findEntry((Map.Entry) object) != null;
      default:
        return nodeMap.containsKey(object);
    }
  }

  @Override
  public final Iterator iterator() {
    switch (this.mode) {
      case 0:
        return new ValueIterator(this);
      default:
        return new ValueIterator(this, 0);
    }
  }

  @Override
  public final boolean remove(Object object) {
    int i = this.mode;
    NodeMap nodeMap = this.map;
    switch (i) {
      case 0:
        if (!(object instanceof Map.Entry)) {
          // Non-entries fall through the switch to the final return false.
          break;
        }
        NavigateHandler findEntry = nodeMap.findEntry((Map.Entry) object);
        if (findEntry == null) {
          return false;
        }
        nodeMap.removeNode(findEntry, true);
        return true;
      default:
        nodeMap.getClass();
        NavigateHandler findNode = null;
        // A null key is reported as absent without a lookup.
        if (object != null) {
          try {
            findNode = nodeMap.findNode(object, false);
          } catch (ClassCastException e) {
            // A key of another type is simply not present.
          }
        }
        // Lookup and removal share one result, so a missing key returns false and leaves the map
        // untouched.
        if (findNode != null) {
          nodeMap.removeNode(findNode, true);
        }
        if (findNode != null) {
          return true;
        }
    }
    return false;
  }

  @Override
  public final int size() {
    switch (this.mode) {
      case 0:
        return this.map.size;
      default:
        return this.map.size;
    }
  }
}

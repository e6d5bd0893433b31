/*
 * Walks the nodes of a NodeMap or a LinkedNodeMap, starting at the node after the header and
 * following next links until the header comes round again. The constructor picks the mode that
 * hasNext and remove switch on; nextEntry assumes a NodeMap and nextNode a LinkedNodeMap. A
 * modCount snapshot makes the walk fail fast, and remove refreshes it after deleting the last
 * returned node.
 */
package app.auth3;

import app.collections.LinkedNodeMap;
import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class MapIterator implements Iterator {
  /**
   * 0 means a NodeMap and 1 means a LinkedNodeMap; hasNext and remove treat any value other than 0
   * as the linked kind.
   */
  public final int mode;
  public final AbstractMap map;
  public int expectedModCount;
  public NavigateHandler lastReturned;
  public NavigateHandler next;

  public MapIterator(LinkedNodeMap linkedHashMap) {
    this.mode = 1;
    this.map = linkedHashMap;
    this.next = linkedHashMap.header.next;
    this.lastReturned = null;
    this.expectedModCount = linkedHashMap.modCount;
  }

  public final NavigateHandler nextNode() {
    NavigateHandler entry = this.next;
    AbstractMap abstractMap = this.map;
    NavigateHandler entry2 = ((LinkedNodeMap) abstractMap).header;
    // The end check runs before the modCount check, so an exhausted walk throws
    // NoSuchElementException even after the map has changed.
    if (entry == entry2) {
      throw new NoSuchElementException();
    }
    if (((LinkedNodeMap) abstractMap).modCount != this.expectedModCount) {
      throw new ConcurrentModificationException();
    }
    this.next = entry.next;
    this.lastReturned = entry;
    return entry;
  }

  public MapIterator(NodeMap nodeMap) {
    this.mode = 0;
    this.map = nodeMap;
    this.next = nodeMap.header.next;
    this.lastReturned = null;
    this.expectedModCount = nodeMap.modCount;
  }

  @Override
  public final boolean hasNext() {
    switch (this.mode) {
      case 0:
        return this.next != ((NodeMap) this.map).header;
      default:
        return this.next != ((LinkedNodeMap) this.map).header;
    }
  }

  public final NavigateHandler nextEntry() {
    NavigateHandler entry = this.next;
    AbstractMap abstractMap = this.map;
    NavigateHandler entry2 = ((NodeMap) abstractMap).header;
    if (entry == entry2) {
      throw new NoSuchElementException();
    }
    if (((NodeMap) abstractMap).modCount != this.expectedModCount) {
      throw new ConcurrentModificationException();
    }
    this.next = entry.next;
    this.lastReturned = entry;
    return entry;
  }

  @Override
  public final void remove() {
    switch (this.mode) {
      case 0:
        NavigateHandler entry = this.lastReturned;
        if (entry == null) {
          throw new IllegalStateException();
        }
        NodeMap nodeMap = (NodeMap) this.map;
        nodeMap.removeNode(entry, true);
        // Clearing it makes a second remove without an intervening next throw
        // IllegalStateException.
        this.lastReturned = null;
        // Re-reads the count after this removal so the iterator's own change isn't reported as a
        // concurrent modification on the next step.
        this.expectedModCount = nodeMap.modCount;
        return;
      default:
        NavigateHandler entry2 = this.lastReturned;
        if (entry2 == null) {
          throw new IllegalStateException();
        }
        LinkedNodeMap linkedHashMap = (LinkedNodeMap) this.map;
        linkedHashMap.removeNode(entry2, true);
        this.lastReturned = null;
        this.expectedModCount = linkedHashMap.modCount;
        return;
    }
  }
}

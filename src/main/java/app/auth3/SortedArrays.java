/*
 * Shares empty int, long and Object arrays, and binary-searches the first limit elements of a
 * sorted int or long array, returning the index found or ~insertionPoint.
 */
package app.auth3;

public abstract class SortedArrays {

  public static final int[] EMPTY_INTS = new int[0];
  public static final long[] EMPTY_LONGS = new long[0];
  public static final Object[] EMPTY_OBJECTS = new Object[0];

  public static final int binarySearchInts(int limit, int value, int[] array) {

    int low = 0;
    int high = limit - 1;

    while (low <= high) {
      int mid = (low + high) >>> 1;
      int element = array[mid];
      if (element < value) {
        low = mid + 1;
      } else if (element > value) {
        high = mid - 1;
      } else {
        return mid;
      }
    }
    // Searching for 5 in {1,3,7}: mid 1 moves low to 2, then mid 2 moves high to 1, so this
    // returns ~2, which is -3.
    return ~low; // key not found
  }

  public static final int binarySearchLongs(long[] array, int limit, long value) {

    int low = 0;
    int high = limit - 1;

    while (low <= high) {
      int mid = (low + high) >>> 1;
      long element = array[mid];
      if (element < value) {
        low = mid + 1;
      } else if (element > value) {
        high = mid - 1;
      } else {
        return mid;
      }
    }
    return ~low; // key not found
  }
}

/*
 * Holds a constant initial count of zero, assigned in a static initializer.
 */
package app.core;

import java.util.HashMap;

public abstract class CacheDefaults {
  public static final int INITIAL_COUNT;

  static {
    INITIAL_COUNT = 0;
    new HashMap<>();
  }
}

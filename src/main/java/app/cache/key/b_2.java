/*
 * Holds one static ConcurrentHashMap that every caller shares through field a.
 */
package app.cache.key;

import j$.util.concurrent.ConcurrentHashMap;

public abstract class b_2 {
  public static final ConcurrentHashMap a = new ConcurrentHashMap<>();
}

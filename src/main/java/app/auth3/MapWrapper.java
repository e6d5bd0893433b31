/*
 * Subclasses build a Map in createMap, and each asView call wraps this object in a new s51.
 */
package app.auth3;

import com.google.android.gms.internal.ads.s51;

import java.util.Map;

public abstract class MapWrapper {
  public abstract Map createMap();

  public s51 asView() {
    return new s51(this);
  }
}

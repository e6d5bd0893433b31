/*
 * Declares the app_set_id feature, built with the number 1, and exposes it in a one-element
 * feature array.
 */
package app.core;

import ud.Feature;

public abstract class AppSetIdFeatures {
  public static final Feature APP_SET_ID_FEATURE = new Feature("app_set_id", 1L);
  
  public static final Feature[] FEATURES = new Feature[] { APP_SET_ID_FEATURE };
}

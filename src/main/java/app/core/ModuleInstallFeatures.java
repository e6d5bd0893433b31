/*
 * Declares the moduleinstall feature, built with the number 7, and exposes it in a one-element
 * feature array.
 */
package app.core;

import ud.Feature;

public abstract class ModuleInstallFeatures {
  public static final Feature MODULE_INSTALL_FEATURE = new Feature("moduleinstall", 7L);
  
  public static final Feature[] FEATURES = new Feature[] { MODULE_INSTALL_FEATURE };
}

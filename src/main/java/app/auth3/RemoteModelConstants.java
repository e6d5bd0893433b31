/*
 * Keeps a single MultiRoleHelper, created once under the name RemoteModelUtils.
 */
package app.auth3;

import app.multi.MultiRoleHelper;

public abstract class RemoteModelConstants {

  public static final MultiRoleHelper LOGGER =
      new MultiRoleHelper("RemoteModelUtils", "");
}

/*
 * Declares no members, so a subclass inherits nothing from it.
 */
package app.auth3;

public abstract class RemoteModelBase {}

/*
 * Lists three signature modes, DEFAULT, SIGNED and FIXED, with no fields or behavior.
 */
package app.core;

public enum SignatureMode {
    DEFAULT,
    SIGNED,
    FIXED,
}

/*
 * Lists the two code challenge methods, S256 and PLAIN, with no behavior.
 */
package app.auth;

public enum CodeChallengeMethod {
    S256,
    PLAIN
}

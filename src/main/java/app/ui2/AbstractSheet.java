/*
 * Empty abstract class with no members, so subclasses inherit nothing from it.
 */
package app.ui2;

public abstract class AbstractSheet {
}

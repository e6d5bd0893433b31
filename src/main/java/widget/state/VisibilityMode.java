/*
 * Three visibility settings, On, Off and Auto, kept in ViewConfig.
 */
package widget.state;

public enum VisibilityMode {
    On, Off, Auto
}

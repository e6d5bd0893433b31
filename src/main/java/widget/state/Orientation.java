/*
 * Two layout directions; ViewConfig treats an unset one as HORIZONTAL.
 */
package widget.state;

public enum Orientation {
    HORIZONTAL, VERTICAL
}

/*
 * Declares an annotation type with no elements, used only as a marker.
 */
package app.auth3;

public @interface MarkerAnnotation {
}

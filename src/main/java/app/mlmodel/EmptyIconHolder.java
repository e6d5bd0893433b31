/*
 * A static slot for an ImageVectorCache with no code of its own; it stays null until something
 * assigns it.
 */
package app.mlmodel;

import vector.ImageVectorCache;

public abstract class EmptyIconHolder {
    public static ImageVectorCache icon;
}

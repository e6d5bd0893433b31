/*
 * Constant integer arrays shared by camera code: an empty array and three style ids.
 */
package app.camera;

public abstract class CameraAttributes {
    public static final int[] EMPTY_IDS = new int[0];
    public static final int[] STYLE_IDS = {2130969350, 2130969351, 2130969352};
}

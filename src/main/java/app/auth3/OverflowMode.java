/*
 * Maps a mode number to its name: 1 Clip, 2 Ellipsis, 3 Visible, any other value Invalid.
 */
package app.auth3;

public abstract class OverflowMode {
    public static String describeMode(int mode) {
        boolean clip = mode == 1;
        boolean ellipsis = mode == 2;
        boolean visible = mode == 3;
        return clip ? "Clip" : ellipsis ? "Ellipsis" : visible ? "Visible" : "Invalid";
    }
}

/*
 * Mutable bag of view layout settings held in public fields. lineCount starts at 3, selectedIndex
 * at -1, and every other primitive at its zero value. The getters replace a null scale type or
 * orientation with NONE or HORIZONTAL and store it, so later direct field reads see that default
 * too.
 */
package widget.state;

import scaling.ScaleType;

public final class ViewConfig {
    public VisibilityMode visibility;
    public ScaleType scaleType;
    public Orientation orientation;

    public long timestamp;

    public float aspectRatio;
    public int minWidth;
    public int minHeight;
    public int maxWidth;
    public int maxHeight;
    public int leftPadding;
    public int topPadding;
    public int rightPadding;
    public int bottomPadding;
    public boolean clipToPadding;
    public boolean enabled;
    public boolean animated;
    public int gravity;
    public int spanCount;
    public int columnCount;
    public int rowCount;
    public int lineCount = 3;
    public int selectedIndex = -1;


    public ScaleType getScaleType() {
        if (scaleType == null)
            scaleType = ScaleType.NONE;
        return scaleType;
    }

    public Orientation getOrientation() {
        if (orientation == null)
            orientation = Orientation.HORIZONTAL;
        return orientation;
    }
}

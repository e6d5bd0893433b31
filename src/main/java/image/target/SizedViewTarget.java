/*
 * Image view target that also carries a fixed overrideSize chosen by the caller at construction.
 */
package image.target;

import androidx.appcompat.widget.AppCompatImageView;

public final class SizedViewTarget extends ImageViewTarget {
    public final int overrideSize;

    public SizedViewTarget(AppCompatImageView view, int overrideSize) {
        super(view);
        this.overrideSize = overrideSize;
    }
}

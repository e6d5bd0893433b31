/*
 * Works out where a dropdown popup goes relative to its anchor inside the window. The position
 * method builds horizontal and vertical candidate positions in preference order and takes the
 * first of each that fits. When none fits, it places the popup ending at the anchor's right edge
 * and above the anchor. The density converts the content offset and window margin to pixels. The
 * callback receives the anchor and the resulting popup bounds before the position is returned.
 */
package app.cards;

import java.util.Iterator;

import app.auth3.jb_2;

public final class DropdownMenuPositionProvider implements h4.o_2 {
    public final long contentOffset;
    public final e4.b_2 density;
    public final qp.e_2 onPositionCalculated;

    public DropdownMenuPositionProvider(long contentOffset, e4.b_2 density, qp.e_2 onPositionCalculated) {
        xo.c_2.g(density, "density");
        xo.c_2.g(onPositionCalculated, "onPositionCalculated");
        this.contentOffset = contentOffset;
        this.density = density;
        this.onPositionCalculated = onPositionCalculated;
    }

    @Override
    public final long a(e4.l_2 anchorBounds, long windowSize, e4.n_2 layoutDirection, long popupContentSize) {
        xo.c_2.g(anchorBounds, "anchorBounds");
        xo.c_2.g(layoutDirection, "layoutDirection");
        // Pixel margin that vertical placement keeps from the top and bottom of the window.
        // Horizontal placement checks only the window edges.
        int marginPx = this.density.a0(MenuDefaults.WindowMargin);
        long offset = this.contentOffset;
        int offsetX = this.density.a0(e4.g_2.a(offset));
        int offsetY = this.density.a0(e4.g_2.b(offset));
        int left = anchorBounds.a;
        int toRight = left + offsetX;
        int right = anchorBounds.c;
        // Sizes arrive packed in a long: the width is in the upper 32 bits, read by shifting, and
        // the height is read through e4.m_2.b.
        int popupWidth = (int) (popupContentSize >> 32);
        // toRight lines up the popup's left edge with the anchor's left edge, and toLeft lines up
        // its right edge with the anchor's right edge. Example with zero offset, anchor 900..1000,
        // popup 300 wide and window 1080: toRight 900 fails because 900 + 300 > 1080, so toLeft
        // 700 is chosen.
        int toLeft = right - offsetX - popupWidth;
        int windowWidth = (int) (windowSize >> 32);
        int toWindowRight = windowWidth - popupWidth;
        // Horizontal candidates in preference order; the first that fits in the window wins.
        Iterator xCandidates = (layoutDirection == e4.n_2.Ltr
                ? xp.k_2.m(new Integer[]{Integer.valueOf(toRight), Integer.valueOf(toLeft), Integer.valueOf(left < 0 ? 0 : toWindowRight)})
                : xp.k_2.m(new Integer[]{Integer.valueOf(toLeft), Integer.valueOf(toRight), Integer.valueOf(right <= windowWidth ? 0 : toWindowRight)}))
                .iterator();
        Integer fittingX = null;
        while (xCandidates.hasNext()) {
            Integer candidate = (Integer) xCandidates.next();
            int value = candidate.intValue();
            if (value >= 0 && value + popupWidth <= windowWidth) {
                fittingX = candidate;
                break;
            }
        }
        int x = fittingX != null ? fittingX.intValue() : toLeft;
        int toBottom = Math.max(anchorBounds.d + offsetY, marginPx);
        int top = anchorBounds.b;
        int toTop = top - offsetY - e4.m_2.b(popupContentSize);
        int toCenter = top - e4.m_2.b(popupContentSize) / 2;
        int toWindowBottom = e4.m_2.b(windowSize) - e4.m_2.b(popupContentSize) - marginPx;
        // Vertical candidates must keep the margin to both window edges.
        Integer fittingY = null;
        for (Iterator yCandidates = xp.k_2.m(new Integer[]{toBottom, toTop, toCenter, toWindowBottom}).iterator(); yCandidates.hasNext();) {
            Integer candidate = (Integer) yCandidates.next();
            int value = candidate.intValue();
            // Example with margin 48, window height 2000, popup height 500, anchor 1600..1700 and
            // zero offset: toBottom 1700 fails because 2200 > 1952, and toTop 1100 is used.
            if (value >= marginPx && e4.m_2.b(popupContentSize) + value <= e4.m_2.b(windowSize) - marginPx) {
                fittingY = candidate;
                break;
            }
        }
        int y = fittingY != null ? fittingY.intValue() : toTop;
        e4.l_2 popupBounds =
                new e4.l_2(x, y, popupWidth + x, e4.m_2.b(popupContentSize) + y);
        this.onPositionCalculated.invoke(anchorBounds, popupBounds);
        return jb_2.f(x, y);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropdownMenuPositionProvider)) {
            return false;
        }
        DropdownMenuPositionProvider dropdownMenuPositionProvider =
                (DropdownMenuPositionProvider) obj;
        return true
                && this.contentOffset == dropdownMenuPositionProvider.contentOffset
                && xo.c_2.b(this.density, dropdownMenuPositionProvider.density)
                && xo.c_2.b(this.onPositionCalculated, dropdownMenuPositionProvider.onPositionCalculated);
    }

    @Override
    public final int hashCode() {
        // Hashes the offset as Long.hashCode does (high half XOR low half), then folds in density
        // and callback with factor 31. It covers the same fields equals compares.
        return this.onPositionCalculated.hashCode()
                + ((this.density.hashCode()
                                + ((int) (this.contentOffset ^ (this.contentOffset >>> 32))) * 31)
                        * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DropdownMenuPositionProvider(contentOffset=");
        builder.append(e4.g_2.c(this.contentOffset));
        builder.append(", density=");
        builder.append(this.density);
        builder.append(", onPositionCalculated=");
        builder.append(this.onPositionCalculated);
        builder.append(')');
        return builder.toString();
    }
}

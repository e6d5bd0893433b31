/*
 * Holds a list of TransformedRect entries, each a rect with a value, and maps them through a
 * PointTransform. transform builds a new list in which each rect is replaced by the axis-aligned
 * box around its four mapped corners, keeping the value. transformTop sorts the stored list in
 * place, hands each rect and value to transformRect, and keeps at most count results. The
 * two-argument constructor keeps the given list only for mode 2, which is the mode transform uses
 * for its result.
 */
package app.binding;

import android.graphics.PointF;
import android.graphics.RectF;

import geometry.PointTransform;
import geometry.TransformedRect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BoundsList {
    /**
     * Raw list whose elements are read as TransformedRect; transformTop sorts it in place, so its
     * order can change after that call.
     */
    public final List quads;

    public BoundsList() {
        quads = new ArrayList();
    }

    // Any mode other than 2 starts from an empty list
    public BoundsList(final int mode, final ArrayList quads) {
        if (mode != 2) {
            this.quads = new ArrayList();
            return;
        }
        // Mode 2 stores the caller's list itself, not a copy, so later changes through either
        // reference are shared.
        this.quads = quads;
    }

    public final List transformTop(final int count, final PointTransform pointTransform) {
        List results = new ArrayList();
        List quadsList = quads;
        // Elements must be mutually Comparable, as Collections.sort needs; sorting before the cut
        // makes count keep the first entries in that order.
        Collections.sort(quadsList);
        for (TransformedRect t : (List<TransformedRect>) quadsList) {
            results.add(pointTransform.transformRect(t.rect, t.value));
        }
        // Every entry is transformed even past count; the cut clamps to the size, so count 3 with
        // 5 entries keeps 3, count 10 keeps all 5, and a negative count makes subList throw.
        return results.subList(0, Math.min(count, results.size()));
    }

    public final BoundsList transform(final PointTransform pointTransform) {
        ArrayList results = new ArrayList();
        // Each entry gets a fresh box that starts inverted (left and top at Float.MAX_VALUE, right
        // and bottom at -Float.MAX_VALUE), so it has extent only from the corners included into
        // it.
        for (TransformedRect tr : (List<TransformedRect>) quads) {
            // Bounding box of the four transformed corners
            RectF fit = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
            PointF corner = new PointF();
            RectF rect = tr.rect;
            corner.set(rect.left, rect.top);
            PointF topLeft = pointTransform.transformPoint(corner);
            TransformedRect.include(fit, topLeft);
            // The point just mapped is reused as the input for the next corner; each one is
            // overwritten only after include has read it, and the same order holds down to the
            // last corner.
            topLeft.set(rect.right, rect.top);
            PointF topRight = pointTransform.transformPoint(topLeft);
            TransformedRect.include(fit, topRight);
            topRight.set(rect.right, rect.bottom);
            PointF bottomRight = pointTransform.transformPoint(topRight);
            TransformedRect.include(fit, bottomRight);
            bottomRight.set(rect.left, rect.bottom);
            TransformedRect.include(fit, pointTransform.transformPoint(bottomRight));
            // With a transform that doubles coordinates, rect (0,0,10,20) maps to corners (0,0),
            // (20,0), (20,40), (0,40), giving (0,0,20,40) when include widens the box; the value
            // is carried over unchanged.
            results.add(new TransformedRect(fit, tr.value));
        }
        return new BoundsList(2, results);
    }
}

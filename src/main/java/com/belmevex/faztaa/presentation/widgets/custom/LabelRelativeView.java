/*
 * Relative layout that paints a diagonal ribbon label across one corner, on top of its normal
 * drawing. All label settings and paint objects live in a LabelDrawer. onDraw rebuilds two paths
 * for the chosen corner: a four-sided band for the background, and a two-point line along the
 * band's middle for the text. It then fills and outlines the band and writes the text along the
 * line. Each setter changes the LabelDrawer only when the new value differs, and then calls
 * invalidate to redraw.
 */
package com.belmevex.faztaa.presentation.widgets.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import ql.LabelDrawer;

import xo.Intrinsics;

public final class LabelRelativeView extends RelativeLayout {
    public LabelDrawer utils;

    public LabelRelativeView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs, 0);
        // The same attrs and a zero default style attribute go to the LabelDrawer, whose fields
        // supply the initial label settings read below.
        this.utils = new LabelDrawer(ctx, attrs, 0);
    }

    public final int getLabelBackgroundColor() {
        return this.utils.backgroundColor;
    }

    public final int getLabelDistance() {
        LabelDrawer labelDrawer = this.utils;
        // Distance is stored in pixels, so the getter converts it back to dp; getLabelHeight and
        // getLabelTextSize do the same.
        return labelDrawer.pxToDp(labelDrawer.distance);
    }

    public final int getLabelHeight() {
        LabelDrawer labelDrawer = this.utils;
        return labelDrawer.pxToDp(labelDrawer.height);
    }

    public final int getLabelOrientation() {
        return this.utils.orientation;
    }

    public final String getLabelText() {
        return this.utils.text;
    }

    public final int getLabelTextColor() {
        return this.utils.textColor;
    }

    public final int getLabelTextSize() {
        LabelDrawer labelDrawer = this.utils;
        return labelDrawer.pxToDp(labelDrawer.textSize);
    }

    public final LabelDrawer getUtils() {
        return this.utils;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.g(canvas, "canvas");
        super.onDraw(canvas);
        LabelDrawer labelDrawer = this.utils;
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // Nothing is drawn when the label is hidden or its text is null; the layout's own drawing
        // from super.onDraw still happens.
        if (labelDrawer.visual) {
            String str = labelDrawer.text;
            if (str == null) {
                return;
            }
            // Worked example with distance 10 and height 20 in a w by h view: halfHeight is 10,
            // offset 20, right w-30, bottom h-30. Orientation 1 then gives the band
            // (0,10),(10,0),(30,0),(0,30) and the text line (0,20) to (20,0), midway between the
            // band's two diagonal edges.
            int distance = labelDrawer.distance;
            int height = labelDrawer.height;
            int halfHeight = height / 2;
            float offset = halfHeight + distance;
            int right = (measuredWidth - distance) - height;
            float viewWidth = measuredWidth;
            int bottom = (measuredHeight - distance) - height;
            float viewHeight = measuredHeight;
            float half = halfHeight;
            int orientation = labelDrawer.orientation;
            Path backgroundPath = labelDrawer.backgroundPath;
            Path textPath = labelDrawer.textPath;
            // 1 = top left, 2 = top right, 3 = bottom left, 4 = bottom right corner
            if (orientation != 1) {
                if (orientation != 2) {
                    if (orientation != 3) {
                        if (orientation == 4) {
                            // With the example numbers, the band here is
                            // (w-30,h),(w,h-30),(w,h-10),(w-10,h) and the text runs from (w-20,h)
                            // to (w,h-20).
                            backgroundPath.reset();
                            backgroundPath.moveTo(right, viewHeight);
                            backgroundPath.lineTo(viewWidth, bottom);
                            backgroundPath.lineTo(viewWidth, labelDrawer.height + bottom);
                            backgroundPath.lineTo(right + labelDrawer.height, viewHeight);
                            backgroundPath.close();
                            textPath.reset();
                            textPath.moveTo(right + half, viewHeight);
                            textPath.lineTo(viewWidth, half + bottom);
                            textPath.close();
                        }
                    } else {
                        backgroundPath.reset();
                        backgroundPath.moveTo(0.0f, bottom);
                        backgroundPath.lineTo(labelDrawer.height + distance, viewHeight);
                        backgroundPath.lineTo(distance, viewHeight);
                        backgroundPath.lineTo(0.0f, bottom + labelDrawer.height);
                        backgroundPath.close();
                        textPath.reset();
                        textPath.moveTo(0.0f, half + bottom);
                        textPath.lineTo(labelDrawer.distance + half, viewHeight);
                        textPath.close();
                    }
                } else {
                    backgroundPath.reset();
                    backgroundPath.moveTo(right, 0.0f);
                    backgroundPath.lineTo(labelDrawer.height + right, 0.0f);
                    backgroundPath.lineTo(viewWidth, labelDrawer.distance);
                    backgroundPath.lineTo(viewWidth, distance + labelDrawer.height);
                    backgroundPath.close();
                    textPath.reset();
                    textPath.moveTo(right + half, 0.0f);
                    textPath.lineTo(viewWidth, labelDrawer.distance + half);
                    textPath.close();
                }
            } else {
                backgroundPath.reset();
                backgroundPath.moveTo(0.0f, distance);
                backgroundPath.lineTo(distance, 0.0f);
                backgroundPath.lineTo(height + distance, 0.0f);
                backgroundPath.lineTo(0.0f, height + distance);
                backgroundPath.close();
                textPath.reset();
                textPath.moveTo(0.0f, labelDrawer.distance + half);
                textPath.lineTo(labelDrawer.distance + half, 0.0f);
                textPath.close();
            }
            Paint fillPaint = labelDrawer.fillPaint;
            fillPaint.setColor(labelDrawer.backgroundColor);
            Paint strokePaint = labelDrawer.strokePaint;
            strokePaint.setColor(labelDrawer.strokeColor);
            strokePaint.setStrokeWidth(labelDrawer.strokeWidth);
            // The fill is drawn first and the stroke second over the same path, so the outline
            // sits on top of the fill.
            canvas.drawPath(backgroundPath, fillPaint);
            canvas.drawPath(backgroundPath, strokePaint);
            Paint textPaint = labelDrawer.textPaint;
            textPaint.setTextSize(labelDrawer.textSize);
            textPaint.setColor(labelDrawer.textColor);
            textPaint.getTextBounds(str, 0, str.length(), labelDrawer.textBounds);
            textPaint.setTypeface(Typeface.defaultFromStyle(labelDrawer.textStyle));
            // Centre the text along the diagonal of the ribbon
            float diagonal = (float) ((offset * 1.4142135f) / 2.0f);
            Rect bounds = labelDrawer.textBounds;
            // The text line's length is offset times the square root of 2, so diagonal is half
            // that length. With offset 20 it is about 14.14, and text 20 pixels wide starts at
            // 4.14. Text wider than the line would get a negative start, which is clamped to 0.
            float hOffset = diagonal - (bounds.width() / 2);
            if (hOffset < 0.0f) {
                hOffset = 0.0f;
            }
            // A positive vertical offset puts the baseline half the text height below the line,
            // which centres the glyphs on it.
            canvas.drawTextOnPath(str, textPath, hOffset, bounds.height() / 2, textPaint);
        }
    }

    public final void setLabelBackgroundColor(int value) {
        LabelDrawer labelDrawer = this.utils;
        if (labelDrawer.backgroundColor != value) {
            labelDrawer.backgroundColor = value;
            invalidate();
        }
    }

    public final void setLabelDistance(int value) {
        LabelDrawer labelDrawer = this.utils;
        // The dp value is converted twice, once to compare and once to store; invalidate runs only
        // when the pixel value changes.
        if (labelDrawer.distance != labelDrawer.dpToPx(value)) {
            labelDrawer.distance = labelDrawer.dpToPx(value);
            invalidate();
        }
    }

    public final void setLabelHeight(int value) {
        LabelDrawer labelDrawer = this.utils;
        if (labelDrawer.height != labelDrawer.dpToPx(value)) {
            labelDrawer.height = labelDrawer.dpToPx(value);
            invalidate();
        }
    }

    public final void setLabelOrientation(int value) {
        LabelDrawer labelDrawer = this.utils;
        // Values outside 1 to 4 are silently ignored, as is the current value.
        if (labelDrawer.orientation != value && value <= 4 && value >= 1) {
            labelDrawer.orientation = value;
            invalidate();
        }
    }

    public final void setLabelText(String value) {
        LabelDrawer labelDrawer = this.utils;
        String str = labelDrawer.text;
        // When the current text is null, the value is always stored. A null value replaces
        // non-null text, and onDraw then skips the label.
        if (str == null || !str.equals(value)) {
            labelDrawer.text = value;
            invalidate();
        }
    }

    public final void setLabelTextColor(int value) {
        LabelDrawer labelDrawer = this.utils;
        if (labelDrawer.textColor != value) {
            labelDrawer.textColor = value;
            invalidate();
        }
    }

    public final void setLabelTextSize(int value) {
        LabelDrawer labelDrawer = this.utils;
        // Like distance and height, text size is given in dp and stored in pixels, and the getter
        // converts it back from pixels.
        if (labelDrawer.textSize != labelDrawer.dpToPx(value)) {
            labelDrawer.textSize = labelDrawer.dpToPx(value);
            invalidate();
        }
    }

    public final void setLabelVisual(boolean showLabel) {
        LabelDrawer labelDrawer = this.utils;
        if (labelDrawer.visual != showLabel) {
            labelDrawer.visual = showLabel;
            invalidate();
        }
    }

    public final void setUtils(LabelDrawer labelDrawer) {
        Intrinsics.g(labelDrawer, "<set-?>");
        // Swaps the whole LabelDrawer without calling invalidate, so the new settings show only on
        // the next redraw.
        this.utils = labelDrawer;
    }
}

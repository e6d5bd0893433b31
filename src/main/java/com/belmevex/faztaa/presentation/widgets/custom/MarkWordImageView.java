/*
 * Image view where the user drags a finger over an image to select recognised words. setWords
 * supplies the word annotations and a scale that maps their bounding-box coordinates into view
 * pixels. onDraw paints the finger stroke, an outline around every word and a second outline
 * around each selected word. onTouchEvent keeps one stroke per gesture. On every touch event it
 * adds each word whose enlarged box contains the touch point to a sorted index list. It then
 * reports the joined word descriptions through the StringCallback.
 */
package com.belmevex.faztaa.presentation.widgets.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.BoundingPoly;
import com.belmevex.faztaa.domain.models.TextAnnotations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.cards.StringCallback;

public class MarkWordImageView extends AppCompatImageView {
    public List<TextAnnotations> fullWords;
    public StringCallback markChangeListener;
    public Paint strokePaint;
    // Outline of a selected word box
    public Paint detectedPaint;
    // Outline of every detected word box
    public Paint notDetectedPaint;
    public Path currentPath;
    public float scale;
    /**
     * Last accepted touch point: set on down, moved forward on move only past the 4-pixel
     * threshold, and used as the end point on up.
     */
    public float downX, downY;
    public String selectedText;
    /**
     * Holds at most the current gesture's stroke, since each down removes the previous path before
     * adding a new one.
     */
    public final ArrayList<Path> completedPaths;
    public final  ArrayList<Path> undonePaths;
    public final HashSet<Integer> selectedIndexSet;
    /**
     * Indices into fullWords, kept free of duplicates and sorted after each touch event.
     */
    public final ArrayList<Integer> selectedIndices;

    public MarkWordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fullWords = new ArrayList<TextAnnotations>();
        selectedIndices = new ArrayList<>();
        completedPaths = new ArrayList<>();
        undonePaths = new ArrayList<>();
        selectedIndexSet = new HashSet<>();
        scale = 1;
        setFocusable(true);
        setFocusableInTouchMode(true);

        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setDither(true);
        this.strokePaint.setColor(Color.YELLOW);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // A wide, round-capped stroke at alpha 50 of 255, so the drawn path is mostly see-through
        // over the image.
        this.strokePaint.setStrokeWidth(25);
        this.strokePaint.setAlpha(50);

        this.notDetectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.notDetectedPaint.setColor(getResources().getColor(R.color.color_not_detect));
        this.notDetectedPaint.setStrokeWidth(4);

        this.detectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.detectedPaint.setColor(getResources().getColor(R.color.color_detect));
        this.detectedPaint.setStrokeWidth(4);

        this.currentPath = new Path();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Strokes are drawn after super.onDraw so they lie over the image, and before the boxes so
        // the outlines stay visible above them.
        for (Path p : completedPaths) {
            canvas.drawPath(p, this.strokePaint);
        }

        // Outline every detected word, then highlight the selected ones
        if (fullWords != null && fullWords.size() > 0) {
            for (int i = 0; i < fullWords.size(); i++) {
               drawWordBox(canvas, i, notDetectedPaint);
            }

            // Selected boxes are drawn last, so their color covers the general outline of the same
            // word.
            if (selectedIndices != null && selectedIndices.size() > 0) {
                for (int i = 0; i < selectedIndices.size(); i++) {
                    drawWordBox(canvas, selectedIndices.get(i), detectedPaint);
                }
            }
        }

    }

    /**
     * Expects at least four vertices, ordered top-left, top-right, bottom-right, bottom-left;
     * fewer throws IndexOutOfBoundsException. Each corner is pushed 2 units outward before
     * scaling: vertex (100,50) at scale 0.5 becomes the top-left point (49,24).
     */
    public final void drawWordBox(Canvas canvas, int index, Paint color) {

        List<BoundingPoly.Vertex> wordVertexes = fullWords.get(index).getBoundingPoly().getVertices();

        int leftTopX = wordVertexes.get(0).getX();
        int leftTopY = wordVertexes.get(0).getY();
        
        int rightTopX = wordVertexes.get(1).getX();
        int rightTopY = wordVertexes.get(1).getY();
        
        int rightBottomX = wordVertexes.get(2).getX();
        int rightBottomY = wordVertexes.get(2).getY();
        
        int leftBottomX = wordVertexes.get(3).getX();
        int leftBottomY = wordVertexes.get(3).getY();

        // Top left to top right
        canvas.drawLine((float) (leftTopX - 2) * scale, (float) (leftTopY - 2) * scale, (float) (rightTopX + 2) * scale, (float) (rightTopY - 2) * scale, color);

        // Top right to bottom right
        canvas.drawLine((float) (rightTopX + 2) * scale, (float) (rightTopY - 2) * scale, (float) (rightBottomX + 2) * scale, (float) (rightBottomY + 2) * scale, (color));

        // Bottom right to bottom left
        canvas.drawLine((float) (rightBottomX + 2) * scale, (float) (rightBottomY + 2) * scale, (float) (leftBottomX - 2) * scale, (float) (leftBottomY + 2) * scale, (color));

        // Bottom left to top left
        canvas.drawLine((float) (leftBottomX - 2) * scale, (float) (leftBottomY + 2) * scale, (float) (leftTopX - 2) * scale, (float) (leftTopY - 2) * scale, (color));
    }

    /**
     * Offsets are added in word coordinates before scaling, and the result is truncated to int: x
     * 100 with offset -4 at scale 0.5 gives 48.
     */
    public final Point getVertexPoint(int index, int vertexIndex, int offsetX, int offsetY) {
        return new Point((int) (((fullWords.get(index).getBoundingPoly()
                .getVertices().get(vertexIndex).getX() + offsetX) * scale)), (int) (((fullWords.get(index).getBoundingPoly().getVertices().get(vertexIndex).getY() + offsetY) * scale)));
    }

    /**
     * Replaces the words and clears any drawn stroke and selected indices.
     */
    public final void setWords(List wordsList, float scale) {
        // The list's elements must be TextAnnotations, because drawing and hit testing read the
        // raw list as that type.
        this.scale = scale;
        fullWords = wordsList;
        completedPaths.clear();
        selectedIndices.clear();
        selectedIndexSet.clear();
        this.currentPath.reset();
        invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();
        Point testPoint;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                selectedText = "";
                // Net effect of this block: the previous stroke is dropped, the selection is
                // emptied, and a fresh path joins completedPaths before its first point, so it is
                // drawn live as it grows.
                if (this.completedPaths.size() > 0) {
                    undonePaths.add(this.completedPaths.remove(completedPaths.size() - 1));
                    invalidate();
                }
                if (!selectedIndexSet.isEmpty()) {
                    selectedIndexSet.clear();
                }
                if (!selectedIndices.isEmpty()) {
                    selectedIndices.clear();
                }
                if (!undonePaths.isEmpty()) {
                    undonePaths.clear();
                }
                this.currentPath = new Path();
                this.completedPaths.add(this.currentPath);

                this.currentPath.reset();
                this.currentPath.moveTo(eventX, eventY);
                downX = eventX;
                downY = eventY;

                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:

                // Moves closer than 4 pixels on both axes are skipped. Otherwise a quadratic curve
                // uses the previous point as control and the midpoint as end: from (0,0), a move
                // to (10,2) adds a curve ending at (5,1).
                float dx = Math.abs(eventX - downX);
                float dy = Math.abs(eventY - downY);

                if (dx >= 4 || dy >= 4) {
                    this.currentPath.quadTo(downX, downY, (eventX + downX) / 2, (eventY + downY) / 2);
                    downX = eventX;
                    downY = eventY;
                }
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                // The stroke ends at the last accepted point, which differs from the lift position
                // when the final move stayed under the threshold.
                this.currentPath.lineTo(downX, downY);
                invalidate();
                break;
        }
        // Hit testing runs for every action, down included, so words under the first touch and
        // along the whole drag build up the selection.
        testPoint = new Point((int) eventX, (int) eventY);

        // for each box in fullWord list, check whether the touch point selects that word
        boolean isFinishEvent = event.getAction() == MotionEvent.ACTION_UP;

        if (fullWords != null && fullWords.size() > 0) {
            for (int wordPos = 0; wordPos < fullWords.size(); wordPos++) {
                boolean inside = false;

                Point[] wordVertexes = new Point[4];
                // Each corner is pushed 4 units outward in word coordinates, so touches just
                // outside a box still count.
                wordVertexes[0] = getVertexPoint(wordPos, 0, -4, -4);
                wordVertexes[1] = getVertexPoint(wordPos, 1, 4, -4);
                wordVertexes[2] = getVertexPoint(wordPos, 2, 4, 4);
                wordVertexes[3] = getVertexPoint(wordPos, 3, -4, 4);

                // Ray casting: is the touch point inside the slightly enlarged word box?
                for (int i = 0, j = 3; i < 4; j = i++) {
                    // Each edge from vertex j to i that straddles the touch y and crosses that row
                    // to the right of the touch x flips inside; an odd count means the point is
                    // inside. The straddle test excludes equal y values, so the integer division
                    // never divides by zero. Example: corners (0,0),(10,0),(10,10),(0,10) with
                    // touch (5,5) flip once, on the x=10 edge.
                    if (((wordVertexes[i].y > testPoint.y) != (wordVertexes[j].y > testPoint.y)) &&
                            testPoint.x < (wordVertexes[j].x - wordVertexes[i].x) * (testPoint.y - wordVertexes[i].y) / (wordVertexes[j].y - wordVertexes[i].y) + wordVertexes[i].x) {
                        inside = !inside;
                    }
                }

                if (inside) {
                    // A linear scan keeps each index once while the finger stays over a word
                    // across many events.
                    if (!selectedIndices.isEmpty()) {
                        boolean isContain = false;
                        for (int i = 0; i < selectedIndices.size(); i++) {
                            if (selectedIndices.get(i).equals(wordPos)) {
                                isContain = true;
                            }
                        }
                        if (!isContain) {
                            selectedIndices.add(wordPos);
                        }
                    } else {
                        selectedIndices.add(wordPos);
                    }

                }
            }
        }

        // Sorting makes the text follow the order of fullWords, not the order in which words were
        // touched.
        Collections.sort(selectedIndices);

        if (markChangeListener != null) {
            StringBuilder chosenString = new StringBuilder();
            for (int i = 0; i < selectedIndices.size(); i++) {
                chosenString.append(" ").append(fullWords.get(selectedIndices.get(i)).getDescription());
            }
            selectedText = chosenString.toString();
            // selectedText is rebuilt only when a listener is set. A lift reports through
            // onNameChanged and every other action through onMessage. Each word adds a leading
            // space, which trim removes.
            if (isFinishEvent) {
                markChangeListener.onNameChanged(selectedText.trim());
            } else {
                markChangeListener.onMessage(selectedText.trim());
            }
        }

        // Consuming every event, down included, keeps the following move and up events coming to
        // this view.
        return true;
    }

    public void setOnMarkChangeListener(StringCallback listener) {
        this.markChangeListener = listener;
    }

    public List<TextAnnotations> getFullWords() {
        return fullWords;
    }

    /**
     * Builds a new list in sorted index order.
     */
    public List<TextAnnotations> getSelectedWords() {
        List<TextAnnotations> result = new ArrayList<>();
        for (int i = 0; i < selectedIndices.size(); i++) {
            result.add(fullWords.get(selectedIndices.get(i)));
        }
        return result;
    }

    /**
     * Sends the text instead of returning it: each description is followed by one space, the
     * trailing space is kept, and nothing is sent without a listener.
     */
    public void getFullText() {
        String fullText = "";
        for (int i = 0; i < fullWords.size(); i++) {
            fullText += fullWords.get(i).getDescription() + " ";
        }
        if (markChangeListener != null) {
            markChangeListener.onValueChanged(fullText);
        }
    }

}

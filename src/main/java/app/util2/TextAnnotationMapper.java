/*
 * Converts a recognized text block into a TextAnnotations model. The locale is copied as is, and a
 * null description becomes an empty string. Each corner point becomes a vertex with the same x and
 * y, in the same order. A null point array gives an empty vertex list, so the bounding polygon is
 * never built from null. The constructor sets up a LazyImpl from GrammarSource.DEFAULT, which the
 * static conversion does not read.
 */
package app.util2;

import android.graphics.Point;

import com.belmevex.faztaa.domain.models.BoundingPoly;
import com.belmevex.faztaa.domain.models.TextAnnotations;

import app.ui.grammar.GrammarSource;

import lang.LazyImpl;

import ocr.RawAnnotation;

import java.util.ArrayList;

public final class TextAnnotationMapper {
    public final LazyImpl lazyMapper;

    // Builds TextAnnotations from a recognized text block, turning its corner points into vertices
    public static final TextAnnotations toTextAnnotations(TextAnnotationMapper textAnnotationMapper, RawAnnotation rawAnnotation) {
        // Dereferences the mapper so that a null argument fails here with a NullPointerException.
        textAnnotationMapper.getClass();
        TextAnnotations textAnnotations = new TextAnnotations();
        textAnnotations.setLocale(rawAnnotation.locale);
        String str = rawAnnotation.description;
        if (str == null) {
            str = "";
        }
        textAnnotations.setDescription(str);
        Point[] points = rawAnnotation.points;
        ArrayList<BoundingPoly.Vertex> vertices;
        if (points != null) {
            // For example, three points become three vertices, in the order they appear in the
            // array.
            vertices = new ArrayList<>(points.length);
            for (Point point : points) {
                BoundingPoly.Vertex vertex = new BoundingPoly.Vertex();
                vertex.setX(point.x);
                vertex.setY(point.y);
                vertices.add(vertex);
            }
        } else {
            vertices = new ArrayList<>();
        }
        textAnnotations.setBoundingPoly(new BoundingPoly(vertices));
        return textAnnotations;
    }

    public TextAnnotationMapper() {
        this.lazyMapper = new LazyImpl(GrammarSource.DEFAULT);
    }

}

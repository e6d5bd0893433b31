/*
 * Lazily builds a 24-unit rounded delete icon in solid black and caches it in the static field, so
 * later calls return the same object. The shape is two closed subpaths, a bin body and a lid bar
 * with a handle, added to the builder as one black-filled path.
 */
package app.mlmodel;

import java.util.ArrayList;

import app.receivers.VectorPathBuilder;
import graphics.ColorConstants;
import graphics.SolidColorBrush;
import paths.BuilderFinisher;
import vector.ImageVectorBuilder;
import vector.ImageVectorCache;
import vector.ImageVectorDefaults;

public abstract class DeleteIcon {
    public static ImageVectorCache icon;

    public static final ImageVectorCache getIcon() {
        ImageVectorCache imageVectorCache = icon;
        if (imageVectorCache != null) {
            return imageVectorCache;
        }
        // The name and the four 24.0 dimensions are passed as given; the remaining arguments are
        // builder defaults.
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = ImageVectorDefaults.defaultFillType;
        SolidColorBrush solidColor = new SolidColorBrush(ColorConstants.black);
        VectorPathBuilder path = BuilderFinisher.startPath(6, 6.0f, 19.0f);
        // The body subpath traces clockwise from the bottom-left, with 2-unit rounded corners, and
        // closes back to its start. It spans x 6 to 18 and y 7 to 21: the relative moves 2, 8 and
        // 2 cover 12 units across, and the final +10 climbs from y 9 back to 19.
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(8.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.verticalLineTo(9.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.horizontalLineTo(8.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.verticalLineToRelative(10.0f);
        path.close();
        // The lid runs left from (18, 4) and rises 0.71 units diagonally into a handle edge
        // spanning about x 9.2 to 14.8. It then forms a 12-unit bar between y 4 and 6 whose ends
        // are rounded by the reflective curves.
        path.moveTo(18.0f, 4.0f);
        path.horizontalLineToRelative(-2.5f);
        path.lineToRelative(-0.71f, -0.71f);
        path.curveToRelative(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f);
        path.horizontalLineTo(9.91f);
        path.curveToRelative(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
        path.lineTo(8.5f, 4.0f);
        path.horizontalLineTo(6.0f);
        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
        path.horizontalLineToRelative(12.0f);
        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, solidColor);
        ImageVectorCache result = builder.build();
        // Storing the result before returning is what makes every later call take the early
        // return.
        icon = result;
        return result;
    }
}

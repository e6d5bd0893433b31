/*
 * Lazily builds a 24-unit rounded edit (pencil) icon in solid black and caches it in the static
 * field for later calls. It has two closed subpaths: the pencil shaft with a rounded back end, and
 * a separate tip cap.
 */
package app.mlmodel;

import java.util.ArrayList;

import app.receivers.VectorPathBuilder;
import graphics.ColorConstants;
import graphics.SolidColorBrush;
import vector.ImageVectorBuilder;
import vector.ImageVectorCache;
import vector.ImageVectorDefaults;

public abstract class EditIcon {
    public static ImageVectorCache icon;

    public static final ImageVectorCache getIcon() {
        ImageVectorCache imageVectorCache = icon;
        if (imageVectorCache != null) {
            return imageVectorCache;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = ImageVectorDefaults.defaultFillType;
        SolidColorBrush solidColor = new SolidColorBrush(ColorConstants.black);
        VectorPathBuilder path = new VectorPathBuilder(6);
        // The shaft starts at (3, 17.46), drops to y 20.5 and rounds into the bottom corner. It
        // runs diagonally up to (17.81, 9.94), steps back by (-3.75, -3.75) to (14.06, 6.19), and
        // returns along the parallel edge to its start.
        path.moveTo(3.0f, 17.46f);
        path.verticalLineToRelative(3.04f);
        path.curveToRelative(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f);
        path.horizontalLineToRelative(3.04f);
        path.curveToRelative(0.13f, 0.0f, 0.26f, -0.05f, 0.35f, -0.15f);
        path.lineTo(17.81f, 9.94f);
        path.lineToRelative(-3.75f, -3.75f);
        path.lineTo(3.15f, 17.1f);
        path.curveToRelative(-0.1f, 0.1f, -0.15f, 0.22f, -0.15f, 0.36f);
        path.close();
        // The cap runs from (20.71, 7.04) around the top-right rounded corner to (15.13, 5.12),
        // then out by (3.75, 3.75). That 3.75 diagonal matches the shaft's far edge, so the two
        // shapes sit side by side with a thin gap between them.
        path.moveTo(20.71f, 7.04f);
        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        path.lineToRelative(-2.34f, -2.34f);
        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.lineToRelative(-1.83f, 1.83f);
        path.lineToRelative(3.75f, 3.75f);
        path.lineToRelative(1.83f, -1.83f);
        path.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, solidColor);
        ImageVectorCache result = builder.build();
        icon = result;
        return result;
    }
}

/*
 * Lazily builds a 24-unit rounded font-download icon in solid black and caches it in the static
 * field. It has three closed subpaths: a small triangle, a rounded square background and the
 * letter outline. The triangle sits exactly inside the letter, forming its counter.
 */
package app.mlmodel;

import java.util.ArrayList;

import app.receivers.VectorPathBuilder;
import graphics.ColorConstants;
import graphics.SolidColorBrush;
import vector.ImageVectorBuilder;
import vector.ImageVectorCache;
import vector.ImageVectorDefaults;

public abstract class FontDownloadIcon {
    public static ImageVectorCache icon;

    public static final ImageVectorCache getIcon() {
        ImageVectorCache imageVectorCache = icon;
        if (imageVectorCache != null) {
            return imageVectorCache;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.FontDownload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = ImageVectorDefaults.defaultFillType;
        SolidColorBrush solidColor = new SolidColorBrush(ColorConstants.black);
        VectorPathBuilder path = new VectorPathBuilder(6);
        // The triangle's corners are (9.93, 13.5), (14.07, 13.5) and (12, 7.98); it is the
        // crossbar hole of the letter.
        path.moveTo(9.93f, 13.5f);
        path.horizontalLineToRelative(4.14f);
        path.lineTo(12.0f, 7.98f);
        path.lineTo(9.93f, 13.5f);
        path.close();
        // The background square spans 2 to 22 on both axes, with 2-unit rounded corners built from
        // relative curves.
        path.moveTo(20.0f, 2.0f);
        path.lineTo(4.0f, 2.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.verticalLineToRelative(16.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(16.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.lineTo(22.0f, 4.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.close();
        // The letter starts at its lower-right foot, crosses the bar at y 15.5 and runs 10.81
        // units diagonally up each side to a rounded apex near (12, 5.5). The last curves round
        // the feet before closing.
        path.moveTo(15.71f, 17.88f);
        path.lineToRelative(-0.9f, -2.38f);
        path.lineTo(9.17f, 15.5f);
        path.lineToRelative(-0.89f, 2.37f);
        path.curveToRelative(-0.14f, 0.38f, -0.5f, 0.63f, -0.91f, 0.63f);
        path.curveToRelative(-0.68f, 0.0f, -1.15f, -0.69f, -0.9f, -1.32f);
        path.lineToRelative(4.25f, -10.81f);
        path.curveToRelative(0.22f, -0.53f, 0.72f, -0.87f, 1.28f, -0.87f);
        path.reflectiveCurveToRelative(1.06f, 0.34f, 1.27f, 0.87f);
        path.lineToRelative(4.25f, 10.81f);
        path.curveToRelative(0.25f, 0.63f, -0.22f, 1.32f, -0.9f, 1.32f);
        path.curveToRelative(-0.4f, 0.0f, -0.76f, -0.25f, -0.91f, -0.62f);
        path.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, solidColor);
        ImageVectorCache result = builder.build();
        icon = result;
        return result;
    }
}

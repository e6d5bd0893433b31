/*
 * Draws a soft black drop shadow under a rounded rectangle that fills the draw scope; the
 * rectangle itself is transparent, so only the shadow shows.
 */
package app.notebook.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb

object ShadowDrawer : ((DrawScope) -> Unit) {

    override fun invoke(scope: DrawScope) {
        /*----- 透明度 -----*/
        val alpha = 0.3f
        /*----- 陰影の色（Shadow Color） -----*/
        val shadowColor = Color.Black.copy(alpha = alpha).toArgb()
        /*----- 背景色（Background Color） -----*/
        val bgColor = Color.Transparent.toArgb()

        // Drawing goes through the underlying canvas with the framework paint, because the shadow
        // layer is a platform Paint feature.
        val canvas = scope.drawContext.canvas
        val paint = Paint()
        paint.asFrameworkPaint().apply {
            /*----- 背景 -----*/
            color = bgColor
            /*----- 陰影 -----*/
            setShadowLayer(
                /*----- ぼかし -----*/
                12f,
                /*----- オフセットX -----*/
                20f,
                /*----- オフセットY -----*/
                20f,
                /*----- 陰影の色 -----*/
                shadowColor
            )
        }
        /*----- RoundRect -----*/
        canvas.drawRoundRect(20f, 0f, scope.size.width, scope.size.height, 30f, 30f, paint)
    }
}

/*
 * Bundles thirty unrelated one-argument callbacks into one class, and the constructor id picks
 * which branch invoke runs. The branches cover Int identity or negation, shadow drawing, circular
 * layer clipping, navigation options, a swipe threshold, a regex-match parser and BaseHistoryData
 * type predicates. Callers use the shared INSTANCE_n objects, and each branch casts p1 to the type
 * it expects, so wiring the wrong instance to a call site fails at the cast.
 */
package app.notebook.ui

import com.belmevex.faztaa.data.models.BaseHistoryData
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.domain.models.SimpleWord
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FractionalThreshold
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.navigation.NavOptionsBuilder

class MultiLambda(private val id: Int) : (Any?) -> Any? {
    /**
     * The when is an expression of type Any?, so each empty branch yields Unit, and the else
     * branch catches id 29 and any id outside 0..28.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> {
            // Identity mapping; ids 4, 6 and 11 return their Int argument the same way.
            val index = p1 as Int
            index
        }
        1 -> {
            // Draws a white rounded rectangle with a shadow of radius 40, offset 30 right and 20
            // down, in black at 30% alpha, from x 20 to the full width, with corner radii of 30.
            val scope = p1 as DrawScope
            val shadowColor = Color.Black.copy(alpha = 0.3f).toArgb()
            val fillColor = Color.White.toArgb()
            val canvas = scope.drawContext.canvas
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            frameworkPaint.color = fillColor
            frameworkPaint.setShadowLayer(40f, 30f, 20f, shadowColor)
            canvas.drawRoundRect(20f, 0f, scope.size.width, scope.size.height, 30f, 30f, paint)
            Unit
        }
        2 -> {
            // Clips the layer to a circle; ids 9 and 15 do the same.
            val scope = p1 as GraphicsLayerScope
            scope.clip = true
            scope.shape = CircleShape
            Unit
        }
        3 -> {
            // Negates the argument, so 3 maps to -3; id 5 does the same.
            val signup = p1 as Int
            -signup
        }
        4 -> {
            val wordIndex = p1 as Int
            wordIndex
        }
        5 -> {
            val idx = p1 as Int
            -idx
        }
        6 -> {
            val index = p1 as Int
            index
        }
        7 -> {
            // Keeps at most one copy of the destination on top of the back stack; ids 8 and 23 set
            // the same option.
            val builder = p1 as NavOptionsBuilder
            builder.launchSingleTop = true
            Unit
        }
        8 -> {
            val builder = p1 as NavOptionsBuilder
            builder.launchSingleTop = true
            Unit
        }
        9 -> {
            val scope = p1 as GraphicsLayerScope
            scope.clip = true
            scope.shape = CircleShape
            Unit
        }
        10 -> {
            // Ignores p1 and returns a threshold at 40 percent of the distance between anchors.
            FractionalThreshold(0.4f)
        }
        11 -> {
            val index = p1 as Int
            index
        }
        12 -> {
        }
        13 -> {
        }
        14 -> {
        }
        15 -> {
            val scope = p1 as GraphicsLayerScope
            scope.clip = true
            scope.shape = CircleShape
            Unit
        }
        16 -> {
        }
        17 -> {
            // Turns the offline database category id into a string, so 12 becomes "12".
            val history = p1 as CategoryNotebook
            history.idCategoryDbOffline.toString()
        }
        18 -> {
            // Splits the matched text on colons: "Haus:3" gives word "Haus" and gui 3, parts after
            // the second are ignored, text without a colon gives a default SimpleWord, and a
            // non-numeric second part makes toInt throw.
            val match = p1 as MatchResult
            val value = match.value
            val data = value.split(":")
            if (data.size >= 2) {
                SimpleWord(
                    word = data[0],
                    gui = data[1].toInt()
                )
            } else SimpleWord()
        }
        19 -> {
            // From here the branches test the entry's type: 19, 24, 26 and 27 match Word, 20 and
            // 28 Example, 21 and else Grammar, 22 and 25 Image.
            val data = p1 as BaseHistoryData
            data.type == CategoryType.Word
        }
        20 -> {
            val data = p1 as BaseHistoryData
            data.type == CategoryType.Example
        }
        21 -> {
            val data = p1 as BaseHistoryData
            data.type == CategoryType.Grammar
        }
        22 -> {
            val data = p1 as BaseHistoryData
            data.type == CategoryType.Image
        }
        23 -> {
            val builder = p1 as NavOptionsBuilder
            builder.launchSingleTop = true
            Unit
        }
        24 -> {
            val data = p1 as BaseHistoryData
            data.type == CategoryType.Word
        }
        25 -> {
            val data = p1 as BaseHistoryData
            data.type == CategoryType.Image
        }
        26 -> {
            val data = p1 as BaseHistoryData
            data.type == CategoryType.Word
        }
        27 -> {
            val data = p1 as BaseHistoryData
            data.type == CategoryType.Word
        }
        28 -> {
            val data = p1 as BaseHistoryData
            data.type == CategoryType.Example
        }
        else -> {
            val data = p1 as BaseHistoryData
            data.type == CategoryType.Grammar
        }
    }

    /**
     * Thirty shared instances, ids 0 to 29, so each call site reuses one object per branch;
     * INSTANCE_29 falls through to the else branch.
     */
    companion object {
        val INSTANCE_0 = MultiLambda(0)
        val INSTANCE_1 = MultiLambda(1)
        val INSTANCE_2 = MultiLambda(2)
        val INSTANCE_3 = MultiLambda(3)
        val INSTANCE_4 = MultiLambda(4)
        val INSTANCE_5 = MultiLambda(5)
        val INSTANCE_6 = MultiLambda(6)
        val INSTANCE_7 = MultiLambda(7)
        val INSTANCE_8 = MultiLambda(8)
        val INSTANCE_9 = MultiLambda(9)
        val INSTANCE_10 = MultiLambda(10)
        val INSTANCE_11 = MultiLambda(11)
        val INSTANCE_12 = MultiLambda(12)
        val INSTANCE_13 = MultiLambda(13)
        val INSTANCE_14 = MultiLambda(14)
        val INSTANCE_15 = MultiLambda(15)
        val INSTANCE_16 = MultiLambda(16)
        val INSTANCE_17 = MultiLambda(17)
        val INSTANCE_18 = MultiLambda(18)
        val INSTANCE_19 = MultiLambda(19)
        val INSTANCE_20 = MultiLambda(20)
        val INSTANCE_21 = MultiLambda(21)
        val INSTANCE_22 = MultiLambda(22)
        val INSTANCE_23 = MultiLambda(23)
        val INSTANCE_24 = MultiLambda(24)
        val INSTANCE_25 = MultiLambda(25)
        val INSTANCE_26 = MultiLambda(26)
        val INSTANCE_27 = MultiLambda(27)
        val INSTANCE_28 = MultiLambda(28)
        val INSTANCE_29 = MultiLambda(29)
    }
}

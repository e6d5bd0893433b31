/*
 * Packs many small callbacks into one Function1 whose caseId picks the behaviour: layer styling,
 * integer scaling, a field lookup on a Topic or CategoryNotebook, or a fixed Unit or null result.
 * invoke casts its argument to the type each case expects, so an argument of the wrong type throws
 * ClassCastException. The companion holds one shared instance for each id from 0 to 29.
 */
package app.search.ui

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.domain.models.Topic

class DispatchLambda(val caseId: Int) : Function1<Any?, Any?> {

    /**
     * Integer division truncates toward zero, so for v = 10 case 2 gives -3 and case 3 gives 3.
     * Cases 9 and 10 only negate, and every other id returns v unchanged.
     */
    fun transformValue(v: Int): Int {
        return when (caseId) {
            2 -> -v / 3
            3 -> v / 3
            4 -> -v / 3
            5 -> -v / 3
            6 -> v / 3
            7 -> v / 3
            8 -> v / 3
            9 -> -v
            10 -> -v
            else -> v
        }
    }

    /**
     * Returns Unit without reading the text, so cases 17 to 21 of invoke produce Unit.
     */
    fun acceptText(it: String) {}

    /**
     * Ids 0, 11, 15 and 27 clip the layer to a circle. Id 12 turns it 60 degrees about the Y axis,
     * and 26 plus every unlisted id turn it 45 degrees.
     */
    fun configureLayer(layer: GraphicsLayerScope) {
        when (caseId) {
            0 -> {
                layer.clip = true
                layer.shape = CircleShape
                // The minus-assign shifts the layer 5 px left and up from whatever translation it
                // already has, rather than setting an absolute offset.
                layer.translationX -= 5f
                layer.translationY -= 5f
            }
            11 -> {
                layer.clip = true
                layer.shape = CircleShape
            }
            12 -> layer.rotationY = 60f
            15 -> {
                layer.clip = true
                layer.shape = CircleShape
            }
            26 -> layer.rotationY = 45f
            27 -> {
                layer.clip = true
                layer.shape = CircleShape
            }
            else -> layer.rotationY = 45f
        }
    }

    /**
     * Layer cases return Unit from configureLayer. Unlisted ids, 29 among them, fall to
     * transformValue, which returns the number unchanged for them.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> configureLayer(p1 as GraphicsLayerScope)
            1 -> Unit
            // Any Number is accepted and truncated first, so 7.9f becomes 7 and case 2 then
            // returns -2.
            2 -> transformValue((p1 as Number).toInt())
            3 -> transformValue((p1 as Number).toInt())
            4 -> transformValue((p1 as Number).toInt())
            5 -> transformValue((p1 as Number).toInt())
            6 -> transformValue((p1 as Number).toInt())
            7 -> transformValue((p1 as Number).toInt())
            8 -> transformValue((p1 as Number).toInt())
            9 -> transformValue((p1 as Number).toInt())
            10 -> transformValue((p1 as Number).toInt())
            11 -> configureLayer(p1 as GraphicsLayerScope)
            12 -> configureLayer(p1 as GraphicsLayerScope)
            13 -> (p1 as Topic).id
            14 -> null
            15 -> configureLayer(p1 as GraphicsLayerScope)
            // Converts to Int with the same truncation, so 2.7 becomes 2.
            16 -> (p1 as Number).toInt()
            17 -> acceptText(p1 as String)
            18 -> acceptText(p1 as String)
            19 -> acceptText(p1 as String)
            20 -> acceptText(p1 as String)
            21 -> acceptText(p1 as String)
            22 -> null
            23 -> null
            24 -> null
            25 -> (p1 as CategoryNotebook).nameCategory
            26 -> configureLayer(p1 as GraphicsLayerScope)
            27 -> configureLayer(p1 as GraphicsLayerScope)
            28 -> configureLayer(p1 as GraphicsLayerScope)
            else -> transformValue((p1 as Number).toInt())
        }
    }

    companion object {
        val instance0 = DispatchLambda(0)
        val instance1 = DispatchLambda(1)
        val instance2 = DispatchLambda(2)
        val instance3 = DispatchLambda(3)
        val instance4 = DispatchLambda(4)
        val instance5 = DispatchLambda(5)
        val instance6 = DispatchLambda(6)
        val instance7 = DispatchLambda(7)
        val instance8 = DispatchLambda(8)
        val instance9 = DispatchLambda(9)
        val instance10 = DispatchLambda(10)
        val instance11 = DispatchLambda(11)
        val instance12 = DispatchLambda(12)
        val instance13 = DispatchLambda(13)
        val instance14 = DispatchLambda(14)
        val instance15 = DispatchLambda(15)
        val instance16 = DispatchLambda(16)
        val instance17 = DispatchLambda(17)
        val instance18 = DispatchLambda(18)
        val instance19 = DispatchLambda(19)
        val instance20 = DispatchLambda(20)
        val instance21 = DispatchLambda(21)
        val instance22 = DispatchLambda(22)
        val instance23 = DispatchLambda(23)
        val instance24 = DispatchLambda(24)
        val instance25 = DispatchLambda(25)
        val instance26 = DispatchLambda(26)
        val instance27 = DispatchLambda(27)
        val instance28 = DispatchLambda(28)
        val instance29 = DispatchLambda(29)
    }
}

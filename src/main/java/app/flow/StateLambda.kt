/*
 * Builds a one-argument function object whose behaviour is chosen by an integer kind and that
 * reads a shared mutable state each time it runs. invoke dispatches on kind: list kinds turn an
 * index into an item key, 11 and 13 give an integer offset, and 15 and 22 draw a gradient. Kinds
 * 0, 1 and 2 forward a float or an offset to a function held in the state. Kinds 3, 4, 12 and 20,
 * and any kind not listed, change a graphics layer. The state is cast to whatever type the kind
 * expects.
 */
package app.flow

import androidx.compose.ui.graphics.Color
import app.auth3.packIntPair
import app.drawing.BrushDrawer
import app.drawing.DrawScope
import app.drawing.StrokeStyle
import app.functions.ComposableFunction1
import app.geometry.Offset
import app.graphics.GraphicsLayerBlock
import app.graphics.GraphicsLayerScope
import app.notebook.ui.shareDetailOf
import app.notebook.ui2.toListValueCopyTwo
import app.runtime.MutableState3
import app.search.ui.getStateList
import app.state2.Density
import app.state2.IntOffset
import app.ui.screens2.SearchScreenContent
import com.belmevex.faztaa.data.models.ResponseDetailShareNotebook
import com.belmevex.faztaa.domain.models.Example
import com.belmevex.faztaa.domain.models.Feedback
import com.belmevex.faztaa.domain.models.Grammar
import com.belmevex.faztaa.domain.models.ResultModelPracticeStudy
import com.belmevex.faztaa.domain.models.ShareNotebookCategory
import com.belmevex.faztaa.domain.models.Word
import kotlin.jvm.internal.Lambda

/**
 * kind is fixed when the object is built, while the state is read on every call, so a new state
 * value shows on the next invocation.
 */
internal class StateLambda(
    private val state: MutableState3,
    private val kind: Int,
) : Lambda<Any?>(1), ComposableFunction1 {

    // List item keys; a missing id falls back to the current time
    fun itemKey(i: Int): Any? = when (kind) {
        9 -> (state.value as List<Word>)[i].id
        // Keyed by the word itself rather than by an id.
        5 -> (state.value as List<ResultModelPracticeStudy>)[i].word
            ?: System.currentTimeMillis()
        6 -> (state.value as List<Example>)[i].id
        8 -> (state.value as List<Feedback>)[i].commentId ?: -1
        10 -> getStateList(state)!![i].commentId ?: -1
        16 -> SearchScreenContent.listValue(state)[i].id ?: ""
        // Uses the element's hashCode, so equal elements get equal keys.
        19 -> toListValueCopyTwo(state)[i].hashCode()
        7 -> (state.value as List<Grammar>)[i].id ?: System.currentTimeMillis()
        17 -> (state.value as List<ShareNotebookCategory>)[i].id
        // Returns an empty string when the list is null or empty, instead of indexing into it.
        18 -> when {
            (state.value as List<ShareNotebookCategory>?).orEmpty().isEmpty() -> ""
            else -> (state.value as List<ShareNotebookCategory>?)!![i].id
        }
        // Returns an empty string when the notebooks are null. Otherwise a null entry or id at i
        // falls back to the current time.
        14 -> when {
            shareDetailOf(state)?.notebooks != null ->
                (state.value as ResponseDetailShareNotebook?)!!.notebooks?.get(i)?.id
                    ?: System.currentTimeMillis()
            else -> ""
        }
        else -> when { // 21
            (state.value as ResponseDetailShareNotebook?)?.notebooks != null ->
                (state.value as ResponseDetailShareNotebook?)!!.notebooks?.get(i)?.id
                    ?: System.currentTimeMillis()
            else -> ""
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Here p1 is the list index.
            7, 5, 10, 18, 21, 16, 6, 9, 8, 17, 14, 19 -> return itemKey((p1 as Number).toInt())
            // offsetFor uses only the state value, not the density.
            11, 13 -> return IntOffset(offsetFor(p1 as Density))
            22, 15 -> { drawBehind(p1 as DrawScope); return Unit }
            3, 4, 12, 20 -> { applyGraphicsLayer(p1 as GraphicsLayerBlock); return Unit }
            // Kind 1 returns the function's result as a Float, while kind 0 calls it and discards
            // the result.
            1 -> return (state.value as ComposableFunction1)
                .invoke((p1 as Number).toFloat()) as Float
            0 -> { (state.value as ComposableFunction1)
                .invoke((p1 as Number).toFloat()); return Unit }
            // Rebuilds the Offset from its packed value before passing it on.
            2 -> { (state.value as ComposableFunction1)
                .invoke(Offset((p1 as Offset).packedValue)); return Unit }
            else -> { applyGraphicsLayer(p1 as GraphicsLayerBlock); return Unit }
        }
    }

    fun applyGraphicsLayer(block: GraphicsLayerBlock) {
        when (kind) {
            3 -> with(block as GraphicsLayerScope) {
                // For example, a state of 5 lowers translationY by 5 and sets the rotation to 45,
                // which is nine per unit.
                setTranslationY(translationY - (state.value as Number).toInt())
                setRotation((9 * (state.value as Number).toInt()).toFloat())
            }
            4 -> {
                val sc = (state.value as Number).toFloat()
                // For example, a state of 0.5 gives alpha 0.5 and moves the layer up by 15.
                with(block as GraphicsLayerScope) { setAlpha(sc); setTranslationY(translationY - sc * 30) }
            }
            12 -> {
                val r = (state.value as Number).toFloat()
                // The camera distance is always 30, whatever the state is.
                with(block as GraphicsLayerScope) { setRotation(r); setCameraDistance(30f) }
            }
            // Shifts the layer left by the state value.
            20 -> (block as GraphicsLayerScope).setTranslationX(-(state.value as Number).toFloat())
            else -> with(block as GraphicsLayerScope) {
                // The default case scales both axes by the same state value.
                val sc = (state.value as Number).toFloat()
                setScaleX(sc); setScaleY(sc)
            }
        }
    }

    // Gradient color stops, built anew for each draw
    private val rainbowBrush
        get() = listOf(
            0.0f to Color(4294928477L),
            0.2f to Color(4294927600L),
            0.4f to Color(4283520511L),
            0.6f to Color(4283756031L),
            0.8f to Color(4284219259L),
            1.0f to Color(4294836057L),
        )

    fun drawBehind(g: DrawScope) {
        when (kind) {
            // Kind 15 draws only while the state flag is true.
            15 -> if (state.value as Boolean) {
                BrushDrawer.draw(g, rainbowBrush, StrokeStyle(6f, 0f, 1, 1, 18))
            }
            else -> { // 22
                val a = (state.value as Number).toFloat()
                val sz = g.center()
                val ctx = g.drawContext()
                val prev = ctx.size()
                // The canvas is saved, rotated by the state value about the center, drawn on, then
                // restored and given back its size, so the rotation does not carry over to later
                // draws.
                ctx.canvas().save()
                ctx.transform.rotate(a, sz)
                BrushDrawer.draw(g, rainbowBrush, StrokeStyle(6f, 0f, 1, 1, 18))
                ctx.canvas().restore()
                ctx.setSize(prev)
            }
        }
    }

    fun offsetFor(density: Density): Long = when (kind) {
        // The negated state is truncated toward zero and packed with y = 0. For example, a state
        // of 12.7 gives x = -12.
        11 -> packIntPair((-(state.value as Number).toFloat()).toInt(), 0)
        else -> { // 13
            val s = (state.value as Number).toFloat()
            // Kind 13 packs the state truncated toward zero, with no negation. For example, a
            // state of 12.7 gives x = 12.
            packIntPair(s.toInt(), 0)
        }
    }
}

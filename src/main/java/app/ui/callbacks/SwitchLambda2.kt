/*
 * A single function object that stands for many unrelated callbacks and dispatches on kind to one
 * branch. The branches cover several areas: placing measured children, setting graphics-layer
 * alpha, scale and origin, drawing and editing a text field, drag-and-drop hit tests, navigation
 * back-stack entries, fragment views, and app actions such as flash-card filters, error reports
 * and study-screen paging. The three captured values are fixed at construction, but their meaning
 * and type change per kind and are cast only inside invoke. Side effects go through those captured
 * objects, refs and states; the branches share no state of their own. Most branches return Unit,
 * and a few return a value the caller consumes, such as a Boolean, an Origin, a View, a stack
 * entry or a DisposeAction.
 */
package app.ui.callbacks

import activity.BackDispatcher
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentContainerView
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.PostBodyError
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.google.android.gms.internal.measurement.l3_2
import coroutines.TaskHandle
import coroutines.TaskScope
import dragdrop.DropEvent
import dragdrop.DropNode
import dragdrop.DropTarget
import drawing.DrawingScope
import drawing.FillStyle
import fragments.BranchInfo
import fragments.BranchMismatchException
import fragments.FragmentRegistry
import fragments.FragmentTransactionRecord
import geometry.Point
import gestures.PressSource
import gestures.ScrollConsumer
import gestures.ScrollNode
import graphics.ColorValue
import graphics.LayerScope
import graphics.LayerScopeImpl
import graphics.NativeCanvas
import graphics.Origin
import graphics.PathShape
import graphics.ShadowSpec
import helpers.Launcher
import helpers.Offsets
import hittest.HitTests
import imageload.PreDrawWaiter
import imageload.ViewSizeResolver
import input.CommandApplier
import input.CommitText
import input.FieldValue
import input.ImeActionValue
import input.InputSession
import input.OffsetMap
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import layout.MeasureContext
import layout.PlaceableItem
import layout.PlacingScope
import layoutmods.InsetNode
import layoutmods.InsetValuesNode
import layoutmods.LinearMeasureResult
import layoutmods.LinearPlacer
import layoutmods.SelectionLambdas
import layoutmods.ShiftByNode
import layoutmods.ShiftNode
import lazylist.ItemCounter
import lazylist.ListState
import lazylist.ScrollToIndexTask
import lifecycle.LifecycleHost
import material.DismissAction
import material.DrawerHandle
import material.DrawerPosition
import material.OverlayDimens
import material.PressTask
import navhost.ContextCallback
import navhost.NavEntryHandler
import navigation.RouteDestination
import navigation.RouteNavigator
import navigation.StackEntry
import nodes.TraversableNode
import nodes.TraversalDecision
import paragraphs.ParagraphRanges
import platform.ComposeHostView
import platform.DropManager
import ranges.RangePacking
import runtime.IntValueState
import runtime.IntValueStateImpl
import runtime.MutableValue
import runtime.ValueState
import saveable.StateEntry
import saveable.StateHolder
import screens.ScreenStates
import selection.PreparedSelection
import semantics.Properties
import semantics.PropertyReceiver
import semantics.PropertySetters
import shared.Lists
import shared.Nodes
import shared.RectFactory
import sizes.SizePacking
import snapshots.StateList
import strings.NumberParsing
import study.StudyScreenState
import support.Values
import text.MultiLine
import text.Ranges
import textfield.FieldState
import textfield.KeyCommand
import textfield.KeyHandler
import textfield.RangePathAction
import textstyle.Decoration
import textstyle.NoForeground
import transition.DisposeAction
import transition.EnterSpec
import transition.ExitSpec
import transition.TransitionItem
import transition.VisibilityPhase
import units.IntPosition
import units.IntSizes
import java.util.concurrent.CancellationException

// Several small callbacks share this class; [kind] selects which one runs.
class SwitchLambda2(
    val dispatchCaptured1: Any?,
    val dispatchCaptured2: Any?,
    val dispatchCaptured3: Any?,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Casts happen only when a branch runs, so a kind paired with the wrong captures fails here
     * with ClassCastException, not at construction. Any kind outside 0..28, negatives included,
     * falls to the else branch.
     */
    override fun invoke(p1: Any?): Any? = when (this.kind) {
        0 -> {
            val c1 = this.dispatchCaptured1 as BackDispatcher
            val c2 = this.dispatchCaptured2 as LifecycleHost
            val c3 = this.dispatchCaptured3 as BackCallback
            c1.addCallback(c2, c3)
            // The callback is registered against the lifecycle host first, and the returned
            // BackCallbackRemoval is built on that same callback instance.
            BackCallbackRemoval(c3, 1)
        }

        1 -> {
            val c1 = this.dispatchCaptured1 as StateList
            val c3 = this.dispatchCaptured3 as TransitionItem
            // Nothing is added to or removed from the list here; the three captures are only
            // packaged into the returned DisposeAction.
            DisposeAction(c1, this.dispatchCaptured2, c3)
        }

        // Each of the three states is optional. A null state falls back to alpha 1, scale 1 or
        // Origin.CENTER, so for example alpha 0.5 with no scale state gives a half-transparent,
        // unscaled layer.
        2 -> {
            val p = p1 as LayerScope
            val c1 = this.dispatchCaptured1 as ValueState?
            val alpha = if (c1 != null) (c1.value as Number).toFloat() else 1f
            val scope = p as LayerScopeImpl
            scope.setAlpha(alpha)
            val c2 = this.dispatchCaptured2 as ValueState?
            scope.setScaleX(if (c2 != null) (c2.value as Number).toFloat() else 1f)
            // The same state feeds both axes, so this branch can only scale uniformly.
            scope.setScaleY(if (c2 != null) (c2.value as Number).toFloat() else 1f)
            val c3 = this.dispatchCaptured3 as ValueState?
            scope.setOrigin(if (c3 != null) (c3.value as Origin).packedValue else Origin.CENTER)
            Unit
        }

        3 -> {
            // Phase ordinal 0 prefers the enter spec's scale origin and falls back to the exit
            // spec. Ordinal 2 checks the two specs in the reverse order, and ordinal 1 uses the
            // captured origin as given.
            val c1: Origin? = when ((p1 as VisibilityPhase).ordinal) {
                0 -> {
                    val scale = (this.dispatchCaptured2 as EnterSpec).data.scale
                    if (scale != null) {
                        Origin(scale.origin)
                    } else {
                        (this.dispatchCaptured3 as ExitSpec).data.scale?.let { Origin(it.origin) }
                    }
                }

                1 -> this.dispatchCaptured1 as Origin?

                2 -> {
                    val scale = (this.dispatchCaptured3 as ExitSpec).data.scale
                    if (scale != null) {
                        Origin(scale.origin)
                    } else {
                        (this.dispatchCaptured2 as EnterSpec).data.scale?.let { Origin(it.origin) }
                    }
                }

                else -> throw BranchMismatchException(null as BranchInfo?)
            }
            // A fresh Origin is always returned, and it is CENTER when neither spec nor the
            // capture gave one.
            Origin(c1?.packedValue ?: Origin.CENTER)
        }

        4 -> {
            val p = (p1 as Number).toFloat()
            var direction = 1f
            // When the node is not forward the delta is negated before consuming and the result is
            // negated back. The comparison below therefore always sees values in the caller's
            // direction.
            if (!(this.dispatchCaptured1 as ScrollNode).forward) {
                direction = -1f
            }
            val c2 = this.dispatchCaptured2 as ScrollConsumer
            val f = c2.consume(direction * p) * direction
            // Any shortfall cancels the task, even a partial one. For example, p = 10 on a
            // reversed node: consume(-10) returning -4 gives f = 4, and 4 < 10, so the task is
            // cancelled. If the consumer takes everything, then f == p and nothing happens.
            if (abs(f) < abs(p)) {
                val c3 = this.dispatchCaptured3 as TaskHandle
                val cancellation = CancellationException(
                    "Scroll animation cancelled because scroll was not consumed (" + f + " < " + p + ")"
                )
                // initCause may be called only once per Throwable, so after this call the cause is
                // fixed at null and a later initCause would throw.
                cancellation.initCause(null)
                c3.cancel(cancellation)
            }
            Unit
        }

        5 -> {
            val p = p1 as PlacingScope
            val c1 = this.dispatchCaptured1 as ShiftNode
            val c2 = this.dispatchCaptured2 as PlaceableItem
            val c3 = this.dispatchCaptured3 as MeasureContext
            // Both paths use the same pixel offsets, converted from the node's x and y by
            // roundToPx; rtlAware only chooses placeRelative over the static place.
            if (c1.rtlAware) {
                p.placeRelative(c2, c3.roundToPx(c1.x), c3.roundToPx(c1.y), 0f)
            } else {
                PlacingScope.place(c2, c3.roundToPx(c1.x), c3.roundToPx(c1.y), 0f)
            }
            Unit
        }

        6 -> {
            val p = p1 as PlacingScope
            val c1 = this.dispatchCaptured1 as ShiftByNode
            // The offset lambda runs at placement time with the measure context, so it can read
            // state current at placement. The packed result carries x in the high 32 bits, for
            // example (3L shl 32) shr 32 gives x = 3, and y is read with yOf.
            val offset = (c1.offset.invoke(this.dispatchCaptured2 as MeasureContext) as IntPosition).packed
            val c3 = this.dispatchCaptured3 as PlaceableItem
            if (c1.rtlAware) {
                PlacingScope.placeAt(p, c3, (offset shr 32).toInt(), IntPosition.yOf(offset))
            } else {
                PlacingScope.placeWithLayer(p, c3, (offset shr 32).toInt(), IntPosition.yOf(offset), null, 12)
            }
            Unit
        }

        7 -> {
            val p = p1 as PlacingScope
            val c1 = this.dispatchCaptured1 as InsetNode
            val c2 = this.dispatchCaptured2 as PlaceableItem
            val c3 = this.dispatchCaptured3 as MeasureContext
            // Same scheme as kind 5, but the offsets come from the node's start and top insets.
            if (c1.rtlAware) {
                p.placeRelative(c2, c3.roundToPx(c1.start), c3.roundToPx(c1.top), 0f)
            } else {
                PlacingScope.place(c2, c3.roundToPx(c1.start), c3.roundToPx(c1.top), 0f)
            }
            Unit
        }

        8 -> {
            val c1 = this.dispatchCaptured1 as PlaceableItem
            val c2 = this.dispatchCaptured2 as MeasureContext
            val c3 = this.dispatchCaptured3 as InsetValuesNode
            // Horizontal padding is resolved through the current layoutDirection, while the top
            // padding needs no direction.
            val x = c2.roundToPx(c3.paddingValues.left(c2.layoutDirection))
            val y = c2.roundToPx(c3.paddingValues.top())
            PlacingScope.place(c1, x, y, 0f)
            Unit
        }

        9 -> {
            (this.dispatchCaptured1 as LinearPlacer).placeChildren(
                p1 as PlacingScope,
                this.dispatchCaptured2 as LinearMeasureResult,
                0,
                (this.dispatchCaptured3 as MeasureContext).layoutDirection
            )
            // Placement is left entirely to the placer; this branch adds only the scope, the
            // measure result and the direction.
            Unit
        }

        10 -> {
            val p = (p1 as Number).toInt()
            // The counter comes from the provider lambda on every call, so the bounds check uses
            // the current item count.
            val c1 = (this.dispatchCaptured1 as () -> Any?).invoke() as ItemCounter
            // With 5 items, indices 0..4 pass, and 5 or -1 throws with the message bound "[0, 5)".
            if (p < 0 || p >= c1.itemCount()) {
                throw IllegalArgumentException("Can't scroll to index $p, it is out of bounds [0, ${c1.itemCount()})")
            }
            Launcher.launch(
                this.dispatchCaptured2 as TaskScope,
                null,
                0,
                ScrollToIndexTask(
                    this.dispatchCaptured3 as ListState,
                    p,
                    null
                ),
                3
            )
            // true is returned as soon as the scroll task is launched; the task is not awaited.
            true
        }

        11 -> {
            val p = p1 as FieldValue
            (this.dispatchCaptured2 as MutableValue).value = p
            val c1 = this.dispatchCaptured3 as MutableValue
            // The old text is read before it is overwritten on the next line. Because of this
            // ordering, the callback fires only on text changes: moving the cursor in "ab" leaves
            // z false.
            val z = c1.value as String? != p.annotated.text
            val annotated = p.annotated
            c1.value = annotated.text
            if (z) {
                (this.dispatchCaptured1 as (Any?) -> Any?).invoke(annotated.text)
            }
            Unit
        }

        12 -> {
            // Draws the selection highlight, then the text, clipped when it overflows
            val scope = p1 as DrawingScope
            val a = this.dispatchCaptured1 as FieldState
            // With no layout result yet, nothing is drawn and the branch returns Unit.
            val d = a.layoutResult()
            if (d != null) {
                val c = this.dispatchCaptured2 as FieldValue
                val styledText = this.dispatchCaptured3 as OffsetMap
                val androidCanvas = scope.drawContext().canvas()
                // A collapsed selection is a bare cursor, so no highlight path is built.
                val collapsed = Ranges.isCollapsed(c.selection)
                val textLayoutResult = d.value
                if (!collapsed) {
                    val range = c.selection
                    // The selection is stored in original-text offsets and mapped through the
                    // OffsetMap, because the layout holds the transformed text.
                    val start1 = styledText.toTransformed(Ranges.min(range))
                    val end = styledText.toTransformed(Ranges.max(range))
                    if (start1 != end) {
                        val multiParagraph = textLayoutResult.multiLine
                        val intrinsics = multiParagraph.intrinsics
                        // Both ends must lie within the laid-out text; for text of length 5, start
                        // 2 and end 7 throws.
                        if (!(start1 >= 0 && start1 <= end && end <= intrinsics.annotated.text.length)) {
                            throw IllegalArgumentException(
                                "Start($start1) or End($end) is out of range [0..${intrinsics.annotated.text.length}), or start > end!"
                            )
                        }
                        val androidPath: PathShape
                        if (start1 == end) {
                            androidPath = androidx.compose.ui.graphics.a_2.f()
                        } else {
                            androidPath = androidx.compose.ui.graphics.a_2.f()
                            // Both ends are packed into one range, and the line ranges between
                            // them are added to the path.
                            ParagraphRanges.forEachIn(
                                multiParagraph.lines,
                                RangePacking.pack(start1, end),
                                RangePathAction(androidPath, start1, end, 1)
                            )
                        }
                        androidCanvas.drawPath(androidPath, a.selectionPaint)
                    }
                }
                val size = textLayoutResult.size
                val multiLine = textLayoutResult.multiLine
                // The width is the high 32 bits of the packed size. A 100px box holding 120px of
                // text, a line count beyond the maximum, or too little height all count as
                // overflow.
                val overflows = (size shr 32).toInt() < multiLine.width ||
                    multiLine.exceededMaxLines ||
                    IntSizes.height(size) < multiLine.height
                val input = textLayoutResult.input
                // Overflow value 3 draws outside the bounds, so no clip is needed then
                val clip = overflows && input.overflow != 3
                if (clip) {
                    val clipSize = textLayoutResult.size
                    val height = IntSizes.height(clipSize).toFloat()
                    val bounds = RectFactory.from(Point.ZERO, SizePacking.of((clipSize shr 32).toInt(), height))
                    // The save pairs with the restore in the finally block, so the clip is removed
                    // even when painting throws.
                    androidCanvas.save()
                    androidCanvas.clipRect(bounds, 1)
                }
                val c4 = input.style.spanStyle
                // Absent decoration, shadow and draw style fall back to NONE, NONE and fill, so
                // the paint calls never get null.
                val m = c4.decoration ?: Decoration.NONE
                val n = c4.shadow ?: ShadowSpec.NONE
                val p = c4.drawStyle ?: FillStyle.INSTANCE
                try {
                    val brush = c4.brush()
                    val unspecified = NoForeground.INSTANCE
                    val foreground = c4.foreground
                    if (brush != null) {
                        // The brush path takes only the foreground alpha, defaulting to 1, while
                        // the color path takes the whole foreground color or UNSPECIFIED.
                        val alpha = if (foreground !== unspecified) foreground.alpha() else 1f
                        MultiLine.paintBrush(textLayoutResult.multiLine, androidCanvas, brush, alpha, n, m, p)
                    } else {
                        val foregroundColor = if (foreground !== unspecified) foreground.color() else ColorValue.UNSPECIFIED
                        MultiLine.paintColor(textLayoutResult.multiLine, androidCanvas, foregroundColor, n, m, p)
                    }
                } finally {
                    if (clip) {
                        androidCanvas.restore()
                    }
                }
            }
            Unit
        }

        13 -> {
            val c1 = p1 as List<*>
            val c2 = this.dispatchCaptured1 as CommandApplier
            val c3 = this.dispatchCaptured2 as (Any?) -> Any?
            val c4 = (this.dispatchCaptured3 as Ref.ObjectRef<*>).element as InputSession?
            val c5 = c2.apply(c1)
            // The input session is updated before the value callback runs, and with no session
            // only the callback runs.
            c4?.updateState(null, c5)
            c3.invoke(c5)
            Unit
        }

        14 -> {
            // Applies one key command to the prepared selection
            val p = p1 as PreparedSelection
            // The command ordinal picks the action, and ordinals with no case fall to the empty
            // else and do nothing.
            val command = (this.dispatchCaptured1 as KeyCommand).ordinal
            when (command) {
                0 -> {
                    // cachedX is cleared only by the horizontal, start, select-all and collapse
                    // cases; the line and page moves (10-13 and 28-31) keep it.
                    p.state.cachedX = null
                    if (p.annotated.text.length > 0) {
                        if (Ranges.isCollapsed(p.selection)) {
                            SelectionLambdas.MOVE_LEFT.invoke(p)
                        } else {
                            // With a selection, Left collapses to its visual left edge: min in
                            // left-to-right text, max in right-to-left. A left-to-right selection
                            // 2..6 becomes cursor 2.
                            val target = if (p.isLtr()) Ranges.min(p.selection) else Ranges.max(p.selection)
                            p.setSelection(target, target)
                        }
                    }
                }

                1 -> {
                    p.state.cachedX = null
                    if (p.annotated.text.length > 0) {
                        if (Ranges.isCollapsed(p.selection)) {
                            SelectionLambdas.MOVE_RIGHT.invoke(p)
                        } else {
                            // Right mirrors Left: a left-to-right selection 2..6 becomes cursor 6.
                            val target = if (p.isLtr()) Ranges.max(p.selection) else Ranges.min(p.selection)
                            p.setSelection(target, target)
                        }
                    }
                }

                2 -> p.moveToNextWord()
                3 -> p.moveToPrevWord()
                4 -> p.moveToNextParagraph()
                5 -> p.moveToPrevParagraph()
                6 -> p.moveToLineStart()
                7 -> p.moveToLineEnd()
                8 -> p.moveToLineLeft()
                9 -> p.moveToLineRight()

                // Line moves need a layout and page moves need a layoutHolder; with empty text or
                // a missing layout the selection stays as it is.
                10 -> if (p.annotated.text.length > 0) {
                    val layout = p.layout
                    if (layout != null) {
                        val c = p.lineOffset(layout, -1)
                        p.setSelection(c, c)
                    }
                }

                11 -> if (p.annotated.text.length > 0) {
                    val layout = p.layout
                    if (layout != null) {
                        val c = p.lineOffset(layout, 1)
                        p.setSelection(c, c)
                    }
                }

                12 -> if (p.annotated.text.length > 0) {
                    val holder = p.layoutHolder
                    if (holder != null) {
                        val c = p.pageOffset(holder, -1)
                        p.setSelection(c, c)
                    }
                }

                13 -> if (p.annotated.text.length > 0) {
                    val holder = p.layoutHolder
                    if (holder != null) {
                        val c = p.pageOffset(holder, 1)
                        p.setSelection(c, c)
                    }
                }

                // This case moves the cursor to the very start of the text, position 0.
                14 -> {
                    p.state.cachedX = null
                    if (p.annotated.text.length > 0) {
                        p.setSelection(0, 0)
                    }
                }

                15 -> p.moveToEnd()
                // Clipboard commands go through the handler's selectionManager; the prepared
                // selection is not used for these.
                16 -> (this.dispatchCaptured2 as KeyHandler).selectionManager.copy(false)
                17 -> (this.dispatchCaptured2 as KeyHandler).selectionManager.paste()
                18 -> (this.dispatchCaptured2 as KeyHandler).selectionManager.cut()

                19 -> {
                    // The handler applies the deletion commands only when deletionCommands returns
                    // a list; a null result changes nothing.
                    val list = p.deletionCommands(SelectionLambdas.DELETE_PREV_CHAR)
                    if (list != null) {
                        (this.dispatchCaptured2 as KeyHandler).applyCommands(list)
                    }
                }

                20 -> {
                    val list = p.deletionCommands(SelectionLambdas.DELETE_NEXT_CHAR)
                    if (list != null) {
                        (this.dispatchCaptured2 as KeyHandler).applyCommands(list)
                    }
                }

                21 -> {
                    val list = p.deletionCommands(SelectionLambdas.DELETE_PREV_WORD)
                    if (list != null) {
                        (this.dispatchCaptured2 as KeyHandler).applyCommands(list)
                    }
                }

                22 -> {
                    val list = p.deletionCommands(SelectionLambdas.DELETE_NEXT_WORD)
                    if (list != null) {
                        (this.dispatchCaptured2 as KeyHandler).applyCommands(list)
                    }
                }

                23 -> {
                    val list = p.deletionCommands(SelectionLambdas.DELETE_TO_LINE_START)
                    if (list != null) {
                        (this.dispatchCaptured2 as KeyHandler).applyCommands(list)
                    }
                }

                24 -> {
                    val list = p.deletionCommands(SelectionLambdas.DELETE_TO_LINE_END)
                    if (list != null) {
                        (this.dispatchCaptured2 as KeyHandler).applyCommands(list)
                    }
                }

                25 -> {
                    p.state.cachedX = null
                    val annotated = p.annotated
                    if (annotated.text.length > 0) {
                        // Select-all spans 0 to the text length, for example 0..11 for "hello
                        // world".
                        p.setSelection(0, annotated.text.length)
                    }
                }

                in 26..41 -> {
                    // These cases repeat the plain motions, but the anchor is restored afterwards,
                    // which turns each motion into a selection extension.
                    when (command) {
                        26 -> p.moveLeft()
                        27 -> p.moveRight()

                        28 -> if (p.annotated.text.length > 0) {
                            val layout = p.layout
                            if (layout != null) {
                                val c = p.lineOffset(layout, -1)
                                p.setSelection(c, c)
                            }
                        }

                        29 -> if (p.annotated.text.length > 0) {
                            val layout = p.layout
                            if (layout != null) {
                                val c = p.lineOffset(layout, 1)
                                p.setSelection(c, c)
                            }
                        }

                        30 -> if (p.annotated.text.length > 0) {
                            val holder = p.layoutHolder
                            if (holder != null) {
                                val c = p.pageOffset(holder, -1)
                                p.setSelection(c, c)
                            }
                        }

                        31 -> if (p.annotated.text.length > 0) {
                            val holder = p.layoutHolder
                            if (holder != null) {
                                val c = p.pageOffset(holder, 1)
                                p.setSelection(c, c)
                            }
                        }

                        32 -> {
                            p.state.cachedX = null
                            if (p.annotated.text.length > 0) {
                                p.setSelection(0, 0)
                            }
                        }

                        33 -> p.moveToEnd()
                        34 -> p.moveToPrevWord()
                        35 -> p.moveToNextWord()
                        36 -> p.moveToNextParagraph()
                        37 -> p.moveToPrevParagraph()
                        38 -> p.moveToLineStart()
                        39 -> p.moveToLineEnd()
                        40 -> p.moveToLineLeft()
                        41 -> p.moveToLineRight()
                    }
                    // Selecting keeps the original anchor and only moves the end
                    if (p.annotated.text.length > 0) {
                        // For example, an initial selection anchored at 3 whose motion ends at 8
                        // becomes the range 3..8, whatever start the motion itself set.
                        p.selection = RangePacking.pack((p.initialSelection shr 32).toInt(), Ranges.end(p.selection))
                    }
                }

                42 -> {
                    p.state.cachedX = null
                    if (p.annotated.text.length > 0) {
                        // This case collapses to the selection end, so a selection 2..6 becomes
                        // cursor 6.
                        val c = Ranges.end(p.selection)
                        p.setSelection(c, c)
                    }
                }

                43 -> {
                    val handler = this.dispatchCaptured2 as KeyHandler
                    // Enter inserts a newline only in multi-line fields; a single-line field fires
                    // its IME action instead.
                    if (!handler.singleLine) {
                        handler.applyCommands(Lists.single(CommitText("\n", 1)))
                    } else {
                        handler.fieldState.onImeAction.invoke(ImeActionValue(handler.imeAction))
                    }
                }

                44 -> {
                    val handler = this.dispatchCaptured2 as KeyHandler
                    if (!handler.singleLine) {
                        // A single-line field inserts no tab and instead clears the captured flag
                        // for the caller to read.
                        handler.applyCommands(Lists.single(CommitText("\t", 1)))
                    } else {
                        (this.dispatchCaptured3 as Ref.BooleanRef).element = false
                    }
                }

                45 -> {
                    val handler = this.dispatchCaptured2 as KeyHandler
                    val history = handler.undoHistory
                    // The current value with the prepared selection is recorded first, so the undo
                    // step starts from the latest text.
                    if (history != null) {
                        val selection = p.selection
                        history.record(FieldValue.copyWith(p.value, p.annotated, selection, 4))
                    }
                    val undo = handler.undoHistory
                    if (undo != null) {
                        var restored: FieldValue? = null
                        val top = undo.undoStack
                        // The top of undoStack is replaced by the node it links to, and its value
                        // moves onto redoStack while storedLength drops by that value's text
                        // length. The new top's value is what gets restored. With no linked node,
                        // nothing changes and onValueChange is not called.
                        if (top != null) {
                            val previous = top.b as l3_2?
                            if (previous != null) {
                                undo.undoStack = previous
                                undo.storedLength -= (top.c as FieldValue).annotated.text.length
                                val current = top.c as FieldValue
                                val redo = undo.redoStack
                                undo.redoStack = l3_2(6, redo, current)
                                restored = previous.c as FieldValue
                            }
                        }
                        if (restored != null) {
                            handler.onValueChange.invoke(restored)
                        }
                    }
                }

                46 -> {
                    val handler = this.dispatchCaptured2 as KeyHandler
                    val redo = handler.undoHistory
                    if (redo != null) {
                        var restored: FieldValue? = null
                        val top = redo.redoStack
                        if (top != null) {
                            // Redo mirrors undo: the redo top's value is pushed back on undoStack,
                            // storedLength grows by its text length, and that same value is passed
                            // to onValueChange.
                            redo.redoStack = top.b as l3_2?
                            val value = top.c as FieldValue
                            val undo = redo.undoStack
                            redo.undoStack = l3_2(6, undo, value)
                            val length = redo.storedLength
                            redo.storedLength = value.annotated.text.length + length
                            restored = top.c as FieldValue
                        }
                        if (restored != null) {
                            handler.onValueChange.invoke(restored)
                        }
                    }
                }

                else -> {}
            }
            Unit
        }

        15 -> {
            val p = p1 as PlacingScope
            val c1 = this.dispatchCaptured1 as PlaceableItem
            val c2 = this.dispatchCaptured2 as MeasureContext
            // Wide items get a different horizontal offset than narrow ones
            val offset = if (c1.width > c2.roundToPx(OverlayDimens.WIDE_THRESHOLD) * 2) {
                OverlayDimens.WIDE_OFFSET
            } else {
                OverlayDimens.NARROW_OFFSET
            }
            val c3 = this.dispatchCaptured3 as PlaceableItem
            p.placeRelative(c3, 0, 0, 0f)
            // The second item sits right after the first plus the offset, raised by half its own
            // height; a 40px-tall item goes to y = -20.
            p.placeRelative(c1, c2.roundToPx(offset) + c3.width, -c1.height / 2, 0f)
            Unit
        }

        16 -> {
            val p = p1 as PropertyReceiver
            val title = this.dispatchCaptured1 as String?
            Properties.PANE_TITLE.setValue(p, title)
            val c1 = this.dispatchCaptured2 as DrawerHandle
            // The dismiss action is added only while the drawer's current anchor value is Open.
            if ((c1.anchors.currentValue() as DrawerPosition) == DrawerPosition.Open) {
                PropertySetters.onDismiss(
                    p,
                    DismissAction(
                        1,
                        c1,
                        this.dispatchCaptured3 as TaskScope
                    )
                )
            }
            Unit
        }

        17 -> {
            // The press task runs in the captured scope, and this branch returns without waiting
            // for it.
            Launcher.launch(
                this.dispatchCaptured1 as TaskScope,
                null,
                0,
                PressTask(
                    this.dispatchCaptured2 as PressSource,
                    this.dispatchCaptured3 as ValueState,
                    null
                ),
                3
            )
            Unit
        }

        18 -> {
            val c1 = this.dispatchCaptured1 as StateHolder
            val key = this.dispatchCaptured2
            // A duplicate key throws before anything is changed.
            if (c1.activeEntries.containsKey(key)) {
                throw IllegalArgumentException("Key $key was used multiple times ")
            }
            // The saved state for the key is dropped as the entry becomes active, and the returned
            // DisposeAction holds the entry, holder and key.
            c1.savedStates.remove(key)
            val c3 = this.dispatchCaptured3 as StateEntry
            c1.activeEntries.put(key, c3)
            DisposeAction(c3, c1, key)
        }

        19 -> {
            // Remembers every node that accepts the drop
            val p = p1 as DropNode
            val c1 = this.dispatchCaptured1 as Ref.BooleanRef
            val before = c1.element
            val accepted = p.acceptsTransfer(this.dispatchCaptured2 as DropEvent)
            val c3 = this.dispatchCaptured3 as DropNode
            if (accepted) {
                ((Nodes.requireOwner(c3) as ComposeHostView).dragAndDropManager as DropManager).interestedNodes.add(p)
            }
            // The flag is ORed with each result, so once any node accepts it stays true: false
            // then accepted gives true. The branch always returns true.
            c1.element = before or accepted
            true
        }

        20 -> {
            val p = p1 as TraversableNode
            var isHit = false
            // A node counts as a hit only if it is a DropTarget, is already in the manager's
            // interested set, and contains the drag point.
            if (p is DropTarget) {
                val c2 = this.dispatchCaptured2 as DropNode
                val isDragging =
                    ((Nodes.requireOwner(c2) as ComposeHostView).dragAndDropManager as DropManager).interestedNodes.contains(p)
                if (isDragging) {
                    val c3 = this.dispatchCaptured3 as DropEvent
                    if (HitTests.contains(p, Offsets.of(c3.dragEvent.x, c3.dragEvent.y))) {
                        isHit = true
                    }
                }
            }
            if (isHit) {
                (this.dispatchCaptured1 as Ref.ObjectRef<Any?>).element = p
                TraversalDecision.CancelTraversal
            } else {
                TraversalDecision.ContinueTraversal
            }
        }

        21 -> {
            val scope = p1 as DrawingScope
            val c1 = this.dispatchCaptured1 as ViewHolder
            val c2 = this.dispatchCaptured2 as androidx.compose.ui.node.a_2
            val view: View = this.dispatchCaptured3 as ViewHolder
            val canvas = scope.drawContext().canvas()
            // A view marked GONE is skipped entirely, and drawingInProgress stays true only around
            // the draw call.
            if (c1.view.visibility != View.GONE) {
                c1.drawingInProgress = true
                val owner = c2.y0
                val hostView = if (owner is ComposeHostView) owner else null
                // The view draws only when the owner is a ComposeHostView; otherwise the flag is
                // just set and cleared.
                if (hostView != null) {
                    val nativeCanvas = NativeCanvas.of(canvas)
                    hostView.androidViewsHandler
                    view.draw(nativeCanvas)
                }
                c1.drawingInProgress = false
            }
            Unit
        }

        22 -> {
            val p = p1 as StackEntry
            var result: Any? = null
            // Null is returned when the destination is not a RouteDestination or the navigator
            // gives no target.
            val c1 = p.destination as? RouteDestination
            if (c1 != null) {
                val navigator = this.dispatchCaptured1 as RouteNavigator
                p.arguments()
                Values.touch(this.dispatchCaptured3)
                val target = navigator.navigate(c1)
                if (target != null) {
                    // If the target is the destination itself, the existing entry is reused;
                    // otherwise a new entry is created with the entry's arguments merged in.
                    result = if (target == c1) {
                        p
                    } else {
                        navigator.state().createEntry(target, target.mergeArguments(p.arguments()))
                    }
                }
            }
            result
        }

        23 -> {
            val c1 = this.dispatchCaptured1 as StateList
            val c2 = this.dispatchCaptured2 as StackEntry
            // The entry is added at once, and the returned DisposeAction is built over the
            // handler, the entry and the list.
            c1.add(c2)
            val c3 = this.dispatchCaptured3 as NavEntryHandler
            DisposeAction(c3, c2, c1)
        }

        24 -> {
            val r = this.dispatchCaptured1 as ViewSizeResolver
            val c1 = this.dispatchCaptured2 as ViewTreeObserver
            val c2 = this.dispatchCaptured3 as PreDrawWaiter
            // A ViewTreeObserver that is no longer alive throws when used, so in that case the
            // listener is removed through the view's current observer.
            if (c1.isAlive) {
                c1.removeOnPreDrawListener(c2)
            } else {
                r.view.viewTreeObserver.removeOnPreDrawListener(c2)
            }
            Unit
        }

        25 -> {
            val context = p1 as Context
            val c1 = ((this.dispatchCaptured3 as ValueState).value as Number).toInt()
            val c2 = this.dispatchCaptured1 as FragmentRegistry
            val c4 = this.dispatchCaptured2 as (Any?, Any?) -> Any?
            val fragment = c2.findById(c1)
            var view: View? = fragment?.rootView
            if (view != null) {
                val viewParent = view.parent
                // An existing root view is detached from its old parent first, because a View can
                // have only one parent.
                if (viewParent is ViewGroup) {
                    viewParent.removeView(view)
                }
            } else {
                view = FragmentContainerView(context)
                view.id = c1
                val fragmentTransaction = FragmentTransactionRecord(c2)
                // A new container gets the id, and the callback fills the transaction before it is
                // committed.
                c4(fragmentTransaction, c1)
                fragmentTransaction.commitInternal(false)
            }
            view
        }

        26 -> {
            val p = p1 as String
            val c1 = this.dispatchCaptured1 as Context
            // The label is matched against localized strings from the captured context. "all"
            // clears the level, the other three set levels 0, 1 and 2, and an unmatched label
            // saves nothing.
            if (p == c1.getString(R.string.all)) {
                val shareViewModel = this.dispatchCaptured2 as SharedDataViewModel
                val flashCardSettings = ScreenStates.flashCardSettings(this.dispatchCaptured3 as ValueState)
                shareViewModel.saveFlashCardSettings(flashCardSettings.copy(level = null))
            } else if (p == c1.getString(R.string.dont_know)) {
                val shareViewModel = this.dispatchCaptured2 as SharedDataViewModel
                val flashCardSettings = ScreenStates.flashCardSettings(this.dispatchCaptured3 as ValueState)
                shareViewModel.saveFlashCardSettings(flashCardSettings.copy(level = 0))
            } else if (p == c1.getString(R.string.not_sure)) {
                val shareViewModel = this.dispatchCaptured2 as SharedDataViewModel
                val flashCardSettings = ScreenStates.flashCardSettings(this.dispatchCaptured3 as ValueState)
                shareViewModel.saveFlashCardSettings(flashCardSettings.copy(level = 1))
            } else if (p == c1.getString(R.string.remember)) {
                val shareViewModel = this.dispatchCaptured2 as SharedDataViewModel
                val flashCardSettings = ScreenStates.flashCardSettings(this.dispatchCaptured3 as ValueState)
                shareViewModel.saveFlashCardSettings(flashCardSettings.copy(level = 2))
            }
            Unit
        }

        27 -> {
            val p = p1 as String
            val ref = this.dispatchCaptured1 as Ref.ObjectRef<Any?>
            val word = ref.element as SimpleWord?
            if (word != null) {
                val wordId = word.wordId
                if (wordId != null) {
                    // A report is sent only when a word is set and its id parses as a number: "42"
                    // gives 42, while "abc" or a null id sends nothing.
                    val number = NumberParsing.parseOrNull(wordId)
                    if (number != null) {
                        val searchViewModel = this.dispatchCaptured2 as SearchViewModel
                        val context = this.dispatchCaptured3 as Context
                        val i = number.toInt()
                        val userName = searchViewModel.userName()
                        val current = ref.element!!
                        // The received string goes first in PostBodyError, and the two callbacks
                        // share the captured context.
                        searchViewModel.postError(
                            PostBodyError(
                                p,
                                "devi",
                                userName,
                                (current as SimpleWord).word,
                                i
                            ),
                            ContextCallback(context, 6),
                            ContextCallback(context, 7)
                        )
                    }
                }
            }
            Unit
        }

        28 -> {
            (this.dispatchCaptured1 as MutableValue).value = true
            (this.dispatchCaptured2 as Ref.ObjectRef<Any?>).element = this.dispatchCaptured3 as SimpleWord?
            Unit
        }

        else -> {
            val c3 = this.dispatchCaptured3 as IntValueState
            val c1 = this.dispatchCaptured1 as List<*>
            // The index advances only while it is below the last position. With 3 items, index 2
            // stays at 2; with an empty list the bound is -1, so index 0 never moves.
            if (ScreenStates.intValue(c3) < c1.size - 1) {
                val next = ScreenStates.intValue(c3) + 1
                (c3 as IntValueStateImpl).setIntValue(next)
            }
            (this.dispatchCaptured2 as StudyScreenState).controller.update()
            Unit
        }
    }
}

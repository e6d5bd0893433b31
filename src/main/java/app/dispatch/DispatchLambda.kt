package app.dispatch

import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.EventViewModel
import com.belmevex.faztaa.presentation.viewmodels.GameMatchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import e2.o3_2
import e2.v2_2
import app.events.EventData
import app.events.EventRecord
import app.gamematch.CardType
import app.gamematch.MatchCard
import app.gamematch.currentIndex
import app.util.canNavigateBack
import app.util.parseEventId
import app.words.WordAdapter
import app.dispatch.t0_2
import java.util.HashMap
import app.auth3.jb_2
import app.core.i9_2
import app.core.o8_2
import app.core.s5_2
import app.core.t5_2
import mlkit.stats.cb_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Zero-argument function whose body is chosen by [index].
class DispatchLambda(
        val index: Int,
        val receiver: Any?,
        val argument: Any?
    ) : Lambda<Any?>(0), () -> Any? {

    /**
     * Passes 13 as the index, the Ref as receiver and the node as argument, so the index 13 branch
     * of dispatch reads the node from argument and the Ref from receiver.
     */
    constructor(node: androidx.compose.ui.node.a_2, result: Ref.ObjectRef<*>) : this(13, result, node)

    /**
     * Indices 1, 2, 3, 4, 6, 7 and 20 are computed here and return a value; every other index goes
     * to dispatch() and the call returns Unit.
     */
    override fun invoke(): Any? = when (index) {
        // Cases 1 to 3 share one shape: unwrap the receiver through getValue, read a value from
        // the state held in argument, build p1.c1_2 from that value and the unwrapped one, then
        // return the result of the final call made with all three.
        1 -> {
            val value = (receiver as o3_2<*>).getValue() as o1.j_2
            val state = argument as o1.m0_2
            val provider = p1.c1_2(state.a.e.getValue() as vp.g_2, value)
            o1.n_2(state, value, provider)
        }

        2 -> {
            val value = (receiver as o3_2<*>).getValue() as q1.e_2
            val state = argument as q1.g0_2
            val provider = p1.c1_2(state.a.h.getValue() as vp.g_2, value)
            q1.i_2(state, value, provider)
        }

        3 -> {
            val value = (receiver as o3_2<*>).getValue() as r1.r_2
            val state = argument as r1.g0_2
            val provider = p1.c1_2(state.e.f.getValue() as vp.g_2, value)
            r1.t_2(state, value, provider)
        }

        4 -> {
            // A non-null receiver is returned unchanged. Otherwise the result is derived from the
            // argument's z0(), and the branch yields null when z0() gives null.
            val rect = receiver as v2.d_2?
            if (rect == null) {
                val coordinates = (argument as s1.f_2).z0()
                if (coordinates != null) {
                    val size = cb_2.q(coordinates.k())
                    i9_2.j(v2.c_2.b, size)
                } else {
                    null
                }
            } else {
                rect
            }
        }

        6 -> {
            val onImeAction = (receiver as v1.h2_2).u
            val action = (argument as y3.n_2).e
            onImeAction.invoke(y3.m_2(action))
            true
        }

        // The result starts as v2.c_2.d and is replaced only when every check passes: a position
        // exists, the text is non-empty, the handle state maps to a branch, and layout and text
        // are present.
        7 -> {
            val manager = receiver as x1.r0_2
            val size = ((argument as e2.c1_2<*>).getValue() as e4.m_2).a
            val position = manager.i()
            var result = v2.c_2.d
            if (position != null) {
                val text = manager.d?.a?.a
                if (text != null && text.length != 0) {
                    val handle = manager.o.getValue() as v1.u0_2?
                    val branch = if (handle == null) -1 else x1.u0_2.`$SwitchMap$v1$u0_2`[handle.ordinal]
                    // Branch 1 or 2 takes the upper 32 bits of manager.k().b, branch 3 uses
                    // s3.a0_2.c on it, and any other mapped value throws. A null handle gives -1
                    // and leaves the default result.
                    if (branch != -1) {
                        val offset = if (branch != 1 && branch != 2) {
                            if (branch != 3) {
                                throw r5.z_2(null as r5.y_2?)
                            }
                            s3.a0_2.c(manager.k().b)
                        } else {
                            (manager.k().b shr 32).toInt()
                        }
                        val layoutResult = manager.d?.d()
                        if (layoutResult != null) {
                            val layoutText = manager.d?.a?.a
                            if (layoutText != null) {
                                val transformed = se.v1_2.c(manager.b.w(offset), 0, layoutText.length)
                                val x = v2.c_2.c(layoutResult.d(position.a))
                                val layout = layoutResult.a
                                val line = layout.f(transformed)
                                val left = layout.h(line)
                                val right = layout.i(line)
                                // The bounds pass through min and max, so the clamp works
                                // whichever of left and right is larger. For example, x = 350 on a
                                // line from 40 to 300 clamps to 300, a distance of 50.
                                val clampedX = se.v1_2.b(x, Math.min(left, right), Math.max(left, right))
                                // Only answers when the handle lies within half the magnifier width of the line
                                if (!(Math.abs(x - clampedX) > (size shr 32).toInt() / 2)) {
                                    val top = layout.k(line)
                                    // The y value is the midpoint between top and layout.d(line).
                                    // For example, top = 100 and 140 give (140 - 100) / 2 + 100 =
                                    // 120.
                                    result = jb_2.g(clampedX, (layout.d(line) - top) / 2 + top)
                                }
                            }
                        }
                    }
                }
            }
            v2.c_2(result)
        }

        20 -> {
            // The Ref is handed to o7.x_2, and whatever it holds once decoding is over is closed
            // in the finally block.
            val imageDecoderRef = Ref.ObjectRef<ImageDecoder?>()
            val decoder = receiver as o7.z_2
            var source: o7.a0_2 = decoder.a
            if (decoder.c) {
                // Re-wraps the source when its header matches either signature
                val bufferedSource = source.h()
                if (bufferedSource.m(0L, o7.r_2.b) || bufferedSource.m(0L, o7.r_2.a)) {
                    // The new source is built from a fresh h() call on the current source, along
                    // with the context taken from decoder.b.a.
                    val buffered = o8_2.b(o7.q_2(source.h()))
                    val context: Context = decoder.b.a
                    source = o7.c0_2(buffered, e6.o_2(context, 1), null)
                }
            }
            val drawable: Drawable = try {
                val imageSource = o7.z_2.b(decoder, source)
                ImageDecoder.decodeDrawable(
                        imageSource,
                        o7.x_2(imageDecoderRef, decoder, argument as kotlin.jvm.internal.u_2)
                )
            } finally {
                // Both closes run even when decoding throws. Because source may have been
                // reassigned above, the wrapped source is the one that gets closed.
                imageDecoderRef.element?.close()
                source.close()
            }
            drawable
        }

        else -> {
            dispatch()
            Unit
        }
    }
}

/**
 * Handles the Unit-returning indices. Every index matched neither here nor in invoke, such as 12
 * or anything above 28, reaches the last branch, which casts receiver to EventViewModel.
 */
fun DispatchLambda.dispatch() {
    when (index) {
0 -> {
    val r = receiver as Ref.ObjectRef<Any?>
    val c = argument as t0_2
    // The result goes into the shared Ref, so callers read it from the Ref after invoking.
    r.element = t5_2.o(c, j3.u0_2.a)
}

5 -> {
    val r = receiver as y3.a0_2
    val c = argument as e2.c1_2<y3.a0_2>
    // A value is written only when b differs, as judged by s3.a0_2.a, or c differs, so an equal
    // value is never set again.
    if (! (s3.a0_2.a(r.b, (c.getValue() as y3.a0_2).b)) || r.c != (c.getValue() as y3.a0_2).c) {
        c.setValue(r)
    }
}

8 -> {
    val r = receiver as e2.o_2
    val c = argument as e2.x0_2
    e2.o_2.b(r, null, null)
}

9 -> {
    val r = receiver as g2.b_2
    val c = argument as e2.z_2
    val elements = r.b
    // Only the first r.a slots of r.b are visited, and any slots beyond that count are ignored.
    // The cast to Any throws on a null slot.
    for (i in 0 until r.a) {
        val element = elements[i] as Any
        (c as e2.t_2).y(element)
    }
}

10 -> {
    val r = receiver as t2.c_2
    val c = argument as t2.d_2
    r.F0.invoke(c)
}

11 -> {
    val r = receiver as Ref.ObjectRef<Any?>
    val c = argument as u2.p_2
    // Stores the argument's z0() into the shared Ref for the caller to read.
    r.element = c.z0()
}

13 -> {
    val r = argument as androidx.compose.ui.node.a_2
    val c = receiver as Ref.ObjectRef<Any?>
    val nodes = r.M0
    // Visits every node carrying the semantics bit and fills the shared configuration
    if ((nodes.e.d and 8) != 0) {
        var next: q2.l_2? = nodes.d
        while (next != null) {
            if ((next.c_3 and 8) != 0) {
                var tail: q2.l_2? = next
                var mutableVector: g2.g_2<q2.l_2>? = null
                while (tail != null) {
                    if (tail is l3.q1_2) {
                        // When x() is true, a fresh q3.j_2 replaces the Ref's contents with c set
                        // to true. l0() additionally sets b, and each such node then fills the
                        // current configuration through p.
                        if (tail.x()) {
                            val config = q3.j_2()
                            c.element = config
                            config.c = true
                        }
                        if (tail.l0()) {
                            (c.element as q3.j_2).b = true
                        }
                        tail.p(c.element as q3.j_2)
                    } else if ((tail.c_3 and 8) != 0 && tail is l3.l_2) {
                        // A node of type l3.l_2 has its children scanned through E0 and X. If
                        // exactly one child carries bit 8, that child becomes tail with no vector
                        // allocated. If there are several, all of them, the first included, are
                        // pushed into a vector with 16 initial slots.
                        var next2 = tail.E0
                        var count = 0
                        while (next2 != null) {
                            if ((next2.c_3 and 8) != 0) {
                                count++
                                if (count == 1) {
                                    tail = next2
                                } else {
                                    if (mutableVector == null) {
                                        mutableVector = g2.g_2(arrayOfNulls<q2.l_2>(16))
                                    }
                                    if (tail != null) {
                                        mutableVector.b(tail)
                                        tail = null
                                    }
                                    mutableVector.b(next2)
                                }
                            }
                            next2 = next2.X
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    // Outside the single-child case, tail is replaced by t5_2.e(mutableVector)
                    // before the inner loop tests it again.
                    tail = t5_2.e(mutableVector)
                }
            }
            next = next.e
        }
    }
}

14 -> {
    val r = receiver as l3.k0_2
    val scope =
            r.a()
                    .A0
                    ?.Z
                    ?: (s5_2.a(r.a) as m3.x_2).placementScope

    val c = argument as l3.i0_2
    val layerBlock = c.Q0
    // Without a layer block, placement goes straight through j3.v0_2.e.
    if (layerBlock == null) {
        val placedLayoutCoordinates = r.a()
        val intOffset = c.R0
        val zIndex = c.S0

        j3.v0_2.e(placedLayoutCoordinates, intOffset, zIndex)
    } else {

        val placedLayoutCoordinates = r.a()
        val intOffset = c.R0
        val zIndex = c.S0

        val apparentOffset = placedLayoutCoordinates.e
        val offsetY = e4.k_2.c(intOffset)
        // The apparent offset is added per component: the upper 32 bits of both values are summed
        // for the first coordinate and e4.k_2.c of both for the second. For example, 10 + 5 gives
        // 15.
        placedLayoutCoordinates.c0(
                jb_2.f((intOffset shr 32).toInt() + (apparentOffset shr 32).toInt(), e4.k_2.c(apparentOffset) + offsetY),
                zIndex,
                layerBlock
        )
    }
}

15 -> {
    val r = receiver as l3.a1_2
    val c = argument as w2.r_2
    r.x0(c)
}

16 -> {
    val c = receiver as m3.x_2
    val group: ViewGroup = c.`getAndroidViewsHandler$ui_release`()
    val r = argument as g4.h_2

    // The holder leaves the view group first. Its node is then taken out of the holder-to-node
    // map, and that node is used to drop the reverse entry, so both maps stay in step.
    group.removeViewInLayout(r)
    val layoutNodeToHolder: HashMap<androidx.compose.ui.node.a_2, g4.h_2> =
            c.`getAndroidViewsHandler$ui_release`().getLayoutNodeToHolder()
    val node = c.`getAndroidViewsHandler$ui_release`().getHolderToLayoutNode().remove(r)
    layoutNodeToHolder.remove(node)
    e5.i0_2.s(r, 0)
}

17 -> {
    val c = receiver as m3.l2_2

    val endHorizontal = c.e
    val topHorizontal = c.X
    val startHorizontal = c.c
    val startVertical = c.d

    // Each delta is the current value minus the stored one, or 0 when either side is missing. For
    // example, stored 10 and current 25 give dX = 15.
    val dX =
            if (endHorizontal != null && startHorizontal != null) {
                (endHorizontal.a.invoke() as Number).toFloat() - startHorizontal
            } else 0f
    val dY =
            if (topHorizontal != null && startVertical != null) {
                (topHorizontal.a.invoke() as Number).toFloat() - startVertical
            } else 0f
    if (dX != 0f || dY != 0f) {
        val r = argument as m3.o0_2
        val nodeId = r.N(c.a)
        val current = r.w().get(r.C0) as m3.m2_2?
        if (current != null) {
            // The screen bounds of the C0 node are refreshed, and an IllegalStateException from
            // that update is ignored, so the invalidation below still runs.
            try {
                val info: AccessibilityNodeInfo? = r.D0
                if (info != null) {
                    info.setBoundsInScreen(r.n(current))
                }
            } catch (e: IllegalStateException) {
            }
        }

        r.d.invalidate()

        val virtualNode = r.w().get(nodeId) as m3.m2_2?
        val semanticsNode = virtualNode?.a
        val layoutNode = semanticsNode?.c
        if (layoutNode != null) {
            if (endHorizontal != null) {
                r.F0[nodeId] = endHorizontal
            }
            if (topHorizontal != null) {
                r.G0[nodeId] = topHorizontal
            }
            r.I(layoutNode)
        }
    }

    // The current values are stored whether or not anything changed, so the next call computes its
    // deltas from them.
    if (endHorizontal != null) {
        c.c = endHorizontal.a.invoke() as Float
    }
    if (topHorizontal != null) {
        c.d = topHorizontal.a.invoke() as Float
    }
}

18 -> {
    val c = receiver as e6.l_2
    val r = argument as d6.k_2
    c.e(r , false)
}

19 -> {
    val r = receiver as e7.d_2
    val tracker = r.a
    val c = argument as e7.b_2
    // The removal and the emptiness check happen under tracker.c's lock. tracker.d() runs only
    // when this call actually removed c and left the set empty, so a repeated removal does not
    // trigger it again.
    synchronized(tracker.c) {
        if (tracker.d.remove(c) && tracker.d.isEmpty()) {
            tracker.d()
        }
    }
}

21 -> {
    val listener = (receiver as WordAdapter).listener
    // Without a listener, the tap does nothing.
    if (listener != null) {
        val word = argument as Word
        listener.fragment.viewModel.selectWord(word)
    }
}

22 -> {
    val r = receiver as SearchViewModel
    val c = argument as SimpleWord
    r.search(c.word)
}

23 -> {
    val r = argument as e2.a1_2
    val c = receiver as List<*>
    // The index wraps to 0 once currentIndex reaches size - 1; any earlier index advances by
    // one.
    val index = if (currentIndex(r) < (c.size - 1)) currentIndex(r) + 1 else 0
    (r as v2_2).m(index)
}

24 -> {
    val c = receiver as d6.q_2
    // Playing is stopped before m() runs, and neither happens when canNavigateBack is false.
    if (canNavigateBack(c)) {
        (argument as GameMatchViewModel).isPlaying.value = false
        c.m()
    }
}

25 -> {
    val r = receiver as GameMatchViewModel
    // A tap is ignored when selection is disabled, revealed is null, or the card is already
    // matched. Otherwise reveal is the inverse of revealed.
    if (r.canSelect.value) {
        val c = argument as MatchCard
        val revealed = c.revealed
        if (revealed != null) {
            val reveal = !revealed
            if (!c.isMatched) {
                // Word cards store both text and key, while other cards store only the meaning.
                // These fields are set before onCardTapped is launched in viewModelScope.
                if (c.type == CardType.WORD) {
                    r.selectedWord = c.text
                    r.selectedWordKey = c.key
                } else {
                    r.selectedMeaning = c.text
                }
                r.viewModelScope.launch { r.onCardTapped(c, reveal) }
            }
        }
    }
}

26 -> {
    val r = receiver as List<*>
    // Only the first list element is used, and an empty string leaves the shared view model
    // untouched.
    if ((r[0] as CharSequence).length > 0) {
        val c = argument as SharedDataViewModel
        c.pendingText = r[0] as String
        c.openRequested.l(true)
    }
}

27 -> {
    val r = receiver as EventViewModel
    val record = EventRecord()
    // The new record is saved asynchronously on aq.g0_2.c, while the event is marked completed
    // right away. The !! throws when no event state is present.
    r.viewModelScope.launch(aq.g0_2.c) { r.saveRecord(record) }
    val c = argument as SharedDataViewModel
    val value = c.eventState.value!!
    c.updateEvent(value.copy(isCompleted = true), true)
}

28 -> {
    val r = receiver as (EventData) -> Unit
    r.invoke(argument as EventData)
}

else -> {
    val r = receiver as EventViewModel
    // The event id is parsed before loading.
    r.loadEvent(parseEventId((argument as EventData).eventId))
}
    }
}

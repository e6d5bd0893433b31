/*
 * Renders one row of a search-screen lazy list, choosing among three bodies by switchId: an
 * example row, a word card or a feedback item. Each public constructor fixes switchId and puts its
 * arguments into the same positional slots, so a slot's type depends on the variant. The entry
 * point e casts its arguments and passes them to renderItem. renderItem completes the dirty bits,
 * may exit early, and then reads the row's data by index from state0 or state1. Example rows may
 * run an end callback, and word rows may start a next-page load, which loadMoreList keeps from
 * repeating.
 */
package app.search.ui

import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.Example
import com.belmevex.faztaa.domain.models.Feedback
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import app.state.ExampleSearchResult
import app.navigation2.SharedDataActionLambda
import ui.theme.AccentColor
import app.ui.screens2.ExampleActionLambda
import app.ui.screens2.WordActionLambda
import app.feature.notebook.ExampleClickLambda
import app.auth3.f9_2
import app.auth3.s7_2
import app.coroutines.LoadMoreCoroutine
import app.ui.grammar.WordCard
import yj.ExampleItem
import yj.exampleResult

/**
 * Lazy list item lambdas of the search screen (examples, words and feedback);
 * [switchId] selects which row is rendered.
 */
class SearchItemsLambda private constructor(
    @JvmField val switchId: Int,
    @JvmField val callback: dp.a_2,
    @JvmField val changed: Int,
    @JvmField val viewModel: SearchViewModel,
    @JvmField val sharedViewModel: SharedDataViewModel,
    @JvmField val state0: e2.o3_2,
    @JvmField val state1: Any?,
    @JvmField val state2: e2.o3_2,
    @JvmField val state3: e2.o3_2,
) : kotlin.jvm.internal.l_2(4), qp.g_2 {

    /**
     * Variant 0, the example row: state1 is read as a Boolean holder that gates the end callback,
     * and callback must be a qp.a_2.
     */
    constructor(
        changed: Int,
        state2: e2.c1_2,
        state3: e2.c1_2,
        state0: e2.o3_2,
        state1: e2.o3_2,
        viewModel: SearchViewModel,
        sharedViewModel: SharedDataViewModel,
        callback: qp.a_2,
    ) : this(0, callback, changed, viewModel, sharedViewModel, state0, state1, state2, state3)

    /**
     * Variant 1, the word row: state1 holds a Word or null for the playing check, state3 a Boolean
     * that allows paging, and callback is handed to WordCard as a qp.c_2.
     */
    constructor(
        viewModel: SearchViewModel,
        sharedViewModel: SharedDataViewModel,
        callback: qp.c_2,
        changed: Int,
        state0: e2.o3_2,
        state1: e2.o3_2,
        state2: e2.o3_2,
        state3: e2.o3_2,
    ) : this(1, callback, changed, viewModel, sharedViewModel, state0, state1, state2, state3)

    /**
     * Variant 2, the feedback row: state1 is the feedback list indexed by row, state0 a Boolean
     * passed to FeedbackItem, and state2 and state3 feed each row's click lambda.
     */
    constructor(
        state1: List<*>,
        viewModel: SearchViewModel,
        callback: qp.a_2,
        changed: Int,
        sharedViewModel: SharedDataViewModel,
        state0: e2.o3_2,
        state2: e2.c1_2,
        state3: e2.c1_2,
    ) : this(2, callback, changed, viewModel, sharedViewModel, state0, state1, state2, state3)

    /**
     * Holds the last word list for which a load was started. It is compared by reference, so each
     * list instance starts at most one load and a new instance re-arms it. Every row this instance
     * renders shares it.
     */
    private var loadMoreList: Any? = null

    /**
     * Precondition: index must lie inside the list of the active variant, or get throws. Each
     * branch fills dirty bits 0x70 from composer.e(index) only when the caller left them at zero.
     */
    fun renderItem(
        items: n1.b_2,
        index: Int,
        composer: e2.k_2,
        changedBits: Int,
    ) {
        val modifier = q2.j_2.a
        when (switchId) {
            0 -> {
                // With changedBits 0 and e(index) true, dirty becomes 32; with changedBits 0x80
                // and e(index) false, it becomes 0x90, which is 144.
                val dirty = if ((changedBits and 0x70) == 0) {
                    changedBits or (if ((composer as e2.o_2).e(index)) 32 else 16)
                } else {
                    changedBits
                }
                // The mask 0x2d1 keeps bits 0x01, 0x10, 0x40, 0x80 and 0x200, and only 0x10 plus
                // 0x80 gives 144. So dirty 0x90 or 0xB0 qualifies, while 0x91 does not. When G()
                // is also true, U() runs and nothing else in the row executes, including the end
                // callback.
                if ((dirty and 0x2d1) == 144) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                val composerImpl = composer as e2.o_2
                composerImpl.Z(134543514)
                // At the last example, run the callback once as a side effect.
                if (index >= re.c0_2.g(exampleResult(state0).examples) && ((state1 as e2.o3_2).value as Boolean)) {
                    val endCallback = callback as qp.a_2
                    composerImpl.Z(1157296644)
                    val callbackChanged = composerImpl.g(endCallback)
                    val remembered = composerImpl.P()
                    // The effect is rebuilt through u2.e_2.i only when g reports endCallback as
                    // different or P() returns the lb.a_2.y0 marker. Otherwise the object from P()
                    // is reused, and either way it goes to f9_2.f.
                    val effect = if (callbackChanged || remembered === lb.a_2.y0) {
                        u2.e_2.i(24, endCallback, composerImpl)
                    } else {
                        remembered
                    }
                    composerImpl.t(false)
                    f9_2.f(effect as qp.a_2, composerImpl)
                }
                // This t(false) pairs with Z(134543514) and runs whether or not the end-callback
                // block ran, so the Z and t calls stay matched on both paths.
                composerImpl.t(false)
                val example = (state0.value as ExampleSearchResult).examples.get(index) as Example
                val exampleText = example.example
                // Examples with null or empty text produce no row, but the end-callback check
                // above has already run for them.
                if (exampleText != null && exampleText.length != 0) {
                    ExampleItem(
                        viewModel,
                        sharedViewModel,
                        (state0.value as ExampleSearchResult).query,
                        example,
                        ExampleClickLambda(state2 as e2.c1_2, example, state3 as e2.c1_2, 13),
                        ExampleActionLambda(10, sharedViewModel, example),
                        composerImpl,
                        4168,
                    )
                }
            }
            1 -> {
                val dirty = if ((changedBits and 0x70) == 0) {
                    changedBits or (if ((composer as e2.o_2).e(index)) 32 else 16)
                } else {
                    changedBits
                }
                if ((dirty and 0x2d1) == 144) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // The row's Word is the element at index of state0's list; the cast throws if that
                // element is not a Word.
                val word = (state0.value as List<*>).get(index) as Word
                val wordState = state1 as e2.o3_2
                // The Boolean is true only when state1 holds a non-null Word equal to this row's
                // word. Its value picks the filled or outlined speaker icon and the accent or
                // theme tint below.
                val isPlaying = kotlin.jvm.internal.k_2.w(
                    (wordState.value as Word?) != null && (wordState.value as Word?) == word,
                    composer,
                )
                // Words with an empty shortMeansStr get no card, but the paging check after this
                // block still runs for them.
                if (word.shortMeansStr.length > 0) {
                    val rowModifier = androidx.compose.foundation.layout.d_2.g(modifier)
                    val entries = re.c0_2.h(searchState(state2).entry)
                    val label = ne.z_2.E(R.string.auto_trans, composer)
                    val localColors: e2.p3_2 = y1.g1_2.a
                    val composerImpl = composer as e2.o_2
                    // The text color and the non-playing tint both come from the y1.f1 returned by
                    // l for y1.g1_2.a, through b() and f() respectively.
                    val textColor = (composerImpl.l(localColors) as y1.f1).b()
                    val icon = if (isPlaying.value as Boolean) {
                        R.drawable.ic_speaker
                    } else {
                        R.drawable.ic_speaker_outlined
                    }
                    composerImpl.Z(1989071209)
                    val iconTint = if (isPlaying.value as Boolean) {
                        AccentColor
                    } else {
                        (composerImpl.l(localColors) as y1.f1).f()
                    }
                    composerImpl.t(false)
                    val model = this.viewModel
                    // The second-to-last flag argument shifts changed right by 3 and keeps bits
                    // 0x1c00. For example, changed 0x2000 yields 0x400, so bits 13–15 of changed
                    // land on bits 10–12.
                    WordCard(
                        model,
                        sharedViewModel,
                        rowModifier,
                        word,
                        entries,
                        null,
                        1,
                        null,
                        null,
                        3,
                        null,
                        textColor,
                        0.0f,
                        null,
                        0.0f,
                        null,
                        icon,
                        iconTint,
                        0,
                        false,
                        label,
                        WordActionLambda(model, word, 5),
                        WordActionLambda(model, word, 6),
                        callback as qp.c_2,
                        composerImpl,
                        806883784,
                        0,
                        (changed shr 3) and 0x1c00,
                        849312,
                    )
                }
                // Reaching the last word loads the next page while more results are available.
                if (index >= re.c0_2.g(state0.value as List<*>) && (state3.value as Boolean) && loadMoreList !== state0.value) {
                    // The list is recorded before the load starts, so later recompositions of the
                    // same last row with this list fail the reference check.
                    loadMoreList = state0.value
                    // A LoadMoreCoroutine for viewModel is passed to s7_2.i with the value from
                    // h7.f_2.A(viewModel); nothing here waits for its result.
                    s7_2.i(h7.f_2.A(viewModel), aq.g0_2.c, 0, LoadMoreCoroutine(viewModel, null), 2)
                }
            }
            else -> {
                var dirty = changedBits
                if ((dirty and 0x70) == 0) {
                    dirty = dirty or (if ((composer as e2.o_2).e(index)) 32 else 16)
                }
                if ((dirty and 0x2d1) == 144) {
                    val composerImpl = composer as e2.o_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                val feedbackList = state1 as List<*>?
                val feedback = feedbackList!!.get(index) as Feedback
                // Selection is asked of viewModel on every render of the row, so it reflects
                // whatever isSelected returns at that recomposition.
                val isSelected = viewModel.isSelected(feedback)
                // The last flag argument keeps dirty's 0x70 bits, adds the constant 0x30001206 and
                // moves bits 7–9 of changed to bits 25–27; changed 0x80 contributes 0x2000000.
                FeedbackItem(
                    androidx.compose.foundation.layout.d_2.j(
                        androidx.compose.foundation.layout.d_2.v(
                            androidx.compose.foundation.layout.d_2.g(modifier),
                            false,
                            3,
                        ),
                        88.0f,
                        0.0f,
                        2,
                    ),
                    index,
                    feedback,
                    viewModel,
                    SharedDataActionLambda(sharedViewModel, 14),
                    state0.value as Boolean,
                    isSelected,
                    FeedbackClickLambda(feedback, state2 as e2.c1_2, state3 as e2.c1_2, 1),
                    callback as qp.a_2,
                    true,
                    composer,
                    (dirty and 0x70) or 0x30001206 or ((changed shl 18) and 0xe000000),
                    0,
                )
            }
        }
    }

    /**
     * All three branches do the same casts and call, and renderItem does the variant dispatch.
     * scope must be an n1.b_2, and index and changed must be Numbers, or the casts throw.
     */
    override fun e(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val unit = dp.n_2.a
        when (switchId) {
            0 -> {
                renderItem(scope as n1.b_2, (index as Number).toInt(), composer as e2.k_2, (changed as Number).toInt())
                return unit
            }
            1 -> {
                renderItem(scope as n1.b_2, (index as Number).toInt(), composer as e2.k_2, (changed as Number).toInt())
                return unit
            }
            else -> {
                renderItem(scope as n1.b_2, (index as Number).toInt(), composer as e2.k_2, (changed as Number).toInt())
                return unit
            }
        }
    }
}

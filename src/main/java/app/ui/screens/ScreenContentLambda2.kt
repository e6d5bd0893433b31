/*
 * Wraps one of six screen-level composable calls in a two-argument function object and picks the
 * call by caseIndex. Four constructors fix caseIndex to 0, 1, 2 or 5, and one takes it from its
 * caller; each stores its arguments in the generic slots. invoke casts its two arguments and hands
 * off to renderScreen, which casts the slots back to the types its case expects. Which slot holds
 * which value differs from one constructor to the next, so a constructor and its renderScreen
 * branch must agree on that mapping.
 */
package app.ui.screens

import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel
import feature.TranslateScreen
import library.LibraryScaffold
import notebook.NotebookPager

/**
 * Lambda holder for screen content; the case index selects the screen.
 */
class ScreenContentLambda2 : kotlin.jvm.internal.l_2, qp.e_2 {
    /**
     * Selects the renderScreen branch: 0 to 4 each have their own call, and any other value goes
     * to re.n8_2.b.
     */
    @JvmField val caseIndex: Int
    @JvmField val primaryArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val thirdArg: Any?
    @JvmField val fourthArg: Any?
    @JvmField val callback: qp.c_2
    /**
     * Stored under a broad type; each renderScreen branch casts it to qp.g_2, qp.f_2, qp.a_2 or
     * qp.c_2.
     */
    @JvmField val onAction: dp.a_2
    /**
     * Combined with 1 before use, so the lowest bit is always set.
     */
    @JvmField val changedBits: Int
    /**
     * Passed through unchanged as the last argument of every branch.
     */
    @JvmField val defaultBits: Int

    /**
     * Case 2: the view models fill the first three slots and the controller fills fourthArg.
     */
    constructor(
        searchViewModel: SearchViewModel, sharedDataViewModel: SharedDataViewModel,
        translateViewModel: TranslateViewModel, controller: d6.q_2, callback: qp.c_2, onAction: qp.a_2,
        changedBits: Int, defaultBits: Int
    ) : super(2) {
        caseIndex = 2
        primaryArg = searchViewModel
        secondArg = sharedDataViewModel
        thirdArg = translateViewModel
        fourthArg = controller
        this.callback = callback
        this.onAction = onAction
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * The changed argument is ignored; the stored changedBits with its lowest bit set goes to
     * qe.g9_2.a instead. Worked: changedBits 6 becomes 7, and 7 stays 7.
     */
    fun renderScreen(composer: e2.k_2, changed: Int) {
        val changed1 = qe.g9_2.a(changedBits or 1)
        when (caseIndex) {
            0 -> e0.q_2.a(primaryArg as h1.r1_2, secondArg as q2.m_2, callback, fourthArg as q2.c_2, thirdArg as qp.c_2, onAction as qp.g_2, composer, changed1, defaultBits)
            1 -> y1.g8_2.a(primaryArg as y1.f2_2, secondArg as q2.m_2, thirdArg as Set<*>, callback, fourthArg as qp.f_2, onAction as qp.f_2, composer, changed1, defaultBits)
            2 -> TranslateScreen(primaryArg as SearchViewModel, secondArg as SharedDataViewModel, thirdArg as TranslateViewModel, fourthArg as d6.q_2, callback, onAction as qp.a_2, composer, changed1, defaultBits)
            3 -> LibraryScaffold(primaryArg as LibraryViewModel, secondArg as qp.a_2, callback, thirdArg as qp.c_2, fourthArg as qp.c_2, onAction as qp.c_2, composer, changed1, defaultBits)
            4 -> NotebookPager(primaryArg as NotebookViewModel, secondArg as List<*>, callback, thirdArg as qp.c_2, fourthArg as qp.c_2, onAction as qp.a_2, composer, changed1, defaultBits)
            else -> re.n8_2.b(secondArg as q2.m_2, primaryArg as va.h_2, fourthArg as qp.f_2, onAction as qp.f_2, callback, thirdArg as qp.c_2, composer, changed1, defaultBits)
        }
    }

    /**
     * Takes the composer first and a number second; a non-number p2 throws on the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderScreen(p1 as e2.k_2, (p2 as Number).toInt())
        return dp.n_2.a
    }

    /**
     * Case 0 stores onItem in thirdArg and alignment in fourthArg; renderScreen passes fourthArg
     * before thirdArg, so the call gets them in constructor order.
     */
    constructor(
        items: h1.r1_2, modifier: q2.m_2, callback: qp.c_2, alignment: q2.c_2, onItem: qp.c_2, content: qp.g_2,
        changedBits: Int, defaultBits: Int
    ) : super(2) {
        caseIndex = 0
        primaryArg = items
        secondArg = modifier
        this.callback = callback
        fourthArg = alignment
        thirdArg = onItem
        onAction = content
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * Case 5: renderScreen passes secondArg, the modifier, before primaryArg, the data.
     */
    constructor(
        modifier: q2.m_2, data: va.h_2, header: qp.f_2, content: qp.f_2, callback: qp.c_2, onItem: qp.c_2,
        changedBits: Int, defaultBits: Int
    ) : super(2) {
        caseIndex = 5
        secondArg = modifier
        primaryArg = data
        fourthArg = header
        onAction = content
        this.callback = callback
        thirdArg = onItem
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * Used with caseIndex 3 or 4: renderScreen then expects a LibraryViewModel or
     * NotebookViewModel in primaryArg and a qp.a_2 or a List in secondArg, and any other pairing
     * throws on invoke.
     */
    constructor(
        viewModel: v5.b_2, second: Any?, callback: qp.c_2, third: qp.c_2, fourth: qp.c_2, onAction: dp.a_2,
        changedBits: Int, defaultBits: Int, caseIndex: Int
    ) : super(2) {
        this.caseIndex = caseIndex
        primaryArg = viewModel
        secondArg = second
        this.callback = callback
        thirdArg = third
        fourthArg = fourth
        this.onAction = onAction
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * Case 1: state, modifier and selection fill the first three slots; header goes to fourthArg
     * and content to onAction.
     */
    constructor(
        state: y1.f2_2, modifier: q2.m_2, selection: Set<*>, callback: qp.c_2, header: qp.f_2, content: qp.f_2,
        changedBits: Int, defaultBits: Int
    ) : super(2) {
        caseIndex = 1
        primaryArg = state
        secondArg = modifier
        thirdArg = selection
        this.callback = callback
        fourthArg = header
        onAction = content
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }
}

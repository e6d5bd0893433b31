/*
 * Fills a list scope in a fixed order. It adds a header from StudyHeaderLambda, then a summary
 * item from t9.j1_2 over the words, filtered and scroll states, then one keyed item per element of
 * itemsState drawn by StudyItemLambda, and finally a footer when showFooter holds true.
 */
package app.ui.screens2

import app.ui.screens1.StudyItemLambda
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import kotlin.jvm.internal.Lambda

class StudyListLambda(
    val showHeader: Boolean,
    val wordsState: e2.o3_2,
    val filteredState: e2.o3_2,
    val scrollState: e2.a1_2,
    val itemsState: e2.o3_2,
    val studyViewModel: StudyViewModel,
    val selectedRef: kotlin.jvm.internal.y_2,
    val pendingRef: kotlin.jvm.internal.y_2,
    val counterRef: kotlin.jvm.internal.w_2,
    val currentIndex: e2.c1_2,
    val showFooter: e2.c1_2
) : Lambda<Any?>(1), qp.c_2 {

    override fun invoke(arg: Any?): Any? {
        val listScope = arg as n1.y_2
        val header = showHeader
        val headerItem = StudyHeaderLambda(0, header)
        jb.g0_2.j(listScope, null, m2.c_2(660040262, headerItem, true), 3)
        val scroll = scrollState
        val words = wordsState
        val filtered = filteredState
        val summaryItem = t9.j1_2(words, filtered, scroll, 2)
        jb.g0_2.j(listScope, null, m2.c_2(836572527, summaryItem, true), 3)
        // The item count is read at the moment invoke runs, while StudyItemLambda and the key
        // function receive the state object itself.
        val size = (itemsState.value as List<*>).size
        val items = itemsState
        val itemKey = j1.w0_2(items, 5)
        val itemContent = StudyItemLambda(items, studyViewModel, selectedRef, pendingRef, counterRef, currentIndex, 1)
        jb.g0_2.l(listScope, size, itemKey, m2.c_2(1416040349, itemContent, true), 4)
        // The footer is added after all the study items, so it always appears last in the list.
        if (showFooter.value as Boolean) {
            jb.g0_2.j(listScope, null, StudyListSingletons.footer, 3)
        }
        return dp.n_2.a
    }
}

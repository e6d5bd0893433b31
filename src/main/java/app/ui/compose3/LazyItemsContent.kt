/*
 * Emits one page of a lazy pager list. invoke settles the change flags for the item scope and the
 * index, and may return early. Otherwise it wraps itemContent in a box whose modifier chains the
 * nested-scroll connection with a fill along the scroll axis.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import e2.d_2
import e2.o_2
import app.feature.notebook.b_2
import z6.g0_2

/**
 * Content of one lazy item: a box that fills the parent along the scroll axis (height for
 * [layoutKind] 0, width otherwise) and shows one page through [itemContent].
 */
class LazyItemsContent(
    private val connection: PageNestedScrollConnection,
    private val itemContent: (PageScope, Int, Composer, Int) -> Unit,
    private val pageScope: PageScope,
    private val contentChanged: Int,
    private val layoutKind: Int
) : (b_2, Int, Composer, Int) -> Unit {

    override fun invoke(itemScope: b_2, index: Int, composer: Composer, changed: Int) {
        val contentAlignment = ii.e_2.A0
        // Change flags of the item scope and the index
        var dirty = changed
        // The composer decides the item-scope bits (mask 0xe) only when the caller left them at
        // zero: 4 if g(itemScope) is true, else 2.
        if ((changed and 0xe) == 0) {
            dirty = (if ((composer as o_2).g(itemScope)) 4 else 2) or changed
        }
        // In the same way, the index bits (mask 0x70) become 32 or 16 depending on e(index).
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as o_2).e(index)) 32 else 16)
        }
        val composerImpl = composer as o_2
        // 146 is 2 for the scope plus 16 for the index plus the 128 bit. In that case, and when
        // G() is true, U() runs and no box is built.
        if ((dirty and 0x2db) == 146 && composerImpl.G()) {
            composerImpl.U()
            return
        }
        val nestedModifier = androidx.compose.ui.input.nestedscroll.a_2.a(Modifier, connection, null)
        val fillModifier = if (layoutKind == 0) {
            androidx.compose.foundation.lazy.a_2.a(itemScope, nestedModifier)
        } else {
            androidx.compose.foundation.lazy.a_2.b(itemScope, nestedModifier)
        }
        val modifier = androidx.compose.foundation.layout.d_2.w(fillModifier, null, 3)

        // Box layout node: measure policy, node creation and its updaters
        val measurePolicy = u2.e_2.j(composerImpl, 733328855, contentAlignment, false, composerImpl, -1323940314)
        val keyHash = composerImpl.P
        val localMap = composerImpl.o()
        val nodeFactory = l3.h_2.b
        val materializer = androidx.compose.ui.layout.a_2.k(modifier)
        if (composerImpl.a !is d_2) {
            g0_2.p()
        }
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.p0()
        }
        g0_2.t(composerImpl, measurePolicy, l3.h_2.f)
        g0_2.t(composerImpl, localMap, l3.h_2.e)
        val setKeyHash = l3.h_2.i
        if (composerImpl.O || composerImpl.P() != keyHash) {
            u2.e_2.q(keyHash, composerImpl, keyHash, setKeyHash)
        }
        u2.e_2.t(composerImpl, materializer, composerImpl, 0, 2058660585)
        // The content receives only the index bits of dirty and the 0x380 bits of contentChanged.
        // For example, dirty 0x92 with contentChanged 0 gives 0x10.
        itemContent(pageScope, index, composerImpl, (dirty and 0x70) or (contentChanged and 0x380))
        // These four t calls come after itemContent, so the page content is emitted inside the box
        // node set up above.
        composerImpl.t(false)
        composerImpl.t(true)
        composerImpl.t(false)
        composerImpl.t(false)
    }
}

/*
 * Packs the arguments for three jobs into one function object whose seven generic fields hold
 * different values for each kind. Each secondary constructor fixes which field holds what, and
 * invoke casts the fields back according to kind.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import j3.h0_2
import j3.k0_2
import j3.v0_2
import j3.w0_2
import helpers.g0_2
import app.feature.notebook.y_2

/**
 * Kind 0 fills a lazy column and kind 1 a lazy row with pages; kind 2 places a measured child
 * inside a box.
 */
class LazyListContent private constructor(
    private val kind: Int,
    private val size: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val extra: Int
) : (Any?) -> Unit {

    /**
     * kind must be 0 or 1 here, because invoke treats any other value as the placement form.
     */
    constructor(
        itemsCount: Int,
        key: ((Int) -> Any)?,
        connection: PageNestedScrollConnection,
        content: (PageScope, Int, Composer, Int) -> Unit,
        pageScope: PageScope,
        changed: Int,
        kind: Int
    ) : this(kind, itemsCount, key, connection, content, pageScope, changed)

    /**
     * The placement form stores width in size and height in extra, and always uses kind 2.
     */
    constructor(
        placeable: w0_2,
        measurable: h0_2,
        measureScope: k0_2,
        width: Int,
        height: Int,
        measurePolicy: m1.t_2
    ) : this(2, width, placeable, measurable, measureScope, measurePolicy, height)

    @Suppress("UNCHECKED_CAST")
    private fun addItems(scope: y_2) {
        val key = firstArg as ((Int) -> Any)?
        val itemContent = LazyItemsContent(
            secondArg as PageNestedScrollConnection,
            thirdArg as (PageScope, Int, Composer, Int) -> Unit,
            fourthArg as PageScope,
            extra,
            if (kind == 0) 0 else 1
        )
        // The column and row kinds use different group keys. The key is passed to m2.c_2 together
        // with the item content and true.
        val groupKey = if (kind == 0) 1889356237 else -70560628
        g0_2.l(scope, size, key, m2.c_2(groupKey, itemContent, true), 4)
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> addItems(arg as y_2)
            1 -> addItems(arg as y_2)
            else -> m1.r_2.b(
                arg as v0_2,
                firstArg as w0_2,
                secondArg as h0_2,
                (thirdArg as k0_2).layoutDirection,
                size,
                extra,
                (fourthArg as m1.t_2).a
            )
        }
    }
}

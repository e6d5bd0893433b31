/*
 * Draws content with state.data only when the data is non-null. With kind 0, the content's change
 * flags come from flags shifted right by 6; other kinds shift by 3. The result is masked to 112,
 * so flags 0x800 with kind 0 gives 32.
 */
package app.cards

import androidx.compose.runtime.Composer

class OptionalContentLambda(
    val state: CardState,
    val content: Function3<Any?, Composer, Int, Unit>,
    val flags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    fun drawContent(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val data = state.data
        if (data != null) {
            val shift = if (kind == 0) flags shr 6 else flags shr 3
            content.invoke(
                data,
                composer,
                (shift and 112) and 112
            )
        }
    }
    override fun invoke(p1: Composer, p2: Int) {
        drawContent(p1, p2)
    }
}

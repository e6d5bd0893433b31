/*
 * Replays an ErrorView call with its captured modifier, index, text and duration whenever it is
 * invoked with a Composer.
 */
package app.ui.grammar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import components.ErrorView
import kotlin.jvm.internal.Lambda

// Restarts ErrorView with the captured arguments on recomposition.
class TextRowContent(
    private val modifier: Modifier,
    private val index: Int, 
    
    private val text: String,
    private val durationMillis: Long,
    private val flags: Int,
    private val extraFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    
    /**
     * flags gets its lowest bit set (for example 4 becomes 5) before updateChangedFlags.
     * extraFlags is passed as is, and p2 is not used.
     */
    override fun invoke(p1: Composer, p2: Int) = ErrorView(modifier, index, text, durationMillis, p1, updateChangedFlags(flags or 1), extraFlags)
    
}

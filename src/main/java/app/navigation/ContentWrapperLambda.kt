package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import app.ui.screens.ComposeScreens
import app.auth3.ChangedFlags

class ContentWrapperLambda(
    private val holder: SaveableStateHolder,
    private val content: (Composer, Int) -> Unit,
    private val flags: Int,
    private val i: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, changed: Int) = when (i) {
        // For i = 0 the flags are derived as ((flags shr 3) and 0x70) or 8, so flags 0x80 gives
        // 0x18. Every other i passes flags or 1 through updateChangedFlags. The changed argument
        // is never used.
        0 -> ComposeScreens.Content(
            holder,
            content,
            c,
            flags shr 3 and 0x70 or 8,
        )

        else -> ComposeScreens.Content(
            holder,
            content,
            c,
            ChangedFlags.updateChangedFlags(flags or 1),
        )
    }
}

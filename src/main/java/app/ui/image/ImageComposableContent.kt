/*
 * Captures every argument of an AvatarImage call so that the call can be replayed as a composable
 * lambda. When invoked with a composer, it passes the stored arguments through unchanged, together
 * with two change-flag words built from the stored values.
 */
package app.ui.image

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.auth3.ChangedFlags
import app.core.AvatarImage
import kotlin.jvm.internal.Lambda

class ImageComposableContent(
    @JvmField val source: ImageSource,
    @JvmField val contentDescription: String?,
    @JvmField val modifier: Modifier,
    @JvmField val transform: (ImageRequestResult) -> ImageRequestResult,
    @JvmField val onState: ((ImageRequestResult) -> Unit)?,
    @JvmField val alignment: Alignment,
    @JvmField val contentScale: ContentScale,
    @JvmField val alpha: Float,
    @JvmField val colorFilter: ColorFilter?,
    @JvmField val filterQuality: Int,
    @JvmField val clipToBounds: Boolean,
    @JvmField val changed: Int,
    @JvmField val changed1: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The flags passed to AvatarImage come from the stored changed and changed1, not from the
     * changedFlags argument.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The first flag word always has its low bit set before the update. For example, a stored
        // changed of 4 is passed to ChangedFlags.update as 5.
        AvatarImage(
            source,
            contentDescription,
            modifier,
            transform,
            onState,
            alignment,
            contentScale,
            alpha,
            colorFilter,
            filterQuality,
            clipToBounds,
            composer,
            ChangedFlags.update(changed or 1),
            ChangedFlags.update(changed1)
        )
    }
}

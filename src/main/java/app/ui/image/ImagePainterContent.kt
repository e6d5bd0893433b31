/*
 * Holds the arguments of an AvatarImageContent call so that the call can be replayed as a
 * composable lambda. When invoked with a composer, it forwards the stored arguments and builds the
 * flag word from the stored changed value with its low bit set, instead of using the incoming
 * flags.
 */
package app.ui.image

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.auth3.ChangedFlags
import app.core.AvatarImageContent
import kotlin.jvm.internal.Lambda

class ImagePainterContent(
    @JvmField val modifier: Modifier,
    @JvmField val painter: ImageModel,
    @JvmField val contentDescription: String?,
    @JvmField val alignment: Alignment,
    @JvmField val contentScale: ContentScale,
    @JvmField val alpha: Float,
    @JvmField val colorFilter: ColorFilter?,
    @JvmField val clipToBounds: Boolean,
    @JvmField val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * For example, a stored changed of 6 reaches ChangedFlags.update as 7.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        AvatarImageContent(
            modifier,
            painter,
            contentDescription,
            alignment,
            contentScale,
            alpha,
            colorFilter,
            clipToBounds,
            composer,
            ChangedFlags.update(changed or 1)
        )
    }
}

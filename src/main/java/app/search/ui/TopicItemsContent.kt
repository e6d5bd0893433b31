/*
 * Supplies three composable bodies chosen by kind, and each one reads the captured object
 * differently. Kinds 0 and 1 are lazy list item bodies that cast captured to a Topic callback and
 * render a TopicCard for a fixed topic: Video with id -1 or News with id -2. Any other kind casts
 * captured to a MutableState and draws an AppCard with elevation 10, whose content is a
 * TopicCardContent built from that state. The changed value from the enclosing call is passed on
 * to the children in masked form.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.common.TopicCardContent
import app.components.AppCard
import app.components.colorScheme
import app.components.composableContent
import app.theme.appColors
import com.belmevex.faztaa.domain.models.Topic
import kotlin.jvm.internal.Lambda

/** Item bodies for the fixed video and news topics, and the content of the elevated topic card. */
class TopicItemsContent(
    val captured: Any,
    val changed: Int,
    val kind: Int,
) : Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {

    /**
     * p1 is typed Any? because the card branch ignores it. Only the two item branches cast it to
     * LazyItemScope.
     */
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when (kind) {
            0 -> topicItem(p1 as LazyItemScope, p2, p3)
            1 -> topicItem(p1 as LazyItemScope, p2, p3)
            else -> {
                val composer = p2
                val changedFlags = p3
                if ((changedFlags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val elevation = 10f
                AppCard(
                    null,
                    appColors(composer).cardBackground,
                    colorScheme(composer).cardContent(),
                    null,
                    elevation,
                    composableContent(composer, 676937988, TopicCardContent(captured as MutableState<*>, changed, 0)),
                    composer,
                    1769472,
                    25
                )
            }
        }
    }

    fun topicItem(scope: LazyItemScope, composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                if ((changedFlags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The changed argument keeps only the 0x70 bits of the outer value and ors in 8.
                // For example, changed 0x35 masks to 0x30 and becomes 0x38.
                TopicCard(
                    topic = Topic(-1, "Video", "video"),
                    onClick = captured as (Topic) -> Unit,
                    composer = composer,
                    changed = changed and 0x70 or 8,
                    defaultsChanged = 0
                )
            }
            else -> {
                if ((changedFlags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 1, and any other kind that reaches this method, both produce the News card.
                TopicCard(
                    topic = Topic(-2, "News", "news"),
                    onClick = captured as (Topic) -> Unit,
                    composer = composer,
                    changed = changed and 0x70 or 8,
                    defaultsChanged = 0
                )
            }
        }
    }
}

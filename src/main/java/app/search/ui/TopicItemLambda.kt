/*
 * Lazy-list item content that draws the topic at the given index as a TopicCard with the captured
 * click callback, skipping when neither the scope nor the index changed.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.belmevex.faztaa.domain.models.Topic

class TopicItemLambda(
    val changedFlags: Int,
    val topics: List<Topic>,
    val onTopicClick: (Topic) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        var dirty = flags
        // Bits the caller left unset are filled by asking the composer: 4 or 2 for a changed or
        // unchanged scope, and 32 or 16 for the index.
        if ((flags and 0xE) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or flags
        }
        if ((flags and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if ((dirty and 0x2DB) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // index must be a valid position in topics.
            val topic = topics[index]
            TopicCard(topic = topic, onTopicClick = onTopicClick, composer = composer,changed = 8 or (changedFlags and 0x70), defaults = 0)
        }
    }
}

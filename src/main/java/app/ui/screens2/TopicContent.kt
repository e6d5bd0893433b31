/*
 * Composable lambda that draws a topic as a TopicItem when mode is 0 and as a TopicCard for any
 * other value. The topic and the optional click handler are passed through unchanged, so a null
 * handler reaches the drawn composable as null.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import app.components.TopicItem
import app.search.ui.TopicCard
import com.belmevex.faztaa.domain.models.Topic

class TopicContent(
    val topic: Topic,
    val onTopicClick: ((Topic) -> Unit)?,
    // Change and default flags of the composable call this content restarts.
    val changed: Int,
    val defaultMask: Int,
    val mode: Int,
) : @Composable () -> Unit {

    @Composable
    fun content() {
        when (this.mode) {
            0 -> {
                TopicItem(
                    topic,
                    onTopicClick,
                )
            }

            else -> {
                TopicCard(
                    topic,
                    onTopicClick,
                )
            }
        }
    }

    @Composable
    override fun invoke() {
        when (this.mode) {
            0 -> {
                content()
            }

            else -> {
                content()
            }
        }
    }
}

/*
 * Click callback that passes its captured topic to onTopic. A null onTopic makes every branch do
 * nothing, and every mode value behaves the same.
 */
package app.ui.screens2

import com.belmevex.faztaa.domain.models.Topic

class TopicCallbackAction(
    val onTopic: ((Topic) -> Unit)?,
    val topic: Topic,
    val mode: Int,
) : () -> Unit {

    fun notifyTopic() {
        when (this.mode) {
            0 -> {
                onTopic?.invoke(topic)
            }

            1 -> {
                onTopic?.invoke(topic)
            }
            else -> {
                onTopic?.invoke(topic)
            }
        }
    }

    /**
     * invoke only hands off to notifyTopic.
     */
    override fun invoke() {
        when (this.mode) {
            0 -> {
                notifyTopic()
            }

            1 -> {
                notifyTopic()
            }
            else -> {
                notifyTopic()
            }
        }
    }
}

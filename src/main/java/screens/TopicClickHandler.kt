package screens

import androidx.navigation.NavController
import capture.onPostCompressor
import com.belmevex.faztaa.domain.models.Topic
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

/**
 * Handles topic clicks by storing the selected topic and opening its detail screen;
 * variant 0 forwards a compressed capture result instead.
 */
class TopicClickHandler(private val variant: Int, private val navController: NavController, private val viewModel: SharedDataViewModel) : (Any?) -> Unit {
    /**
     * The topic is stored before navigating so the detail screen can read it from the shared view
     * model.
     */
    fun onTopicSelected(topic: Topic) {
        this.viewModel.currentTopic = topic
        this.navController.navigate("topic_detail")
    }

    /**
     * The argument type depends on variant: a String for 0, a Topic otherwise; a mismatch throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (this.variant) {
            0 -> onPostCompressor(this.viewModel, this.navController, p1 as String)
            else -> onTopicSelected(p1 as Topic)
        }
    }
}

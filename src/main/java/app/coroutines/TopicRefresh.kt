/*
 * Runs the topic query for the topic's id on the IO dispatcher and stores its result as the
 * selected topic. update may run the query again if the state changes meanwhile.
 */
package app.coroutines

import app.data.TopicQuery
import com.belmevex.faztaa.domain.models.Topic
import com.belmevex.faztaa.presentation.viewmodels.TopicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun TopicRefresh(viewModel: TopicViewModel, topic: Topic) {
    viewModel.selectedTopicState.update {
        withContext(Dispatchers.IO) {
            app.data.TopicQuery(topic.id)
        }
    }
}

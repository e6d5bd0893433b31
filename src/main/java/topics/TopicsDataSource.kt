/*
 * Adapts the platform TopicsManager to DataSource. getTopics builds a request from the ads SDK
 * name and suspends until the platform callback answers. It then copies each returned topic's
 * taxonomy version, model version and id into a TopicItem.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.core.os.asOutcomeReceiver
import common.DataSource
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsDataSource(private val mTopicsManager: TopicsManager) : DataSource() {

    override suspend fun getTopics(request: ConcatStringBuilder): TopicsResult {
        val topicsRequest = buildRequest(request)
        // If the platform reports an error, the outcome receiver resumes the coroutine with that
        // exception, and it is thrown here.
        val response: GetTopicsResponse = fetchTopics(topicsRequest)
        val topicItems = response.topics.map { topic ->
            TopicItem(
                topic.taxonomyVersion,
                topic.modelVersion,
                topic.topicId
            )
        }
        // An empty response gives a TopicsResult with an empty list.
        return TopicsResult(topicItems)
    }

    // Bridges the callback-based platform API into a suspending call
    private suspend fun fetchTopics(request: GetTopicsRequest): GetTopicsResponse =
        suspendCancellableCoroutine { continuation ->
            mTopicsManager.getTopics(request, Runnable::run, continuation.asOutcomeReceiver())
        }

    /**
     * By default only the ads SDK name is set. Subclasses can override this to build a different
     * request.
     */
    open fun buildRequest(request: ConcatStringBuilder): GetTopicsRequest {
        return GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).build()
    }
}

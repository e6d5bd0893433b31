/*
 * Walks every mean of every content item, loads each mean's examples on the IO dispatcher, and
 * publishes them to selectedMapState keyed by the raw example id list.
 */
package app.coroutines

import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

/**
 * 按每个释义的例句 id 在 IO 线程加载例句，以例句 id 列表为键汇总后写入视图模型的状态。
 */
suspend fun CoroutineScope.loadMeanExamples(word: Word, model: LearnViaLockScreenViewModel) {
    val examplesMap = mutableMapOf<List<Any>?, Map<*, *>>()
    word.content.forEach { content ->
        for (mean in content.means ?: return@forEach) {
            // An id such as 12.0 prints as "12.0", which Float then Int parsing turns into 12.
            val ids = mean.idExamples?.map { it.toString().toFloat().toInt() }
            if (!ids.isNullOrEmpty()) {
                val result = async(Dispatchers.IO, block = LockScreenWordsTask(model, ids))
                    .await()
                // Keeps the first result when an id list repeats.
                examplesMap.putIfAbsent(mean.idExamples, result)
            }
        }
    }
    model.selectedMapState.update { examplesMap }
}

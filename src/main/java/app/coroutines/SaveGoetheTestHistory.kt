/*
 * Builds a Goethe test history entity from the given results and stores it through the history
 * repository. User id and content come from the optional history test and stay null without it,
 * the score comes from the skill, and a null test id is stored as 0.
 */
package app.coroutines

import app.notebook.HistoryRepositoryImpl
import com.belmevex.faztaa.data.models.HistoryGoetheTestEntity
import com.belmevex.faztaa.data.models.ResponseGoetheTest
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel

public suspend fun saveGoetheTestHistory(
  goetheTestViewModel: GoetheTestViewModel,
  historyTest: ResponseGoetheTest.Skill.ResponseHistoryGoetheTest?,
  testId: Long?,
  skill: ResponseGoetheTest.Skill,
  totalQuestions: Int?,
  correctAnswers: Int?,
  scaledScore: Float?,
  maxScore: Long,
  elapsedTime: Long,
  completed: Boolean,
) {
  val repository = goetheTestViewModel.userStore as HistoryRepositoryImpl
  val historyEntity = HistoryGoetheTestEntity(
      userId = historyTest?.userId,
      totalQuestions = totalQuestions,
      correctAnswers = correctAnswers,
      score = skill.score,
      scaledScore = scaledScore,
      testId = testId ?: 0L,
      maxScore = maxScore,
      elapsedTime = elapsedTime,
      content = historyTest?.content,
      completed = completed,
  )
  repository.insertGoetheTest(historyEntity)
}

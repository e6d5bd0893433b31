/*
 * Clears the study view model's last word, then asks its media audio manager on the IO dispatcher
 * whether it is ready and publishes that answer.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun updateStudyFlag(studyViewModel: StudyViewModel) {
  studyViewModel.lastWord = null
  val mediaAudioManager = studyViewModel.mediaAudioManager
  val isReady = withContext(Dispatchers.IO) {
    mediaAudioManager.isReady()
  }
  studyViewModel.practiceStudyModelState.value = isReady
}

/*
 * Fetches a random word from the repository and publishes it, null included, to errorState. When a
 * word exists, its letters are appended to the game state one string each, and one of them is
 * blanked at random.
 */
package app.coroutines

import app.data.WordRepository
import com.belmevex.faztaa.presentation.viewmodels.QuizGameViewModel
import kotlin.random.Random

public suspend fun loadNextQuizWord(quizGameViewModel: QuizGameViewModel) {
  val repository = quizGameViewModel.questionFlow.value as WordRepository
  val randomWord = repository.randomWord()
  quizGameViewModel.errorState.value = randomWord
  randomWord?.let { word ->
    val letters = word.word.map { it.toString() }
    val gameState = quizGameViewModel.gameState
    gameState.addAll(letters)
    // Blank out one randomly chosen letter
    val randomIndex = Random.nextInt(0, gameState.size)
    val x = gameState[randomIndex]
    gameState[randomIndex] = ""
  }
}

package app.ui.screens2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.random.Random

// Every four seconds shows a random word that was not shown in the current round;
// once every word has been used the round starts over.
suspend fun CoroutineScope.rotateWords(words: Array<String>, usedWords: MutableList<String>, theWord: MutableState<String>): Unit {
    delay(4000L)
    do {
        // The words array must be non-empty, because nextInt(0, 0) throws.
        theWord.value = words[Random.nextInt(0, words.size)]
        if (!usedWords.isEmpty()) {
            // The loop redraws until an unused word comes up. An unused word always exists because
            // the list is cleared as soon as it reaches words.size.
            while (usedWords.contains(theWord.value)) {
                theWord.value = words[Random.nextInt(0, words.size)]
            }
        }
        usedWords.add(theWord.value)
        if (usedWords.size == words.size) {
            usedWords.clear()
        }
        // Cancellation is checked between rounds in addition to the check inside delay.
        ensureActive()
        delay(4000L)
    } while (true)
}

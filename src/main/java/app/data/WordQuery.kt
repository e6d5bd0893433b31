/*
 * Loads the example entries for one word through the given repository.
 */
package app.data

class WordQuery(private val repository: ExampleRepository, private val word: String) {
    suspend fun run() = repository.loadExamples(word)
}

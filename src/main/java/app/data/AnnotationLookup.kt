/*
 * Removes punctuation from each annotation's description in place, keeps only the first annotation
 * for each cleaned text, and emits dictionary matches for every remaining text into the collector.
 * Each text is looked up exactly, then case-insensitively, and only when both find nothing is the
 * remote fetcher asked. Phrases joining a text with its next one or two neighbours are also looked
 * up.
 */
package app.data

import com.belmevex.faztaa.domain.models.TextAnnotations
import com.belmevex.faztaa.domain.models.Word
import kotlinx.coroutines.flow.FlowCollector
import java.util.regex.Pattern

class AnnotationLookup(
    private val annotations: MutableList<TextAnnotations>,
    private val dictionary: WordRepository,
)  {
    suspend fun lookup(scope: FlowCollector<Word>) {
        // Runs of these characters are removed entirely, so "Haus!," becomes "Haus".
        val pattern = Pattern.compile("[!@#$%^&*?.,\\[\\]()]+")
        annotations.forEach { annotation ->
            val original = annotation.description
            annotation.description = pattern.matcher(original).replaceAll("")
        }

        val unique = mutableListOf<TextAnnotations>()
        val seen = mutableSetOf<String>()
        // seen.add returns false for a repeat, so the first occurrence wins and the original order
        // is kept.
        annotations.forEach { annotation ->
            if (seen.add(annotation.description)) unique += annotation
        }

        var i = 0
        while (i < unique.size) {
            val current = unique[i]
            // Single quotes are doubled so the text stays a plain SQL literal
            val quoted = current.description.replace("'", "''")
            val exact = "SELECT * FROM devi WHERE word = '$quoted' LIMIT 1"
            val caseInsensitive =
                "SELECT * FROM devi WHERE word = '$quoted' COLLATE NOCASE LIMIT 1"
            var words = dictionary.collectRows(exact, "devi")
            if (words.isEmpty()) words = dictionary.collectRows(caseInsensitive, "devi")
            words.forEach { scope.emit(it) }

            // Nothing in the local dictionary: ask the remote fetcher instead
            if (words.isEmpty()) {
                val remote = dictionary.wordFetcher.fetchModelAsync(
                    sourceLanguage = "de",
                    targetLanguage = dictionary.currentLanguage,
                    text = current.description,
                )
                // A null result from the fetcher emits nothing.
                remote?.toWord()?.let { scope.emit(it) }
            }

            // Also look up the phrases formed with the next one or two annotations
            var span = i + 1
            // With four unique texts a, b, c, d, i=0 queries "a b" and "a b c", while i=2 queries
            // only "c d".
            while (span < i + 3 && span < unique.size) {
                val phrase = buildString {
                    for (j in i..span) {
                        append(unique[j].description).append(" ")
                    }
                }
                val phraseQuery =
                    "SELECT * FROM devi WHERE word = '${phrase.trim().replace("'", "''")}' LIMIT 1"
                dictionary.collectRows(phraseQuery, "devi").forEach { scope.emit(it) }
                span++
            }
            i++
        }
    }
}

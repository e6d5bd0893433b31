/*
 * Serves as a single callback for ScanResultFragment2, with its behaviour chosen by type. Type 0
 * handles a search query, 1 marks the translate or analysis tab, 2 sets the speak button icon, and
 * any other type renders search results. Each type expects a specific argument type and casts it
 * without a check. Type 0 returns true; the others return Unit.
 */
package app.forum

import androidx.core.content.ContextCompat
import app.ui.callbacks2.fromHtml2
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.Word

class WordBindingLambda(private val fragment: ScanResultFragment2, private val type: Int) : Function1<Any?, Any> {
    override fun invoke(result: Any?): Any {
        return when (type) {
            0 -> {
                val query = result as String
                // Skips the search when the query equals the current one, so submitting the same
                // text again starts no new search.
                if (query != fragment.searchViewModel.query) {
                    fragment.searchViewModel.updateQuery(query)
                    fragment.searchViewModel.search(query)
                }
                true
            }
            1 -> {
                when (result as Int?) {
                    0 -> {
                        fragment.binding!!.wordTranslate.isSelected = true
                        fragment.binding!!.wordAnalysis.isSelected = false
                    }
                    1 -> {
                        fragment.binding!!.wordTranslate.isSelected = false
                        fragment.binding!!.wordAnalysis.isSelected = true
                    }
                    else -> {}
                }
                Unit
            }
            2 -> {
                val id = (result as Number).toInt()
                fragment.binding!!.btnSpeakWord.setImageResource(id)
                // Only the speaker icon gets the purple tint; other icons keep whatever colour
                // filter the button already has.
                if (id == R.drawable.ic_speaker) {
                    fragment.binding!!.btnSpeakWord.setColorFilter(
                        ContextCompat.getColor(fragment.requireContext(), R.color.purple_700))
                }
                Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val words = result as List<Word>?
                fragment.recognizedText = "<b>" + fragment.searchViewModel.query + "</b>"
                fragment.binding!!.textWord.text = fromHtml2(fragment.recognizedText)
                fragment.binding!!.textWord.invalidate()
                when {
                    words == null -> fragment.binding!!.textMean.text = "..."
                    words.isEmpty() ->
                        fragment.binding!!.textMean.text = fromHtml2("<font color=\"red\">" +
                                fragment.resources.getString(R.string.you_need_download_gg_trans_offline) + "</font>")
                    else -> {
                        val firstWord = words.first()
                        val mean = firstWord.getShortMeanLimit(0)
                        // A spelling is taken only when pronounceInput is non-empty and pronounces
                        // has an entry. For the query cat with a first entry value of kæt, the
                        // text becomes <b>cat</b> followed by [kæt] in gray.
                        val spelling = firstWord.pronounceInput?.takeIf { it.isNotEmpty() }?.run {
                            firstWord.pronounces.entries.firstOrNull()
                        }
                        if (spelling != null) {
                            fragment.recognizedText = fragment.recognizedText + " <font color=\"gray\">[${spelling.value}]</font>"
                        } else if (!firstWord.pronounceInput.isNullOrEmpty()) {
                            fragment.recognizedText = fragment.recognizedText +
                                    " <font color=\"gray\">[" + firstWord.pronounceInput + "]</font>"
                        }
                        fragment.binding!!.textWord.text = fromHtml2(fragment.recognizedText)
                        fragment.binding!!.textWord.invalidate()
                        fragment.binding!!.textMean.text = mean
                        fragment.binding!!.textMean.invalidate()
                        ScanResultFragment2.hideResultView(fragment)
                    }
                }
                Unit
            }
        }
    }
}

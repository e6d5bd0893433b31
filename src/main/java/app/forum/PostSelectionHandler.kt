/*
 * Acts as a one-argument callback that updates a ScanResultFragment, with caseIndex, fixed at
 * construction, choosing the branch invoke runs. Index 0 takes a selected String and re-runs the
 * search only when it differs from the current query. Index 1 toggles the translate and analysis
 * tabs, and index 2 sets the speak button image. Any other index renders a list of Word results
 * into the word and meaning views. Each branch casts the input without checking, so callers must
 * pass the type that matches the index.
 */
package app.forum

import androidx.core.content.ContextCompat
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.Word
import kotlin.jvm.internal.Lambda
import util.fromHtml2

/**
 * Every caseIndex above 2, and any negative one, reaches the else branch.
 */
class PostSelectionHandler(private val owner: ScanResultFragment, private val caseIndex: Int) :
    Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        when (caseIndex) {
            0 -> {
                // Throws if the input is null or not a String.
                val str = input as String
                // If the selected text differs from current query, update query and run search.
                if (str != owner.getSearchViewModel().queryText) {
                    owner.getSearchViewModel().setQuery(str)
                    owner.getSearchViewModel().search(str)
                }
                // Only this branch returns true; the others return Unit.
                return true
            }
            1 -> {
                // Nullable cast, so a null input leaves both tabs as they are.
                val i = input as Int?
                // 0 selects the translate tab, 1 the analysis tab; other values change nothing.
                if (i == 0) {
                    owner.binding.wordTranslate.isSelected = true
                    owner.binding.wordAnalysis.isSelected = false
                } else if (i == 1) {
                    owner.binding.wordTranslate.isSelected = false
                    owner.binding.wordAnalysis.isSelected = true
                }
                return Unit
            }
            2 -> {
                // Accepts any Number, for example an Int or a Long resource id, and converts it to
                // Int.
                val i = (input as Number).toInt()
                owner.binding.btnSpeakWord.setImageResource(i)
                // The tint is applied only for ic_speaker; other images keep whatever color filter
                // was set before.
                if (i == R.drawable.ic_speaker) owner.binding.btnSpeakWord.setColorFilter(
                    ContextCompat.getColor(
                        owner.requireContext(),
                        R.color.purple_700
                    )
                )
                return Unit
            }
            else -> {
                val list = input as List<Word>?

                owner.query = "<b>${owner.getSearchViewModel().queryText}</b>"
                // The query was just reset to the bold search text, so a pronunciation suffix from
                // an earlier call does not build up.
                owner.binding.textWord.text = fromHtml2(owner.query)
                owner.binding.textWord.invalidate()

                // null: no result yet; empty: the offline translation model is missing;
                // otherwise the first result's short meaning and pronunciation are shown.
                if (list == null) {
                    owner.binding.textMean.text = "..."
                    return Unit
                } else if (list.isEmpty()) {
                    val messageEnd =
                        owner.resources.getString(R.string.you_need_download_gg_trans_offline)
                    val message = "<font color=\"red\">$messageEnd</font>"
                    owner.binding.textMean.text = fromHtml2(message)
                    return Unit
                } else {
                    val it = list.first()
                    val shortMean = it.getShortMeanLimit(0)

                    // Prefer the first stored pronunciation when a pronunciation input exists.
                    var pronounceText: String? = null
                    // The loop runs at most once and takes the first entry in the map's iteration
                    // order.
                    var foundFirstValue = false
                    if (!it.pronounceInput.isNullOrEmpty()) {
                        for ((_, value) in it.pronounces.entries.take(1)) {
                            pronounceText = value
                            foundFirstValue = true
                            break
                        }
                    }

                    // For example, query "cat" with first pronunciation "kæt" becomes "<b>cat</b>"
                    // followed by "[kæt]" in gray. With an empty pronounceInput no suffix is
                    // added, even when pronounces has entries.
                    if (foundFirstValue) {
                        owner.query = "${owner.query} <font color=\"gray\">[$pronounceText]</font>"
                    } else if (!it.pronounceInput.isNullOrEmpty()) {
                        // Fall back to the pronunciation input itself.
                        val fallback = "${owner.query} <font color=\"gray\">[${it.pronounceInput}]</font>"
                        // Reached when pronounceInput is set but pronounces is empty.
                        owner.query = fallback
                    }

                    owner.binding.textWord.text = fromHtml2(owner.query)
                    owner.binding.textWord.invalidate()
                    owner.binding.textMean.text = shortMean
                    owner.binding.textMean.invalidate()
                    // Only this branch hides the scanning overlay; null and empty results leave it
                    // as it is.
                    owner.hideScanningOverlay()
                    return Unit
                }
            }
        }
    }
}

/*
 * Handles a word-recognition result for ScanResultFragment2. For type 0 it marks the found words
 * on the mark view and shows a hint toast, or offers a rescan snackbar when the list is empty. Any
 * other type hides the result view and offers a rescan.
 */
package app.forum

import android.graphics.Bitmap
import android.widget.Toast
import com.belmevex.faztaa.R
import com.belmevex.faztaa.presentation.widgets.custom.MarkWordImageView

class MarkWordCallback(
    val fragment: ScanResultFragment2,
    val bitmap: Bitmap,
    val type: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val texts =
                    result as List<app.recognition.TextUtils.WordWithRect>?
                if (!fragment.isScanning && !fragment.isRemoving) {
                    // Expects a non-null list here. The whole type-0 result is ignored while the
                    // fragment is scanning or removing.
                    if (texts!!.isNotEmpty()) {
                        (fragment.binding.markView as MarkWordImageView).setWords(texts, fragment.imageScale)
                        Toast.makeText(
                            fragment.context,
                            fragment.getString(R.string.hint_use_vision),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        fragment.showRescanSnackbar(
                            fragment, bitmap, fragment.resources.getString(R.string.no_result)
                        )
                    }
                    // Reached after either outcome, but only on the path that passed the scanning
                    // and removing check.
                    fragment.hideResultView(fragment)
                }
            }
            else -> {
                fragment.hideResultView(fragment)
                fragment.showRescanSnackbar(
                    fragment, bitmap, fragment.resources.getString(R.string.no_result)
                )
            }
        }
    }
}

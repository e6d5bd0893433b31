/*
 * Receives the outcome of scanning bitmap for ScanResultFragment. Kind 0 reads p1 as a list of
 * detections and acts only if the view still exists and the scan is not cancelled. A non-empty
 * list is drawn on markView at fitScale with a hint toast, while an empty list shows the no_result
 * snackbar, and then the scanning overlay is hidden. Any other kind hides the overlay and shows
 * that same snackbar.
 */
package app.forum

import android.graphics.Bitmap
import android.widget.Toast
import com.belmevex.faztaa.R

internal class MarkWordResultCallback(
    private val owner: ScanResultFragment,
    private val bitmap: Bitmap,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val visionDetections = p1 as List<*>?
                if (!owner.isDestroyedView && !owner.isCancelled) {
                    if (visionDetections!!.isNotEmpty()) {
                        owner.binding!!.markView.setWords(visionDetections, owner.fitScale)
                        Toast.makeText(
                            owner.context,
                            owner.getString(R.string.hint_use_vision),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        val msg = owner.resources.getString(R.string.no_result)
                        ScanResultFragment.showScanErrorSnackbar(owner, bitmap, msg)
                    }
                    ScanResultFragment.hideScanningOverlay(owner)
                }
            }
            else -> {
                ScanResultFragment.hideScanningOverlay(owner)
                val msg = owner.resources.getString(R.string.no_result)
                ScanResultFragment.showScanErrorSnackbar(owner, bitmap, msg)
            }
        }
    }
}

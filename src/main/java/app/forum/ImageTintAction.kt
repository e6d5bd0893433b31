/*
 * Runs a lazily invoked action on ScanResultFragment chosen by kind. Kind 0 sets btnSpeakWord's
 * color filter from the white color resource and returns Unit. Any other kind returns a new
 * ResultDialog whose callback wraps the fragment.
 */
package app.forum

import com.belmevex.faztaa.R
import forum2.ResultDialog
import s4.i_2

internal class ImageTintAction(
    private val owner: ScanResultFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            owner.binding!!.btnSpeakWord.setColorFilter(
                i_2.b(owner.requireContext(), R.color.white)
            )
        }
        else -> {
            val dialog = ResultDialog()
            dialog.callback = FragmentHolder(owner)
            dialog
        }
    }
}

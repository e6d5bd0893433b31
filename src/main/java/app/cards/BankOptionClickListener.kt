/*
 * Handles a click on one bank option by passing the clicked view, a newly built BankOptionListener
 * and 0.98f to DialogFactory.animateClick. The constructor's Ref.BooleanRef is handed to each
 * listener, so all options built over one ref share a single flag.
 */
package app.cards

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import app.ui.detect.BankAccountOption
import kotlin.jvm.internal.Ref
import rb.DialogFactory

// Bank options have two variants (index 0 and 1).
class BankOptionClickListener(
    private val index: Int,
    private val isBIDVSelected: Ref.BooleanRef,
    private val optionView: BankAccountOption,
    private val context: Context,
    private val enabledColor: ColorStateList,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only index 0 is passed on as 0; any other value, such as 3 or -1, is sent on as 1.
        when (index) {
            0 -> DialogFactory.animateClick(
                view,
                BankOptionListener(isBIDVSelected, optionView, context, enabledColor, index = 0),
                0.98f,
            )
            else -> DialogFactory.animateClick(
                view,
                BankOptionListener(isBIDVSelected, optionView, context, enabledColor, index = 1),
                0.98f,
            )
        }
    }
}

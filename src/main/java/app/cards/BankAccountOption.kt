/*
 * Handles a click on one premium purchase option by passing the clicked view, a newly built
 * PremiumOptionListener and the factor 0.98f to DialogFactory.animateClick. The same Ref.IntRef
 * instance goes into every listener this object creates, so that ref is the selection state shared
 * across options and clicks.
 */
package app.cards

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import app.ui.detect.BankAccountOption
import kotlin.jvm.internal.Ref
import rb.DialogFactory

// Premium purchase options have three variants (index 0, 1, 2).
class PremiumOptionClickListener(
    private val index: Int,
    private val indexOptionPurchaseSelected: Ref.IntRef,
    private val optionView: BankAccountOption,
    private val lifetime: String,
    private val context: Context,
    private val enabledColor: ColorStateList,
    private val priceResId: Float,
) : View.OnClickListener {
    /**
     * A new listener object is built on every click, and the branches differ only in the final
     * index argument.
     */
    override fun onClick(view: View) {
        // Any index other than 0 or 1, including negatives, falls into the else branch and becomes
        // 2; for example, index 5 behaves like index 2.
        when (index) {
            0 -> DialogFactory.animateClick(
                view,
                PremiumOptionListener(indexOptionPurchaseSelected, optionView, lifetime, context, enabledColor, priceResId, 0),
                0.98f,
            )
            1 -> DialogFactory.animateClick(
                view,
                PremiumOptionListener(indexOptionPurchaseSelected, optionView, lifetime, context, enabledColor, priceResId, 1),
                0.98f,
            )
            else -> DialogFactory.animateClick(
                view,
                PremiumOptionListener(indexOptionPurchaseSelected, optionView, lifetime, context, enabledColor, priceResId, 2),
                0.98f,
            )
        }
    }
}

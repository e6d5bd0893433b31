/*
 * Acts as a no-argument function for a PremiumSaleFragment, returning what kind selects:
 * preferences for 0, otherwise one view of the sale screen, or null while the fragment has no
 * view.
 */
package app.ui2

import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.media.AppPreferences
import com.belmevex.faztaa.R

class PriceViewInitializer(private val fragment: PremiumSaleFragment, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
return when (kind) {
    // requireContext throws when the fragment is not attached, whereas the view lookups below only
    // yield null.
    0 -> AppPreferences(fragment.requireContext())
    1 -> fragment.view?.findViewById<RecyclerView>(R.id.rvPremium)
    2 -> fragment.view?.findViewById<NestedScrollView>(R.id.sc_premium)
    // From here, each run of three kinds fetches one field for premium, sub12 and sub3 in that
    // order; for example, kind 10 is the sub12 percent view.
    3 -> fragment.view?.findViewById<TextView>(R.id.tv_countdown_premium)
    4 -> fragment.view?.findViewById<TextView>(R.id.tv_countdown_sub12)
    5 -> fragment.view?.findViewById<TextView>(R.id.tv_countdown_sub3)
    6 -> fragment.view?.findViewById<TextView>(R.id.tv_old_price_premium)
    7 -> fragment.view?.findViewById<TextView>(R.id.tv_old_price_sub12)
    8 -> fragment.view?.findViewById<TextView>(R.id.tv_old_price_sub3)
    9 -> fragment.view?.findViewById<TextView>(R.id.tv_percent_premium)
    10 -> fragment.view?.findViewById<TextView>(R.id.tv_percent_sub12)
    11 -> fragment.view?.findViewById<TextView>(R.id.tv_percent_sub3)
    12 -> fragment.view?.findViewById<TextView>(R.id.tv_price_premium)
    13 -> fragment.view?.findViewById<TextView>(R.id.tv_price_sub12)
    14 -> fragment.view?.findViewById<TextView>(R.id.tv_price_sub3)
    15 -> fragment.view?.findViewById<TextView>(R.id.tv_sale_premium)
    16 -> fragment.view?.findViewById<TextView>(R.id.tv_sale_sub12)
    17 -> fragment.view?.findViewById<TextView>(R.id.tv_sale_sub3)
    18 -> fragment.view?.findViewById<TextView>(R.id.tv_title_premium)
    // The else branch below catches every other value, negatives included, and returns the sub3
    // title.
    19 -> fragment.view?.findViewById<TextView>(R.id.tv_title_sub12)
    else -> fragment.view?.findViewById<TextView>(R.id.tv_title_sub3)
}
    }
}

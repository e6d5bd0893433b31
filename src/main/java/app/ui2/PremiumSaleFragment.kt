/*
 * Shows the premium-purchase bottom sheet and works with billing, shared sale data, EventBus
 * purchase events and WorkManager reminders. onCreateView starts two collectors that copy the
 * latest sale offer and the ready billing SKUs into fields. Purchase events arrive between onStart
 * and onDestroy, when the subscription is added and then removed. onResume and onDestroy may flag
 * an automatic sale and enqueue two delayed reminder notifications. onDestroy cancels the
 * countdown timers and the IO scope that the billing collector runs on.
 */
package app.ui2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.common.FragmentCallback
import app.forum2.DefaultClick
import forum2.UserPremiumAdapter
import app.media.AppPreferences
import app.state.AdEvent
import app.ui.callbacks.press
import app.ui.callbacks.showAlertDialog
import com.android.billingclient.api.SkuDetails
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.SaleOffObject
import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.worker.ReminderWorker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.smarteist.autoimageslider.SliderView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PremiumSaleFragment : HiltFragmentBaseA(), View.OnClickListener {
    var isSaleLoading = false

    var saleOffObject: SaleOffObject? = null
    var shouldCheckSaleOnResume = false
    var isBannerShowing = false

    /**
     * Taken when the fragment is constructed; onDestroy measures the time since then to decide
     * whether the sheet stayed open long enough.
     */
    val openTimeMillis = System.currentTimeMillis()

    var rootView: View? = null
    var imageSlider: SliderView? = null
    var pagerAdapter: UserPremiumAdapter? = null
    var monthlySku: SkuDetails? = null
    var yearlySku: SkuDetails? = null
    var lifetimeSku: SkuDetails? = null
    var hourLabel: String? = null
    var minuteLabel: String? = null
    var secondLabel: String? = null
    /**
     * Each countdown unit has its own timer slot; startCountdown replaces a slot's timer and
     * onDestroy cancels all three.
     */
    var secondCountdownTimer: CountDownTimer? = null
    var minuteCountdownTimer: CountDownTimer? = null
    var hourCountdownTimer: CountDownTimer? = null
    var isSaleShownOnStop = false
    val billingViewModel: BillingViewModel by activityViewModels()
    val sharedDataViewModel: SharedDataViewModel by activityViewModels()

    /**
     * Not tied to the view lifecycle, so the billing collector and the adapter's work run on the
     * IO dispatcher until onDestroy cancels this scope.
     */
    val appScope = CoroutineScope(Dispatchers.IO)
    /**
     * Lazy, so the context is read on first use, after the fragment is attached, not at
     * construction.
     */
    val preferences: AppPreferences by lazy { AppPreferences.getInstance(context) }

    var monthlyPrice = "0"
    var yearlyPrice: String? = "0"
    var lifetimePrice: String? = "0"
    var oldPrice: String? = "0"

    val scrollView by bindView<NestedScrollView>(R.id.scrollView)
    val titleView by bindView<TextView>(R.id.title_view)
    val contentView by bindView<TextView>(R.id.tv_premium_content)
    val priceView by bindView<TextView>(R.id.priceView)
    val oldPriceView by bindView<TextView>(R.id.old_price_view)
    val saleTextView by bindView<TextView>(R.id.saleTextView)
    val discountView by bindView<TextView>(R.id.discount_view)
    val buttonView by bindView<Button>(R.id.buttonView)
    val hourTextView by bindView<TextView>(R.id.hourTextView)
    val minuteTextView by bindView<TextView>(R.id.minuteTextView)
    val secondTextView by bindView<TextView>(R.id.secondTextView)
    val dayTextView by bindView<TextView>(R.id.dayTextView)
    val closeView by bindView<View>(R.id.close_view)
    val bannerView by bindView<View>(R.id.banner_view)
    val featureView by bindView<TextView>(R.id.feature_view)
    val badgeView by bindView<FrameLayout>(R.id.badge_view)
    val strikePriceView by bindView<TextView>(R.id.strike_price_view)

    val fragmentCallback = FragmentCallback(this, 1)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.bs_premium, container, false)

        // Scoped to the view lifecycle, so collection stops when the view is destroyed; the field
        // keeps the last offer seen.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedDataViewModel.saleOffObject.collectLatest {
                saleOffObject = it
            }
        }

        hourLabel = getString(R.string.hour)
        minuteLabel = getString(R.string.minute)
        secondLabel = getString(R.string.second)

        pagerAdapter = UserPremiumAdapter(requireContext(), appScope)

        // Only ready states overwrite the SKU fields, so a state that is not ready leaves the
        // previous SKUs in place.
        appScope.launch {
            billingViewModel.billingState.collectLatest {
                if (it.isReady) {
                    monthlySku = it.monthlySku
                    yearlySku = it.yearlySku
                    lifetimeSku = it.lifetimeSku
                }
            }
        }

        // rootView was assigned from the inflater just above, so it is non-null here.
        return rootView!!
    }

    override fun onDestroy() {
        // Timers are cancelled first so no further ticks reach the countdown text views after
        // destruction.
        if (hourCountdownTimer != null) {
            hourCountdownTimer!!.cancel()
            hourCountdownTimer = null
        }
        if (secondCountdownTimer != null) {
            secondCountdownTimer!!.cancel()
            secondCountdownTimer = null
        }
        if (minuteCountdownTimer != null) {
            minuteCountdownTimer!!.cancel()
            minuteCountdownTimer = null
        }
        if (isSaleShownOnStop) {
            val currentTimeMillis = System.currentTimeMillis()
            // The time open is compared with 10,000 ms; for example, destruction 12,000 ms after
            // construction runs the auto-sale check, but 9,000 ms does not.
            if (currentTimeMillis - openTimeMillis >= 10 * 1000) {
                maybeShowAutoSale()
            }
        }
        // This undoes the registration made in onStart; the isRegistered check keeps a second
        // destroy path from unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        appScope.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (shouldCheckSaleOnResume) {
            maybeShowAutoSale()
        }
    }

    override fun onStart() {
        // The isRegistered guard keeps a repeated onStart from registering the same subscriber a
        // second time.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView?.setOnScrollChangeListener(PremiumScrollListener(this))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Each time the dialog is shown, the sheet container is expanded fully and stays
        // draggable; if the container is not found, the default behavior is left unchanged.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog

            // This is the "container" that we want to expand.
            val bottomSheet =
                bottomSheetDialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from<View?>(bottomSheet)
                behavior.apply {state = BottomSheetBehavior.STATE_EXPANDED;isDraggable = true }
            }
        }
        return dialog
    }

    override fun onClick(view: View) {
        view.press(DefaultClick(1, view, this), 0.96f)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(e: AdEvent) {
        // Events are told apart by enum ordinal: cases 3 and 5 fall through to dismiss, case 4
        // returns first, and any other ordinal is ignored.
        when (e.ordinal) {
            // purchase succeeded
            3 -> {
                // When the fragment has no activity, it returns without showing the dialog or
                // dismissing.
                val activity = activity ?: return
                activity.showAlertDialog("", getString(R.string.purchase_success), negativeText = "")
            }
            // purchase signature check failed; the sheet stays open
            4 -> {
                val activity = activity ?: return
                activity.showAlertDialog(
                    getString(R.string.signature_invalid_title),
                    getString(R.string.signature_invalid_desc)
                )
                return
            }
            // refresh purchases when the billing client is ready
            5 -> {
                val billingManager = billingViewModel.billingManager
                if (billingManager.isConnected) {
                    // Purchases are queried on the billing manager's own scope, and only while it
                    // is connected; when it is not, the sheet still dismisses.
                    billingManager.scope.launch { billingManager.queryPurchases() }
                }
            }
            else -> return
        }
        // Reached only by ordinal 3 with an attached activity, or by ordinal 5.
        dismiss()
    }

    /**
     * The stored user token is parsed as a timestamp; auto-sale applies once four days have
     * passed. For example, a token from day D is checked on day D+5: D+4 is before now, so the
     * profile and preference checks run. A null token skips everything, and a parse failure is
     * caught and printed.
     */
    fun maybeShowAutoSale() {
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = preferences.getUserToken()
        try {
            val date1 = if (date != null) {
                df.parse(date)
            } else {
                null
            }
            val date2Calendar = Calendar.getInstance()
            if (date1 != null) {
                date2Calendar.time = date1
                date2Calendar.add(Calendar.DATE, 4)
                val datePlusFourDays = date2Calendar.time
                val now = Calendar.getInstance().time
                if (datePlusFourDays.before(now)) {
                    val profile = preferences.getUserProfile()
                    // Every condition must hold: the user is not premium or has no profile, no
                    // banner is showing, no auto-sale is flagged, and the app-open count exceeds
                    // 10.
                    if ((profile == null || !profile.isUserPremium) && !isBannerShowing && !preferences.prefs.getBoolean(
                            "is_auto_sale",
                            false
                        ) && preferences.prefs.getInt("count_open_app", 0) > 10
                    ) {
                        preferences.prefs.edit().putBoolean("is_open_app_after_click_banner_sale", true).apply()
                        // Once this flag is true, the condition above fails, so later calls
                        // schedule nothing while it stays set.
                        preferences.prefs.edit().putBoolean("is_auto_sale", true).apply()
                        val n = preferences.prefs.getInt("num_auto_sale", 0)
                        // The counter is incremented before scheduleSaleReminders reads it, so the
                        // first auto-sale sees 1.
                        preferences.prefs.edit().putInt("num_auto_sale", n + 1).apply()
                        scheduleSaleReminders()
                    }
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    fun scheduleSaleReminders() {
        val n = preferences.prefs.getInt("num_auto_sale", 0)
        // The counter selects the discount: 0 or 1 gives 30, 2 gives 40, and 3 or more, or a
        // negative value, gives 50. For example, the first auto-sale reads 1 and gets 30.
        val saleValue = if (n >= 0 && n < 2) {
            "30"
        } else if (n == 2) {
            "40"
        } else {
            "50"
        }
        val data = Data.Builder()
            .putString("title", getString(R.string.special_discount))
            .putString("message", String.format(getString(R.string.discount_50_for_you), saleValue))
            .build()
        // Both reminders wait for a connected network and have no other requirement enabled.
        val constraints = Constraints(
            NetworkType.CONNECTED,
            false, false, false, false, -1, -1, emptySet()
        )
        // The first reminder fires after 10 minutes and uses the fixed title and message.
        val oneTimeRequest10Min = OneTimeWorkRequest.Builder(ReminderWorker::class.java).setConstraints(constraints).setInitialDelay(10, TimeUnit.MINUTES).setInputData(data).build()
        WorkManager.getInstance(requireContext()).enqueue(oneTimeRequest10Min)

        // nextInt(6) yields 0 to 5. The same number picks both the title and the message resource,
        // so they come from one matching pair.
        val number = Random().nextInt(6)
        val titleVar = "special_discount_$number"
        val titleResId =
            resources.getIdentifier(titleVar, "string", requireContext().packageName)

        val messageVar = "discount_50_for_you_$number"
        val messageResId =
            resources.getIdentifier(messageVar, "string", requireContext().packageName)
        val data2 = Data.Builder()
            .putString("title", getString(titleResId))
            .putString("message", String.format(getString(messageResId), saleValue))
            .build()
        // The 19-hour reminder is enqueued on its own, not chained after the first, so the two run
        // independently.
        val oneTimeRequest19Hour = OneTimeWorkRequest.Builder(ReminderWorker::class.java).setConstraints(constraints).setInitialDelay(19, TimeUnit.HOURS).setInputData(data2).build()
        WorkManager.getInstance(requireContext()).enqueue(oneTimeRequest19Hour)
    }

    /**
     * i selects the slot: 0 is hours, 1 is minutes and any other value is seconds. The slot's old
     * timer is cancelled before its replacement starts, so at most one timer runs per slot.
     */
    fun startCountdown(i: Int, millisInFuture: Long, countdownText: TextView) {
        countdownText.visibility = View.VISIBLE

        if (i == 0) {
            if (hourCountdownTimer != null) {
                hourCountdownTimer!!.cancel()
                hourCountdownTimer = null
            }
            hourCountdownTimer = CountdownTimer(millisInFuture, countdownText, this).start()
        } else if (i == 1) {
            if (minuteCountdownTimer != null) {
                minuteCountdownTimer!!.cancel()
                minuteCountdownTimer = null
            }
            minuteCountdownTimer = CountdownTimer(millisInFuture, countdownText, this).start()
        } else {
            if (secondCountdownTimer != null) {
                secondCountdownTimer!!.cancel()
                secondCountdownTimer = null
            }
            secondCountdownTimer = CountdownTimer(millisInFuture, countdownText, this).start()
        }
    }

    fun setDiscountText(view: TextView, value: String) {
        try {
            // discountView gets the named color black. Other views get colorTextBlack as six hex
            // digits, with the alpha byte masked off; for example, 0xFF212121 becomes #212121.
            val color = if (view == discountView) {
                "black"
            } else {
                String.format("#%06x", ContextCompat.getColor(requireContext(), R.color.colorTextBlack) and 0xFFFFFF)
            }
            // The label is built as HTML so the percentage appears bold and larger. An
            // IllegalStateException from a detached fragment is swallowed, leaving the text
            // unchanged.
            view.text = (getString(R.string.sale)
                    + ": <font color=" + color + "><big><b>-" + value + "%</b></big></font>   ").fromHtml2()
        } catch (e: IllegalStateException) {
        }
    }

    fun setSavingText(view: TextView, sale: Int) {
        try {
            // getString throws IllegalStateException when the fragment is detached; the text is
            // then left as it was.
            view.text = String.format(getString(R.string.saving), sale)
        } catch (_: IllegalStateException) {
        }
    }

    companion object {
        // True when the user has a token or this build matches the server's version.
        @JvmStatic
        fun hasTokenOrCurrentVersion(fragment: PremiumSaleFragment): Boolean {
            // A missing key returns the empty default, which does not match the literal. The elvis
            // fallback, which counts as a match, applies only if null is returned. A non-empty
            // profile token makes the result true regardless of the version.
            val serverVersion = fragment.preferences.prefs.getString("app_version_server", "")
            val isCurrentVersion = "1.5.9.4" == (serverVersion ?: "1.5.9.4")
            val token = fragment.preferences.getUserProfile()?.token
            return !token.isNullOrEmpty() || isCurrentVersion
        }
    }
}

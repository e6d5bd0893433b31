/*
 * Decides whether to show a full-screen interstitial ad, and shows it, while keeping one loaded ad
 * in a companion slot that every instance shares. Construction reads the probability, interval and
 * ad unit from preferences, then starts a load if the slot is empty. The load callbacks fill the
 * slot and retry failed loads, and they request a replacement whenever an ad is shown, dismissed
 * or fails to show. showIntervalAds runs the gates in adShowAble and then forceShowIntervalAds,
 * which writes show counts and timestamps back to preferences for later gates to read.
 */
package com.belmevex.faztaa.domain.models

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.cards.DialogButtonClickListener
import app.media.AppPreferences
import app.state.AdEvent
import app.ui2.PremiumSaleFragment
import app.viewmodel.w0_2
import com.belmevex.faztaa.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.Random
import lq.d_2
import tasks.Task2

class AdsInterval(
    private val activity: Context,
    private val fragmentManager: w0_2,
    private val adLoaded: Task2? = null
) {
    companion object {
        /**
         * Shared by every instance, so an ad loaded by one screen can be shown by another. The
         * init block loads only when this is still null, and release clears it.
         */
        private var mInterstitialAd: InterstitialAd? = null
        /**
         * Caps retries after failed loads. The cap is counted per instance through
         * loadAdsRequested.
         */
        private const val MAX_COUNT_LOAD_ADS: Int = 10
    }

    private val preferenceHelper = AppPreferences(this.activity)
    /**
     * Chance of showing once the other gates pass, in the range 0 to 1. It defaults to 1 when the
     * preference is absent.
     */
    private var probInters: Float = 0f
    /**
     * Minimum gap between shows, in milliseconds. It defaults to 300000, which is five minutes.
     */
    private var intervalAdsInter: Int = 0
    private var adpress: Int = 0
    private var idInter: String? = null
    /**
     * Counts retries in this instance and is never reset, so after 10 failures in total no further
     * retry is made, even if some loads succeeded in between.
     */
    private var loadAdsRequested: Int = 0

    private fun adShowAble(): Boolean {
        // With no ad loaded, nothing can be shown, so the other checks are skipped.
        if (mInterstitialAd == null) return false
        // Nếu là premium → không show
        preferenceHelper.getUserProfile()?.let {
            if (it.isUserPremium()) return false
        }
        // Nếu là lần đầu mở app → không show
        if (preferenceHelper.prefs.getBoolean("is_first_open_app", true)) return false
        // Nếu số lần mở app chưa đủ 2 → không show
        if (preferenceHelper.prefs.getInt("count_open_app", 0) < 2) return false
        // Nếu chưa đủ thời gian giữa quảng cáo → không show
        val now = System.currentTimeMillis()
        val lastShowTime = preferenceHelper.prefs.getLong("lastTimeShowAdsInter", 0)
        // For example, if the last ad was shown at time T with the default 300000, the ad is
        // blocked until T+300000. With no stored time, the value 0 lets it pass.
        if (now < lastShowTime + intervalAdsInter) return false
        // Check random probability
        val random = Random()
        // nextFloat returns a value from 0 up to, but not including, 1. A probability of 1
        // therefore always passes, and 0.3 passes on about 30% of calls.
        return probInters >= random.nextFloat()
    }

    private fun forceShowIntervalAds() {
        val numberShownAds = preferenceHelper.prefs.getInt("NUM_SHOW_FULL_ADS", 0)
        // Counts such as 10, 20 and 30 open the purchase-or-watch dialog instead of showing the ad
        // directly. A count of 0 or 11 goes straight to the ad.
        if (numberShownAds % 10 == 0 && numberShownAds > 0) {
            val showSaleDialog = object: Task2 {
                override fun execute() {
                    with(PremiumSaleFragment()) {
                        isSaleShownOnStop = true
                        show(this@AdsInterval.getFragmentManager(), TAG)
                    }
                    preferenceHelper.incrementFullAdsCount()
                    preferenceHelper.saveLastInterstitialAdTime(System.currentTimeMillis())
                }
            }
            val showAds = object: Task2 {
                override fun execute() {
                    // Checked again at click time, because release may have cleared the shared ad
                    // while the dialog was open.
                    if (mInterstitialAd != null && activity is Activity) {
                        mInterstitialAd!!.show(activity)
                        preferenceHelper.saveLastInterstitialAdTime(System.currentTimeMillis())
                        preferenceHelper.incrementFullAdsCount()
                    }
                }
            }

            // Each button gets its own task and this dialog, with the codes 0 and 1 passed to
            // DialogButtonClickListener.
            if (activity != null){
                with(Dialog(activity)){
                    setContentView(R.layout.dialog_update_interval)
                    setCanceledOnTouchOutside(false)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val btnBuyNow = findViewById<AppCompatButton>(R.id.btn_buy_now)
                    val btnWatchAds = findViewById<TextView>(R.id.btn_watch_ad)
                    btnBuyNow.setOnClickListener(DialogButtonClickListener(showSaleDialog, this, 0))
                    btnWatchAds.setOnClickListener(DialogButtonClickListener(showAds, this, 1))
                    show()
                }
            }
        } else {
            if (mInterstitialAd != null && activity is Activity) {
                mInterstitialAd!!.show(activity)
                preferenceHelper.incrementFullAdsCount()
                preferenceHelper.saveLastInterstitialAdTime(System.currentTimeMillis())
            }
        }
    }

    init {
        // Must run before the load, because createFullInterstitialAd reads idInter.
        initDataInterval()
        if(mInterstitialAd == null){
            createFullInterstitialAd()
        }
    }


    private fun initDataInterval() {
        probInters = preferenceHelper.prefs.getFloat("probInters", 1f)
        adpress = preferenceHelper.prefs.getInt("adPress", 3600000)
        intervalAdsInter = preferenceHelper.prefs.getInt("intervalAds", 300000)
        idInter = preferenceHelper.prefs.getString(
            "idInters",
            "ca-app-pub-3940256099942544/1033173712"
        )
            ?: "ca-app-pub-3940256099942544/1033173712"
    }

    /**
     * Used by the sale task inside forceShowIntervalAds to show PremiumSaleFragment.
     */
    fun getFragmentManager(): w0_2 {
        return fragmentManager
    }

    private fun createFullInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        // idInter is non-null after initDataInterval because of the fallback, so this block runs
        // whenever the init path reaches it.
        idInter?.let {
            InterstitialAd.load(
                activity,
                it,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(inter: InterstitialAd) {
                        super.onAdLoaded(inter)

                        // The callback is attached before the ad is published to the shared slot,
                        // so any instance that shows the ad gets the reload and click handling.
                        inter.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                createFullInterstitialAd()
                            }

                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                                // Both the show and the dismiss events request a new ad, and each
                                // finished load overwrites the shared slot.
                                createFullInterstitialAd()
                            }

                            override fun onAdClicked() {
                                super.onAdClicked()
                                // The click stores the click time and passes AdEvent.REMOVE_ADS to
                                // d_2.b().f. It also resets the interval clock, so the next
                                // interstitial waits a full interval counted from the click.
                                preferenceHelper.prefs.edit().putLong("lastTimeClickAds", System.currentTimeMillis()).apply()
                                d_2.b().f(AdEvent.REMOVE_ADS)
                                preferenceHelper.saveLastInterstitialAdTime(System.currentTimeMillis())
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                            }

                            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                super.onAdFailedToShowFullScreenContent(p0)
                                createFullInterstitialAd()
                            }
                        }

                        mInterstitialAd = inter
                        // Runs after mInterstitialAd is assigned, so the callback sees the new ad.
                        adLoaded?.execute()
                    }

                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        mInterstitialAd = null
                        // With a cap of 10, the first load plus up to ten retries can run before
                        // this instance stops trying.
                        if (loadAdsRequested < MAX_COUNT_LOAD_ADS) {
                            loadAdsRequested += 1
                            createFullInterstitialAd()
                        }
                    }
                })
        }
    }

    /**
     * This is the public entry point. The ad appears only when every gate in adShowAble passes.
     */
    fun showIntervalAds() {
        if (adShowAble()) {
            forceShowIntervalAds()
        }
    }

    /**
     * Drops the shared ad and its callback, which holds this instance and its activity, so the
     * activity can be collected once it is destroyed. The next instance loads a fresh ad.
     */
    fun release() {
        mInterstitialAd?.fullScreenContentCallback = null
        mInterstitialAd = null
    }

}

/*
 * Manages one adaptive banner ad for an activity. At construction it reads a pause interval, a
 * display probability and an ad unit id from stored preferences. createBanner then uses a
 * time-and-random gate to decide whether to build an AdView inside a caller-supplied LinearLayout.
 * The container stays hidden until the listener reports a load; it is then shown, and a non-medium
 * banner reports its height through the activity's BannerEvent. loadBanner, the listener and
 * loadAds share isLoaded, which decides whether loadAds rebuilds the banner or re-attaches the
 * existing view.
 */
package com.belmevex.faztaa.domain.models

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import app.state.AdEvent
import app.media.AppPreferences
import lq.AnalyticsTracker
import v5.DefaultLifecycleObserver
import v5.Lifecycle
import v5.LifecycleOwner
import java.util.Random

class AdsBanner(private val activity: Activity, private val lifecycle: Lifecycle) :
    DefaultLifecycleObserver {

    private val preferenceHelper by lazy { AppPreferences(activity) }

    /**
     * The activity must implement BannerEvent, or this cast throws ClassCastException during
     * construction.
     */
    private val bannerEvent: BannerEvent = (activity as BannerEvent)

    private var idBanner: String? = null
    private var mAdView: AdView? = null
    private var adpress: Int = 0
    private var probBanner: Float = 0.0f

    private fun initDataBanner() {
        // adpress is a pause in milliseconds after an ad opens, defaulting to 3600000 (one hour).
        // probBanner defaults to 1, so every random draw passes.
        adpress = preferenceHelper.prefs.getInt("adPress", 3600000)
        probBanner = preferenceHelper.prefs.getFloat("probBanner", 1f)
        idBanner =
            preferenceHelper.prefs.getString("idBanner", "ca-app-pub-3940256099942544/6300978111")
                ?: "ca-app-pub-3940256099942544/6300978111"
        lifecycle.a(this)
    }

    /**
     * This runs before containerAdView and the fields declared below it are initialized, so
     * initDataBanner may only use fields declared above this block.
     */
    init {
        initDataBanner()
    }

    private var containerAdView: LinearLayout? = null
    var isMedium = false
    var isLoaded = false
    private var heightContainer = 0

    private fun isShowAble(): Boolean {
        val randomGenerator = Random()
        val lastTimeClickAds = preferenceHelper.prefs.getLong("lastTimeClickAds", 0L)
        if (isPremiumUser()) return false
        try {
            // Shows only once the pause has elapsed and a draw in [0,1) does not exceed
            // probBanner. With a click at time T and adpress 3600000, banners return at T+3600000.
            // A probBanner of 0.3 passes about 30% of draws.
            return System.currentTimeMillis() >= lastTimeClickAds + adpress && probBanner >= randomGenerator.nextFloat()
        } catch (e: OutOfMemoryError) {
            return false
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // do nothing
    }

    override fun onStart(owner: LifecycleOwner) {
        // do nothing
    }

    override fun onStop(owner: LifecycleOwner) {
        // do nothing
    }

    override fun onPause(owner: LifecycleOwner) {
        mAdView?.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        mAdView?.resume()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        mAdView?.destroy()
    }

    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        display.getMetrics(outMetrics)
        val density = outMetrics.density

        // containerAdView must already be set, as createBanner does before calling loadBanner.
        var adWidthPixels = containerAdView!!.width.toFloat()
        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // Converts pixels to density-independent units, e.g. 1080 px at density 2.75 gives 392.
        val adWidth = (adWidthPixels / density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    private fun isPremiumUser(): Boolean {
        // Users without a stored profile count as non-premium.
        return if (preferenceHelper.userProfile != null) preferenceHelper.userProfile!!.isUserPremium else false
    }

    private fun loadBanner(adView: AdView) {
        // isLoaded blocks a second request until the listener clears it on open or failure.
        if (idBanner != null && !isLoaded) {
            val adRequest = AdRequest.Builder().build()
            adView.adSize = getAdSize()
            adView.loadAd(adRequest)
            // The height is stored now so onAdLoaded and loadAds can report it later.
            heightContainer = getAdSize().getHeightInPixels(activity)
            isLoaded = true
        }
    }

    fun createBanner(containerView: LinearLayout, isMedium: Boolean) {
        if (isShowAble()) {
            this.isMedium = isMedium
            val params = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            )
            // Detaches and destroys any previous banner so only one AdView is kept.
            mAdView?.let {
                containerAdView?.removeView(it)
                it.destroy()
            }
            containerAdView = containerView
            mAdView = AdView(activity)
            idBanner?.let { mAdView!!.adUnitId = it }
            mAdView!!.layoutParams = params
            containerAdView!!.addView(mAdView)
            // The container stays hidden until onAdLoaded shows it.
            containerAdView!!.visibility = View.GONE
            loadBanner(mAdView!!)
            mAdView?.adListener = object : AdListener() {
                override fun onAdOpened() {
                    // Remember when an ad was opened so banners pause for the adpress interval.
                    super.onAdOpened()
                    val currentTime = System.currentTimeMillis()
                    preferenceHelper.prefs.edit().putLong("lastTimeClickAds", currentTime)
                        .apply()
                    // Clearing isLoaded makes the next loadAds call createBanner, and isShowAble
                    // then refuses for adpress milliseconds because lastTimeClickAds was just set.
                    isLoaded = false
                    AnalyticsTracker.getInstance().post(AdEvent.REMOVE_ADS)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(loadAdError)
                    containerView.visibility = View.GONE
                    isLoaded = false
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // Re-checks premium status at load time and leaves the container hidden if it
                    // now holds.
                    if (isPremiumUser()) return
                    containerView.visibility = View.VISIBLE
                    // Medium banners never report a height here.
                    if (!isMedium) bannerEvent.updateBannerHeight(heightContainer)
                }
            }
        }
    }

    /**
     * If nothing is loaded, retries createBanner on the last container, still gated by isShowAble.
     * Otherwise it re-attaches the existing AdView after clearing other children and reports the
     * stored height.
     */
    fun loadAds() {
        if (!isLoaded) {
            containerAdView?.let { createBanner(it, isMedium) }
        } else {
            containerAdView?.let {
                mAdView?.let { adView ->
                    if (it.childCount > 0) it.removeAllViews()
                    it.addView(adView)
                }
                it.visibility = View.VISIBLE
                bannerEvent.updateBannerHeight(heightContainer)
            }
        }
    }

    /**
     * mAdView and isLoaded are left unchanged, so a later loadAds can re-attach the same view.
     */
    fun removeAds() {
        containerAdView?.let {
            it.removeAllViews()
            it.visibility = View.GONE
            bannerEvent.updateBannerHeight(0)
        }
    }
}

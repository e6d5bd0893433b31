/*
 * Main screen host that wires the app's view models, ads, consent, reminders and event handling
 * around one Compose tree. attachBaseContext reads stored preferences and wraps the context in the
 * chosen locale; onCreate then applies the font, holds the splash screen, starts consent gathering
 * and ad SDK setup, counts the launch and sets the Compose content. Content pads the Scaffold by
 * the current banner height and draws the banner view in that strip, while ScreenContent lowers
 * the splash flag once the event view model reports warm-up. Other components post AdEvent values
 * on the EventBus, which this activity receives between onStart and onDestroy to drive ads,
 * premium sheets, toasts and alarm scheduling.
 */
package com.belmevex.faztaa.app

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.LinearLayout
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.ui.callbacks2.InjectableActivity
import base.LocaleNames
import base.ObserveSharedData
import base.PremiumDialog
import base.requestPermissionsIfNeeded
import base.showTips
import base.showToast
import callbacks.ActivityResultHandlerLazy
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.AdsBanner
import com.belmevex.faztaa.domain.models.AdsInterval
import com.belmevex.faztaa.domain.models.BannerEvent
import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import com.belmevex.faztaa.presentation.viewmodels.CommunityViewModel
import com.belmevex.faztaa.presentation.viewmodels.EventViewModel
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel
import com.belmevex.faztaa.receiver.ReminderReceiver
import com.google.android.gms.ads.MobileAds
import consent.ConsentManager
import dialogs.showDialog
import app.state.AdEvent
import fonts.FontHelper
import icons.ThanksIcon
import insights.AnalyticsLazy
import kotlinx.coroutines.launch
import locale.LocaleHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.media.AppPreferences
import premium.PremiumBottomSheet
import receivers.KolReceiver
import results.ActivityResultListeners
import tracking.AnalyticsTracker
import widgets.GuideSheet
import widgets.InfoDialog
import widgets.rememberGuideSheetState
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Implements BannerEvent through updateBannerHeight, which is how the banner reports its pixel
 * height back so the Compose layout can reserve space for it.
 */
class MainActivity : InjectableActivity(0), BannerEvent {
    private val themeAppViewModel: ThemeAppViewModel by viewModels()
    private val sharedDataViewModel: SharedDataViewModel by viewModels()
    private val searchViewModel: SearchViewModel by viewModels()
    private val notebookViewModel: NotebookViewModel by viewModels()
    private val translateViewModel: TranslateViewModel by viewModels()
    private lateinit var googleMobileAdsConsentManager: ConsentManager
    lateinit var sharedPreferenceHelper: AppPreferences
    /**
     * Plain copy of the banner height in pixels for code outside Compose; bannerHeightState holds
     * the same number for recomposition.
     */
    var bannerHeight: Int = 0
    private val consentState by lazy { ConsentStateLazy(this) }
    private val bannerHeightState = mutableStateOf(0)
    /**
     * One container per activity: the AndroidView factory returns it and loadAds builds the banner
     * inside it, so the ad view appears in the Compose tree without being recreated.
     */
    private val bannerContainer by lazy { LinearLayout(this) }
    private var adsBanner: AdsBanner? = null
    private var adsInterval: AdsInterval? = null

    private val font by lazy { FontLazy() }
    private val billingViewModel by viewModels<BillingViewModel>()

    private val activityResultListeners = ActivityResultListeners()

    private val activityResultHandler by lazy { ActivityResultHandlerLazy() }
    private val analytics by lazy { AnalyticsLazy(this) }
    private val eventBus by lazy { EventBusLazy() }
    private val kolReceiver = KolReceiver(this)
    /**
     * Guards MobileAds.initialize so it runs at most once even though it is reachable from both
     * the consent callback and the direct check in onCreate.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    /* the splash screen stays until the first screen has warmed up */
    private var keepSplashOnScreen = true
    private var isFirstStart = true

    @Composable
    private fun Content() {
        // Density turns the banner height, stored in pixels, into dp for padding.
        val density = LocalDensity.current
        val navController = rememberNavController()
        // The permission result is ignored here; the request is only made so the system prompt
        // appears.
        val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }

        LaunchedEffect(Unit) {
            // POST_NOTIFICATIONS only exists as a runtime permission from API 33, so older devices
            // skip the request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(this@MainActivity, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        // Keyed on the activity's intent, so the view model handles each distinct intent seen
        // during composition once, not on every recomposition.
        LaunchedEffect(intent) {
            sharedDataViewModel.handleIntent(intent)
        }

        /* the screen leaves room at the bottom for the banner */
        val bannerPadding by rememberUpdatedState(with(density) { bannerHeightState.value.toDp() })

        // The bottom padding matches the banner strip drawn later in the Box, so screen content is
        // not hidden under the ad. For example, a 150 px banner on a density of 3 gives 50 dp of
        // padding.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = bannerPadding)
        ) {
            ScreenContent(
                themeAppViewModel = themeAppViewModel,
                notebookViewModel = notebookViewModel,
                translateViewModel = translateViewModel,
                sharedDataViewModel = sharedDataViewModel,
                searchViewModel = searchViewModel,
                billingViewModel = billingViewModel,
                navController = navController
            ) {
                // Clears the splash condition; installSplashScreen polls keepSplashOnScreen, so
                // the splash disappears as soon as warm-up completes.
                keepSplashOnScreen = false
            }
        }

        // Drawn after the Scaffold so it sits on top, aligned to the bottom edge; its height
        // follows bannerPadding and is zero until a banner reports a height.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            AndroidView(
                factory = { bannerContainer },
                modifier = Modifier
                    .height(bannerPadding)
                    .fillMaxWidth(),
                update = { }
            )
        }
    }

    @Composable
    private fun ScreenContent(
        themeAppViewModel: ThemeAppViewModel,
        notebookViewModel: NotebookViewModel,
        translateViewModel: TranslateViewModel,
        sharedDataViewModel: SharedDataViewModel,
        searchViewModel: SearchViewModel,
        billingViewModel: BillingViewModel,
        navController: NavHostController,
        onWarmUpSuccessfully: () -> Unit
    ) {

        // These three view models come from Hilt inside composition, unlike the activity-scoped
        // ones passed in as parameters.
        val event = hiltViewModel<EventViewModel>()
        val community = hiltViewModel<CommunityViewModel>()
        val library = hiltViewModel<LibraryViewModel>()

        val context = LocalContext.current
        // Warm-up gates the theme and navigation effects below, so they do no work before the
        // event view model is ready.
        val isWarmedUp by rememberUpdatedState(event.isWarmedUp.value)
        val theme by themeAppViewModel.themeFlow.collectAsState()
        val isPurchased by sharedDataViewModel.premiumFlow.collectAsState()
        val previousPosition by sharedDataViewModel.previousPosition.collectAsStateWithLifecycle()
        val isPremiumDialogShown = remember { mutableStateOf(false) }
        val isFeatureRewardActive by sharedDataViewModel.practiceModeFlow.collectAsState()
        val navEntry by navController.currentBackStackEntryFlow.collectAsState(null)
        val isShowCamera = remember { sharedDataViewModel.isDialogShown }
        // Follows the current back stack entry's route; it is null until the nav host publishes
        // its first entry.
        val currentRoute = remember { derivedStateOf { navEntry?.destination?.route } }
        // Both dialog flags are saveable, so an open thank-you dialog or guide sheet survives
        // configuration changes.
        val isShowGuide = rememberSaveable { mutableStateOf(false) }
        val isShowThankDialog = rememberSaveable { mutableStateOf(false) }
        val guideSheetState = rememberGuideSheetState()

        // This effect and the later one share the same key, so every change in the premium flag
        // notifies the view model and then re-checks whether to show the premium dialog.
        LaunchedEffect(isPurchased) {
            sharedDataViewModel.onPremiumChanged(isPurchased)
        }

        /* ================= screen ================= */
        GuideSheet(
            isVisible = isShowGuide.value,
            sheetState = guideSheetState,
            onDismiss = { isShowGuide.value = false }
        ) {
            // Hosts every screen inside the guide sheet, so the guide can slide over whatever
            // route is active.
            MainNavHost(
                activity = this@MainActivity,
                navController = navController,
                sharedDataViewModel = sharedDataViewModel,
                eventViewModel = event,
                searchViewModel = searchViewModel,
                notebookViewModel = notebookViewModel,
                translateViewModel = translateViewModel,
                themeAppViewModel = themeAppViewModel,
                communityViewModel = community,
                billingViewModel = billingViewModel,
                libraryViewModel = library,
                isWarmedUp = isWarmedUp,
                currentRoute = currentRoute.value
            )
        }

        /* ================= thank you dialog ================= */
        if (isShowThankDialog.value) {
            val title = stringResource(R.string.thank_for_download_faztaa)
            val description = stringResource(R.string.thank_for_download_faztaa_desc)
            // Dismissing the thank-you dialog opens the guide sheet, giving the first-open
            // sequence: warm-up, thank-you dialog, then guide.
            InfoDialog(
                isShow = isShowThankDialog,
                title = title,
                description = description,
                icon = ThanksIcon,
                color = MaterialTheme.colors.primary,
                onDismiss = {
                    isShowThankDialog.value = false
                    isShowGuide.value = true
                }
            )
        }

        /* ================= premium ================= */
        if (isPremiumDialogShown.value) {
            // Both buttons close the dialog locally before notifying the view model; confirm also
            // passes the saved previous position along.
            PremiumDialog(
                onDismiss = {
                    isPremiumDialogShown.value = false
                    sharedDataViewModel.dismissPremiumDialog()
                },
                onConfirm = {
                    isPremiumDialogShown.value = false
                    sharedDataViewModel.confirmPremiumDialog(this@MainActivity, context, previousPosition)
                }
            )
        }

        ObserveSharedData(sharedDataViewModel)

        LaunchedEffect(isPurchased) {
            // Only a purchased state can open the dialog, and the view model decides whether it is
            // still due.
            if (isPurchased && sharedDataViewModel.shouldShowPremiumDialog()) {
                isPremiumDialogShown.value = true
            }
        }

        LaunchedEffect(theme) {
            // A theme change triggers a data reload only after warm-up; an early theme emission
            // does nothing.
            if (isWarmedUp) {
                sharedDataViewModel.reloadData(context, searchViewModel, notebookViewModel, translateViewModel, library)
            }
        }

        LaunchedEffect(navEntry, isFeatureRewardActive) {
            if (isWarmedUp) {
                // Reruns on every navigation change or change in the practice mode flag, handing
                // the new entry and flag to the view model once warm-up has happened.
                sharedDataViewModel.onDestinationChanged(
                    this@MainActivity,
                    navController,
                    notebookViewModel,
                    navEntry,
                    isFeatureRewardActive
                )
            }
        }

        LaunchedEffect(isWarmedUp) {
            if (isWarmedUp) {
                // Runs once isWarmedUp turns true: it drops the splash, warms up search, and
                // decides from isFirstOpen whether to show the thank-you dialog.
                onWarmUpSuccessfully()
                searchViewModel.warmUp()
                isShowThankDialog.value = sharedDataViewModel.isFirstOpen()
            }
        }

    }

    fun loadAds() {
        // The banner is created once per activity; later calls reuse it.
        if (adsBanner == null) {
            adsBanner = AdsBanner(this, lifecycle)
        }
        // A loaded banner only reloads its ad; otherwise a new banner is built in bannerContainer.
        if (adsBanner!!.isLoaded) {
            adsBanner!!.loadAds()
        } else {
            adsBanner!!.createBanner(bannerContainer, false)
        }
        if (adsInterval == null) {
            // The interval ad object is also created at most once and is released in onDestroy.
            adsInterval = AdsInterval(this, supportFragmentManager)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        newBase?.let {
            // attachBaseContext runs before onCreate, which is why onCreate can read
            // sharedPreferenceHelper before super.onCreate.
            sharedPreferenceHelper = AppPreferences(it)
            // The stored language code is mapped to a locale and the base context is wrapped so
            // resources resolve in that language.
            val lang = LocaleNames.localeFor(sharedPreferenceHelper.getLanguage())
            super.attachBaseContext(LocaleHelper(it).wrap(lang))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // any stops at the first listener that returns true; super only sees results that no
        // listener claims.
        if (!activityResultListeners.list.any { it.handle(requestCode, resultCode, data) }) {
            super.onActivityResult(requestCode, resultCode, data)
        }
        // The lazy handler receives every result, whether or not a listener handled it.
        activityResultHandler.onResult(requestCode, resultCode, data)
    }


    /**
     * Called when the activity is first created. This is where you should perform
     * all your initialization, set the UI content, and register any tasks.
     *
     * @param savedInstanceState A Bundle containing the activity's previously saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        /* ================= font ================= */
        val fontPath = if (sharedPreferenceHelper.prefs.getInt("font_family", 0) == 1) {
            "fonts/chalkboardse_regular.ttf"
        } else {
            // A font_family value of 1 selects the bundled font asset; any other value, including
            // the default 0, passes null.
            null
        }
        // Set before setContent so composed text picks up the chosen default font.
        FontHelper.setDefaultFont(this, fontPath)

        /* ================= splash ================= */
        installSplashScreen().setKeepOnScreenCondition { keepSplashOnScreen }

        /* ================= edge to edge mode ================= */
        WindowCompat.setDecorFitsSystemWindows(window, false)

        /* ================= setup consent ================= **/
        googleMobileAdsConsentManager = ConsentManager.getInstance(this)
        // The callback runs when consent gathering finishes; getAndSet(true) returns false only
        // for the first caller, so initialization happens once.
        googleMobileAdsConsentManager.gatherConsent(this) {
            if (googleMobileAdsConsentManager.canRequestAds && !isMobileAdsInitializeCalled.getAndSet(true)) {
                MobileAds.initialize(this) {}
            }
        }
        // The same check also runs right away, so if canRequestAds is already true the SDK starts
        // without waiting for the callback; whichever path runs second is skipped.
        if (googleMobileAdsConsentManager.canRequestAds && !isMobileAdsInitializeCalled.getAndSet(true)) {
            MobileAds.initialize(this) {}
        }
        // Splash installation and the consent and ad setup above run before super.onCreate.
        super.onCreate(savedInstanceState)

        /* ================= analytics ================= */
        analytics.let {
            // Registered as a lifecycle observer so the analytics object follows this activity's
            // lifecycle, then asked to fetch once per onCreate.
            lifecycle.addObserver(it)
            it.fetch()
        }

        /* ================= open app counters ================= */
        with(sharedPreferenceHelper) {
            // Both counters rise by one on each onCreate, including recreation after a
            // configuration change; on a first launch each goes from 0 to 1.
            prefs.edit().putInt("count_open_app",
                prefs.getInt("count_open_app", 0) + 1).apply()
            prefs.edit().putInt("count_open_app_new_feature",
                prefs.getInt("count_open_app_new_feature", 0) + 1).apply()
        }

        lifecycleScope.launch {
        }
        lifecycleScope.launch {
        }
        lifecycleScope.launch {
        }

        /* ================= content ================= */
        setContent {
            // Content reads the fields initialised above, so it is set last.
            Content()
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps repeated onStart calls from registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered in onResume and unregistered in onPause, so each resume
        // registers it once. On API 33+ it is not exported and only receives broadcasts from
        // inside the app.
        val kolFilter = IntentFilter("action_kol")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(
                this, kolReceiver, kolFilter, ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        else {
            // Below API 33 the receiver is registered without an export flag.
            registerReceiver(kolReceiver, kolFilter)
        }

        /* show tips when load app */
        if (sharedPreferenceHelper.isShowMainTip()) {
            /* auto paste and search */
            if (sharedPreferenceHelper.isShowAutoPasteSearchHint() && !sharedPreferenceHelper.isFirstOpenApp()) {
                // The dialog is offered only when the main tip flag and the auto paste hint are on
                // and this is not the first open; Turn off disables auto search, OK moves on to
                // the tips.
                showDialog(
                    title = getString(R.string.auto_paste_when_open),
                    message = getString(R.string.auto_paste_when_open_desc),
                    positive = getString(R.string.ok),
                    negative = getString(R.string.turn_off),
                    onNegative = { sharedPreferenceHelper.setAutoSearchWhenOpenApp(false) },
                    onPositive = { showTips() }
                )
                // Called straight after showDialog returns, before either button is pressed.
                sharedPreferenceHelper.setAutoPasteWhenOpen(false)
            } else {
                // Posting to the decor view defers showTips until the window's next message loop
                // pass, after onResume has finished.
                window.decorView.post { showTips() }
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so each branch can touch views, dialogs
     * and fragments directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusState(state: AdEvent) {
        when(state) {
            /* ================= ads ================= */
            AdEvent.NonSubscription -> {
                // Losing the subscription removes banner ads and turns the reminder off.
                adsBanner?.removeAds()
                sharedDataViewModel.setReminderEnabled(false)
            }
            AdEvent.Subscription -> {
                // loadAds creates the banner and interval objects on first use, so a repeated
                // Subscription event only reloads.
                loadAds()
            }
            /* ================= premium ================= */
            AdEvent.ShowPremium -> {
                showDialog(
                    title = getString(R.string.premium),
                    message = getString(R.string.update_premium_to_use_this_feature),
                    positive = getString(R.string.ok),
                    negative = getString(R.string.cancel),
                    onNegative = null,
                    onPositive = { PremiumBottomSheet().show(supportFragmentManager, null) }
                )
            }
            AdEvent.ShowPremiumDialog -> {
                // isFromMainScreen is set before show, so the sheet has the flag before it is
                // displayed.
                PremiumBottomSheet().apply {
                    isFromMainScreen = true
                    show(
                        this@MainActivity.supportFragmentManager,
                        tag
                    )
                }
            }
            AdEvent.PurchasedSuccessfully -> {
                // The premium flag is read back from preferences and pushed to the view model,
                // which feeds premiumFlow and the effects keyed on it.
                sharedDataViewModel.setPremium(sharedPreferenceHelper.getPremium())
                /* Analytics */
                AnalyticsTracker.instance.theTracker
                    .setUserProperty("android_purchased_user", "true")
            }
            /* ================= payment ================= */
            AdEvent.ChargeSuccess -> {
                showToast(
                    context = this,
                    message = getString(R.string.restore_payment_successfully)
                )
            }

            AdEvent.ChargeFailed -> {
                showToast(
                    context = this,
                    message = getString(R.string.restore_payment_failed)
                )
            }
            /* ================= reminder ================= */
            AdEvent.ShowReminderDialog -> {
                // Scheduling runs right away; if exact alarms are not allowed, the call opens the
                // settings screen instead.
                scheduleReminder()
            }
            /* ================= share ================= */
            AdEvent.AddReminderWordToLibrary -> {
                // The sharing tip needs both a previous position and a non-empty user token;
                // missing either shows the login toast instead.
                if (
                    sharedDataViewModel.previousPosition.value != null
                    &&
                    sharedPreferenceHelper.getUserToken().isNotEmpty()
                ) {
                    showDialog(
                        title = getString(R.string.tip),
                        message = getString(R.string.need_public_mode_share),
                        positive = getString(R.string.ok),
                        onPositive = { sharedDataViewModel.changeModeShare() },
                        singleButton = true
                    )
                } else {
                    showToast(
                        context = this,
                        message = getString(R.string.login_to_use_this_feature)
                    )
                }
            }
            /* ================= notebook ================= */
            AdEvent.NoLoginSyncNotebookNotification -> {
                showToast(
                    context = this,
                    message = getString(R.string.login_to_use_this_feature)
                )
            }
            AdEvent.ShareSyncNotebookNotification -> {
                showToast(
                    context = this,
                    message = getString(R.string.share_sync_notebook)
                )
            }

            // Only handled from API 34; on lower versions the event does nothing. The two
            // launchers let the permission flow return here after the user leaves the system
            // settings.
            AdEvent.SendNotificationInBackground -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                requestPermissionsIfNeeded(
                    sharedDataViewModel.isReminderOn.value,
                    this,
                    fullScreenIntentLauncher,
                    exactAlarmLauncher
                )
            }
            /* ================= library sync ================= */
            AdEvent.ChangeModeShareSuccess -> {
                showToast(
                    context = this,
                    message = getString(R.string.change_mode_share_success)
                )
            }
            AdEvent.ChangeModeShareFailure -> {
                showToast(
                    context = this,
                    message = getString(R.string.change_mode_share_failure)
                )
            }
            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException;
            // that case is caught so onPause cannot crash.
            unregisterReceiver(kolReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the interval ad object if loadAds ever created it.
        adsInterval?.release()
        // Unregistered in onDestroy rather than onStop, so events still arrive while the activity
        // is stopped but not destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    companion object Defaults {
        const val DEFAULT_FLAGS = 0
    }

    override fun updateBannerHeight(height: Int) {
        // Updating the state recomposes Content, which changes both the Scaffold padding and the
        // banner view height.
        bannerHeightState.value = height
        bannerHeight = height
    }

    /**
     * Launchers are property initialisers, so they are registered while the activity is
     * constructed, before it reaches STARTED as registerForActivityResult requires.
     */
    private val fullScreenIntentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { refreshFullScreenIntentState() }

    /**
     * Returning from the exact alarm settings screen tries to schedule again, which now succeeds
     * if the permission was granted.
     */
    private val exactAlarmLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { scheduleReminder() }

    /**
     * Refreshes the state of the full-screen intent by updating the [sharedDataViewModel]
     * with the current permission status.
     *
     * This method checks if the device allows the app to use the full-screen intent
     * and updates the corresponding state in the [sharedDataViewModel].
     */
    private fun refreshFullScreenIntentState() {
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // canUseFullScreenIntent is an API 34 call; its launcher is handed out only from the API
        // 34 branch of onEventBusState.
        val can = nm.canUseFullScreenIntent()
        sharedDataViewModel.setCanUseFullScreenIntent(can)
    }

    /**
     * Schedules a reminder using an alarm manager.
     *
     * On Android 12 and above, when the exact alarm permission is missing, this only
     * opens the exact alarm settings and schedules nothing. Otherwise, it fetches the reminder
     * interval in hours from the [sharedDataViewModel], cancels the previous alarm and
     * schedules a repeating one if the interval is non-zero.
     */
    fun scheduleReminder() {
        // The interval is in hours; 0 means the reminder is off.
        val timeHours = sharedDataViewModel.reminderTimeFlow.value
        val am = ContextCompat.getSystemService(this, AlarmManager::class.java) ?: return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!am.canScheduleExactAlarms()) {
                startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
                return
            }
        }

        // The fixed request code 1 and the same receiver intent give the same PendingIntent each
        // call, so cancel removes any alarm set by an earlier call before a new one is set.
        val pi = PendingIntent.getBroadcast(
            this,
            1,
            Intent(this, ReminderReceiver::class.java),
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
        )
        am.cancel(pi)
        // With a zero interval the method stops after cancelling, which turns an existing reminder
        // off.
        if (timeHours == 0) return
        try {
            // For example, 24 hours gives 86,400,000 ms, and the first alarm fires that long after
            // the current time and then repeats at that spacing.
            val interval = timeHours.toDuration(DurationUnit.HOURS).inWholeMilliseconds
            val first = System.currentTimeMillis() + interval
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API 23 the alarm repeats inexactly, so the system may batch it and shift
                // the firing time.
                am.setInexactRepeating(AlarmManager.RTC_WAKEUP, first, interval, pi)
            } else {
                @Suppress("DEPRECATION") am.setRepeating(AlarmManager.RTC_WAKEUP, first, interval, pi)
            }
        } catch (se: SecurityException) {

        }
    }
}

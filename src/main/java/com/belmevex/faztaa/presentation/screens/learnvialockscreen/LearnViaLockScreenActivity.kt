/*
 * Sets up a lock-screen activity that draws edge to edge, can show over the keyguard and wake the
 * screen, listens for the user unlocking the device, and then hands its UI to a composable content
 * lambda. In onCreate the steps run in a fixed order: super first, then system bar styling on the
 * decor view, then window flags, then receiver registration, and finally setContent. The receiver
 * registered in onCreate is unregistered in onDestroy, so the two calls must stay paired.
 */
package com.belmevex.faztaa.presentation.screens.learnvialockscreen

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.viewModels

import c.CardPhase
import c.DaoHolder
import c.EdgeToEdgeImplApi23
import c.FlipAnimationState
import c.PostReportContinuation
import c.SaveHistoryContinuation
import c.SystemBarStyle

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import com.google.android.gms.ads.internal.overlay.a_2

import app.ui.callbacks.ComposeSetup
import app.receivers.MultiReceiver
import app.lockscreen.CardAnimator
import app.ui.lockscreen.ComposableLambda
import app.ui.callbacks2.InjectableActivity

class LearnViaLockScreenActivity : InjectableActivity(2) {
    private val themeAppViewModel: ThemeAppViewModel by viewModels()
    private val sharedDataViewModel: SharedDataViewModel by viewModels()
    private val searchViewModel: SearchViewModel by viewModels()

    private val userPresentReceiver = MultiReceiver(this, 4)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val lightSystemBarClone =
            CardPhase.lightScrim
        val darkSystemBarClone =
            CardPhase.darkScrim
        // This style uses the CardPhase scrim colors, while the other style passes 0 for both, and
        // both share the same dark-mode detector.
        val lightSystemBar =
            SystemBarStyle(lightSystemBarClone, darkSystemBarClone, FlipAnimationState.detectDarkMode)
        val darkSystemBar =
            SystemBarStyle(
                0,
                0,
                FlipAnimationState.detectDarkMode
            )
        val view = window.decorView
        val isDarkTheme = FlipAnimationState.detectDarkMode.invoke(view.resources)
        // This is computed exactly like isDarkTheme from the same resources, so both hold the same
        // value here.
        val isDarkThemeAfterFlip = FlipAnimationState.detectDarkMode
            .invoke(view.resources)
        // Only the implementation for the oldest API levels is kept for reuse
        (CardPhase.cachedImpl ?: if (Build.VERSION.SDK_INT >= 29) {
            // A cached implementation is used at any API level; otherwise the first matching
            // branch wins, from newest to oldest, so for example an API 27 device gets
            // SaveHistoryContinuation.
            PostReportContinuation()
        } else if (Build.VERSION.SDK_INT >= 26) {
            SaveHistoryContinuation()
        } else if (Build.VERSION.SDK_INT >= 23) {
            EdgeToEdgeImplApi23()
        } else {
            DaoHolder().also { CardPhase.cachedImpl = it }
        }).setStyle(
            darkSystemBar,
            lightSystemBar,
            window,
            view,
            isDarkTheme,
            isDarkThemeAfterFlip,
        )
        // This block runs only on API 27 and above, while the window flags below are added on
        // every level.
        if (Build.VERSION.SDK_INT >= 27) {
            a_2.f(this)
            a_2.g(this)
        }
        // Show the activity above the keyguard and keep the screen on
        window.apply {
            // addFlags combines these bits with the flags already set and does not replace them.
            addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            )
        }
        // ACTION_USER_PRESENT is broadcast once the user unlocks the device, so the receiver hears
        // each unlock while this activity lives.
        val intentFilter = IntentFilter(Intent.ACTION_USER_PRESENT)
        registerReceiver(userPresentReceiver, intentFilter)

        ComposeSetup.setContent(
            this,
            ComposableLambda(2120447364, CardAnimator(this, 1), true),
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration from onCreate, and skipping it would leak the receiver past
        // the activity.
        unregisterReceiver(userPresentReceiver)
    }
}

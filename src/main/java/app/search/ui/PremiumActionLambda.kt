/*
 * Provides a fixed set of numbered no-argument callbacks whose result depends on the kind. Some
 * kinds post a premium event on the default EventBus and return Unit, some return a fresh
 * MutableState<Boolean>, and a few return a plain value or a new InitialState. invoke is the
 * single entry point and routes each kind to postPremiumEvent, to createFlagState or to a literal.
 * Callers get Any? back and must cast it to the type their kind produces.
 */
package app.search.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.InitialState
import app.state.AdEvent
import app.tracking.AnalyticsTracker
import org.greenrobot.eventbus.EventBus

/**
 * Shared no-argument lambda whose behaviour is selected by [kind]: posting a
 * premium event, creating a flag state or creating an initial value.
 */
class PremiumActionLambda(val kind: Int) : Function0<Any?> {
    /**
     * One shared instance exists for each kind from 0 to 29, so callers reuse these rather than
     * creating new ones; what each kind does is fixed by invoke.
     */
    companion object {
        val LAMBDA_0 = PremiumActionLambda(0)
        val LAMBDA_1 = PremiumActionLambda(1)
        val LAMBDA_2 = PremiumActionLambda(2)
        val LAMBDA_3 = PremiumActionLambda(3)
        val LAMBDA_4 = PremiumActionLambda(4)
        val LAMBDA_5 = PremiumActionLambda(5)
        val LAMBDA_6 = PremiumActionLambda(6)
        val LAMBDA_7 = PremiumActionLambda(7)
        val LAMBDA_8 = PremiumActionLambda(8)
        val LAMBDA_9 = PremiumActionLambda(9)
        val LAMBDA_10 = PremiumActionLambda(10)
        val LAMBDA_11 = PremiumActionLambda(11)
        val LAMBDA_12 = PremiumActionLambda(12)
        val LAMBDA_13 = PremiumActionLambda(13)
        val LAMBDA_14 = PremiumActionLambda(14)
        val LAMBDA_15 = PremiumActionLambda(15)
        val LAMBDA_16 = PremiumActionLambda(16)
        val LAMBDA_17 = PremiumActionLambda(17)
        val LAMBDA_18 = PremiumActionLambda(18)
        val LAMBDA_19 = PremiumActionLambda(19)
        val LAMBDA_20 = PremiumActionLambda(20)
        val LAMBDA_21 = PremiumActionLambda(21)
        val LAMBDA_22 = PremiumActionLambda(22)
        val LAMBDA_23 = PremiumActionLambda(23)
        val LAMBDA_24 = PremiumActionLambda(24)
        val LAMBDA_25 = PremiumActionLambda(25)
        val LAMBDA_26 = PremiumActionLambda(26)
        val LAMBDA_27 = PremiumActionLambda(27)
        val LAMBDA_28 = PremiumActionLambda(28)
        val LAMBDA_29 = PremiumActionLambda(29)
    }

    /**
     * Only kinds 11 and 22 start true; every other kind, listed or not, starts false. Each call
     * returns a new state object, so the value persists only as long as the caller keeps that
     * object.
     */
    fun createFlagState(): MutableState<Boolean> = when (kind) {
        3 -> mutableStateOf(false)
        4 -> mutableStateOf(false)
        5 -> mutableStateOf(false)
        6 -> mutableStateOf(false)
        9 -> mutableStateOf(false)
        10 -> mutableStateOf(false)
        11 -> mutableStateOf(true)
        12 -> mutableStateOf(false)
        13 -> mutableStateOf(false)
        18 -> mutableStateOf(false)
        19 -> mutableStateOf(false)
        21 -> mutableStateOf(false)
        22 -> mutableStateOf(true)
        24 -> mutableStateOf(false)
        27 -> mutableStateOf(false)
        28 -> mutableStateOf(false)
        else -> mutableStateOf(false)
    }

    /**
     * Kinds 0, 2 and 8 post SHOW_UP_PREMIUM. Kind 1 posts JUST_SHOW_UP_PREMIUM and also logs a
     * premium analytics event. Any other kind does nothing here.
     */
    fun postPremiumEvent() {
        when (kind) {
            0 -> EventBus.getDefault().post(AdEvent.SHOW_UP_PREMIUM)
            1 -> {
                EventBus.getDefault().post(AdEvent.JUST_SHOW_UP_PREMIUM)
                AnalyticsTracker.getInstance().logEvent("premium", "dictionary -> premium")
            }
            2 -> EventBus.getDefault().post(AdEvent.SHOW_UP_PREMIUM)
            8 -> EventBus.getDefault().post(AdEvent.SHOW_UP_PREMIUM)
            else -> Unit
        }
    }

    /**
     * The result type varies by kind: Unit for event kinds, a MutableState<Boolean> for flag
     * kinds, Boolean false for kind 7, Int 5 for kind 20 and an InitialState for kinds 14 and 15;
     * kind 29 falls to else and gets a false flag state.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> { postPremiumEvent(); Unit }
        1 -> { postPremiumEvent(); Unit }
        2 -> { postPremiumEvent(); Unit }
        3 -> createFlagState()
        4 -> createFlagState()
        5 -> createFlagState()
        6 -> createFlagState()
        7 -> false
        8 -> { postPremiumEvent(); Unit }
        9 -> createFlagState()
        10 -> createFlagState()
        11 -> createFlagState()
        12 -> createFlagState()
        13 -> createFlagState()
        14 -> when (kind) {
            14 -> InitialState()
            else -> InitialState()
        }
        15 -> when (kind) {
            14 -> InitialState()
            else -> InitialState()
        }
        // Kinds 16, 17, 23, 25 and 26 go through postPremiumEvent but match none of its posting
        // cases, so they only return Unit.
        16 -> { postPremiumEvent(); Unit }
        17 -> { postPremiumEvent(); Unit }
        18 -> createFlagState()
        19 -> createFlagState()
        20 -> 5
        21 -> createFlagState()
        22 -> createFlagState()
        23 -> { postPremiumEvent(); Unit }
        24 -> createFlagState()
        25 -> { postPremiumEvent(); Unit }
        26 -> { postPremiumEvent(); Unit }
        27 -> createFlagState()
        28 -> createFlagState()
        else -> createFlagState()
    }
}

/*
 * Checks login first: when logged out, it sends AdEvent.LOGIN_TO_USE_FEATURE to lq.d_2.b().f and
 * stops; when logged in, onStart(test) runs only if isPremiumState is false, and otherwise
 * AdEvent.SHOW_UP_PREMIUM is sent.
 */
package app.goethe.ui

import com.belmevex.faztaa.domain.models.GoetheTest
import app.state.AdEvent

class LoginPremiumGate(
    val onStart: (GoetheTest.SkillGoetheTest) -> Unit,
    val test: GoetheTest.SkillGoetheTest,
    val isLoggedInState: e2.o3_2<Boolean>,
    val isPremiumState: e2.o3_2<Boolean>
) : () -> Unit {

    override fun invoke() {
        if (!isLoggedIn(isLoggedInState)) {
            lq.d_2.b().f(AdEvent.LOGIN_TO_USE_FEATURE)
            return
        }

        if (!(isPremiumState.value as Boolean)) {
            onStart(test)
            return
        }

        lq.d_2.b().f(AdEvent.SHOW_UP_PREMIUM)
    }
}

/*
 * Renders the account status sheet from an optional user profile and shows exactly one of four
 * contents. A null profile gets the sign-in content. Otherwise the profile's email text is checked
 * for a device-limit marker and then for isAccountBanned. That gives a device-limit message, the
 * regular account body built around the device list, or a blocked notice with one action button.
 * Most callbacks are wrapped in SheetAction or SheetItemCallback with the coroutine scope and
 * navigator, or passed on into AccountSheetBody. Because the device-limit test runs first, a
 * banned profile carrying the marker sees only the device-limit message.
 */
package app.ui2

import android.content.Context

import callbacks.SheetItemCallback

import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.google.android.gms.internal.firebase_auth_api.t7_2

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

import app.mlmodel.ea_2

import app.core.d8_2
import app.core.i9_2

import mlkit.stats.n7_2

import theme.AppColors
import theme.AppDimens

import app.ui3.c5_2

/**
 * The class keeps no state beyond these constructor values. sheetMode and changedFlags go to
 * AccountSheetBody unchanged, and changedFlags also sets the flags given to the sign-in content.
 */
class AccountStatusSheet(
    private val profile: UserProfile?,
    private val coroutineScope: CoroutineScope,
    private val navigator: c5_2,
    private val onAction: () -> Unit,
    private val onDeviceSelected: Function1<Any?, Unit>,
    private val onCancel: () -> Unit,
    private val context: Context,
    private val onSwitchAccount: () -> Unit,
    private val viewModel: SearchViewModel,
    private val onShowHelp: () -> Unit,
    private val onLogout: Function1<Any?, Unit>,
    private val sheetMode: Int,
    private val onRetry: () -> Unit,
    private val onNavigate: () -> Unit,
    private val changedFlags: Int,
    private val onLogin: Function1<Any?, Unit>,
    private val onClose: () -> Unit,
    private val onSecondaryLogin: () -> Unit
) : Lambda<Unit>(3), (m1.x_2, e2.k_2, Int) -> Unit {
    override fun invoke(sheetScope: m1.x_2, composer: e2.k_2, changed: Int) {
        val impl = composer as e2.o_2
        var dirty = changed
        // If the 0xe bits of changed are clear, dirty gains 4 or 2 depending on
        // impl.g(sheetScope). For example, changed = 16 with impl.g returning false gives dirty =
        // 18; since 18 and 0x5b is 18, the body is skipped when impl.G() is also true. With
        // changed = 0, dirty becomes 2, which never matches, so the body is drawn.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (impl.g(sheetScope)) 4 else 2)
        }
        if ((dirty and 0x5b) == 18 && impl.G()) {
            impl.U()
            return
        }
        impl.Z(764505091)
        // shown is null only when profile is null. Every non-null profile runs one of the three
        // branches below and yields Unit, so the sign-in content at the end never appears
        // alongside them.
        val shown: Unit? = if (profile == null) {
            null
        } else {
            // This is a case-sensitive substring match on the email field for the literal
            // status-code fragment. Any email without it falls through to the ban check.
            val isDeviceLimit = profile.email.contains("\"statusCode\":403", false)
            val centerHorizontally: q2.d_2 = ii.e_2.N0
            val modifier = q2.j_2.a
            val applier: e2.d_2 = impl.a
            // Each branch opens with its own impl.Z key and ends with impl.t(false), and the three
            // keys are all different.
            if (isDeviceLimit) {
                // Device limit reached: show a message only
                impl.Z(714097008)
                // The column modifier wraps the base modifier, then a value from ea_2.e(impl).b(),
                // then AppDimens contentPadding. The blocked branch below builds the same chain.
                val columnModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.d_2.g(modifier),
                        ea_2.e(impl).b()
                    ),
                    AppDimens.get(impl).contentPadding
                )
                impl.Z(-483455358)
                val measurePolicy = m1.w_2.a(m1.m_2.c, centerHorizontally, impl)
                impl.Z(-1323940314)
                val compositeKeyHash = impl.P
                val localMap = impl.o()
                val factory = l3.h_2.b
                val content = androidx.compose.ui.layout.a_2.k(columnModifier)
                if (applier !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                impl.c0()
                if (impl.O) {
                    impl.n(factory)
                } else {
                    impl.p0()
                }
                z6.g0_2.t(impl, measurePolicy, l3.h_2.f)
                z6.g0_2.t(impl, localMap, l3.h_2.e)
                val setCompositeKeyHash = l3.h_2.i
                if (impl.O || impl.P() != compositeKeyHash) {
                    u2.e_2.q(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                u2.e_2.s(0, content, e2.k2_2(impl), impl, 2058660585)
                val message = ne.z_2.E(R.string.max_device, impl)
                val fontSize = kj.u_2.m(12)
                // Shows one text line using the max_device string, AppColors.accent and a font
                // size made by kj.u_2.m(12).
                d8_2.h(null, message, 0, AppColors.accent, null, fontSize, false, null, impl, 199680, 213)
                u2.e_2.u(impl, false, true, false, false)
                impl.t(false)
            } else if (!profile.isAccountBanned) {
                impl.Z(714099215)
                // For the regular body, t7_2.a receives the profile's deviceIdList, a
                // SheetItemCallback around onDeviceSelected, a SheetAction around onCancel and the
                // AccountSheetBody content. That content also gets sheetScope and the dirty flags
                // worked out above.
                t7_2.a(
                    profile.deviceIdList,
                    SheetItemCallback(coroutineScope, navigator, onDeviceSelected, 20),
                    SheetAction(coroutineScope, navigator, onCancel, 3),
                    i9_2.r(
                        impl,
                        761055802,
                        AccountSheetBody(
                            profile,
                            context,
                            coroutineScope,
                            navigator,
                            onSwitchAccount,
                            onDeviceSelected,
                            sheetScope,
                            dirty,
                            viewModel,
                            onShowHelp,
                            onLogout,
                            sheetMode,
                            onRetry,
                            onNavigate,
                            changedFlags,
                            onLogin
                        )
                    ),
                    impl,
                    3080
                )
                impl.t(false)
            } else {
                // Blocked account: message plus an action button
                impl.Z(714097679)
                val columnModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.d_2.g(modifier),
                        ea_2.e(impl).b()
                    ),
                    AppDimens.get(impl).contentPadding
                )
                impl.Z(-483455358)
                val measurePolicy = m1.w_2.a(m1.m_2.c, centerHorizontally, impl)
                impl.Z(-1323940314)
                val compositeKeyHash = impl.P
                val localMap = impl.o()
                val factory = l3.h_2.b
                val content = androidx.compose.ui.layout.a_2.k(columnModifier)
                if (applier !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                impl.c0()
                if (impl.O) {
                    impl.n(factory)
                } else {
                    impl.p0()
                }
                z6.g0_2.t(impl, measurePolicy, l3.h_2.f)
                z6.g0_2.t(impl, localMap, l3.h_2.e)
                val setCompositeKeyHash = l3.h_2.i
                if (impl.O || impl.P() != compositeKeyHash) {
                    u2.e_2.q(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                u2.e_2.s(0, content, e2.k2_2(impl), impl, 2058660585)
                // The layout matches the device-limit column, but uses the account_is_blocked
                // text, followed by se.e1_2.a with contentPadding and then the button.
                val message = ne.z_2.E(R.string.account_is_blocked, impl)
                val fontSize = kj.u_2.m(12)
                val accent = AppColors.accent
                d8_2.h(null, message, 0, accent, null, fontSize, false, null, impl, 199680, 213)
                se.e1_2.a(0.0F, AppDimens.get(impl).contentPadding, impl, 0, 1)
                val buttonShape: u1.f_2 = u1.g_2.a
                // The button colours come from the same accent value as the message text, so
                // changing AppColors.accent restyles both.
                val buttonColors: y1.o1_2 = y1.s0_2.a(accent, 0L, impl, 6, 14)
                // The button click goes through a SheetAction around onAction, and its label comes
                // from AccountSheetLambdas.blockedButtonContent.
                n7_2.a(
                    SheetAction(coroutineScope, navigator, onAction, 2),
                    null,
                    false,
                    null,
                    null,
                    buttonShape,
                    null,
                    buttonColors,
                    null,
                    AccountSheetLambdas.blockedButtonContent,
                    impl,
                    805306368,
                    350
                )
                u2.e_2.u(impl, false, true, false, false)
                impl.t(false)
            }
            Unit
        }
        impl.t(false)
        // No profile: show the sign-in content instead
        if (shown == null) {
            // onLogin is passed unwrapped, while onClose, onSecondaryLogin, onNavigate and onRetry
            // each go through a SheetAction with its own number. The flags are changedFlags
            // shifted right by 6 and masked with 0xe; for example, changedFlags = 128 gives 2.
            i9_2.f(
                onLogin,
                SheetAction(coroutineScope, navigator, onClose, 5),
                SheetAction(coroutineScope, navigator, onSecondaryLogin, 6),
                SheetAction(coroutineScope, navigator, onNavigate, 7),
                SheetAction(coroutineScope, navigator, onRetry, 8),
                impl,
                (changedFlags shr 6) and 0xe,
                0
            )
        }
    }
}

/*
 * Coroutine body that publishes a user profile to the shared view model, reports premium buyers to
 * analytics, and persists the profile and its token. The order is fixed: premiumState is written
 * first, then the analytics event is sent, then both preference saves run, all without suspending.
 */
package app.coroutines;

import com.belmevex.faztaa.domain.models.UserProfile;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.media.AppPreferences;
import app.tracking.AnalyticsTracker;

public final class PremiumUserSaver extends SuspendLambda implements Function2 {
    public final SharedDataViewModel $viewModel;
    /**
     * May be null. Each read of its members below checks for null first, and a null profile is
     * still stored in premiumState and passed to saveUserProfile.
     */
    public final UserProfile $profile;

    public PremiumUserSaver(SharedDataViewModel sharedDataViewModel, UserProfile userProfile, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = sharedDataViewModel;
        this.$profile = userProfile;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PremiumUserSaver(this.$viewModel, this.$profile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumUserSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        dq.c1_2 stateFlow = this.$viewModel.premiumState;
        UserProfile userProfile = this.$profile;
        // Retries k with a fresh read of premiumState and the profile until k returns true.
        do {
        } while (!stateFlow.k(stateFlow.getValue(), userProfile));
        // Only a non-null profile whose isUserPremium is true sends android_purchased_user with
        // the value true. Other profiles skip analytics but are still saved.
        if (userProfile != null && userProfile.isUserPremium()) {
            com.google.android.gms.internal.measurement.f1 analyticsClient = ((FirebaseAnalytics) AnalyticsTracker.Companion.getInstance().analytics.getValue()).a;
            analyticsClient.b(new com.google.android.gms.internal.measurement.w0_2(analyticsClient, null, "android_purchased_user", "true", false));
        }
        AppPreferences appPreferences = this.$viewModel.preferences;
        appPreferences.saveUserProfile(userProfile);
        String token;
        // A null profile or a null token both store the empty string, so saveUserToken always
        // receives a non-null value.
        if (userProfile == null || (token = userProfile.getToken()) == null) {
            token = "";
        }
        appPreferences.saveUserToken(token);
        return Unit.INSTANCE;
    }
}

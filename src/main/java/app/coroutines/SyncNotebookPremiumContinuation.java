/*
 * Coroutine body whose argument is a Boolean instead of a scope; create stores it in enabled. When
 * enabled is true and premiumState holds a premium profile, startBackgroundSync runs and a
 * sync_notebook toast is shown. When enabled is true, userProfileState is then set to false
 * through repeated k calls, whatever the profile was. When enabled is false nothing happens.
 */
package app.coroutines;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.UserProfile;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;

import app.ui.callbacks2.CommonUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncNotebookPremiumContinuation extends SuspendLambda implements Function2<Boolean, Continuation, Object> {
    /**
     * Not final: create fills it from the argument after construction, so an instance built
     * directly starts as false.
     */
    public boolean enabled;
    public final SharedDataViewModel viewModel;

    public SyncNotebookPremiumContinuation(SharedDataViewModel sharedDataViewModel,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = sharedDataViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        qe.r7_2.d(obj);
        if (this.enabled) {
            SharedDataViewModel sharedDataViewModel = this.viewModel;
            UserProfile userProfile = (UserProfile) sharedDataViewModel.premiumState.getValue();
            // A null or non-premium profile skips the sync and toast but still goes on to the
            // reset below.
            if (userProfile != null && userProfile.isUserPremium()) {
                sharedDataViewModel.startBackgroundSync();
                CommonUtilsKt.showToast(sharedDataViewModel.getAppContext(), sharedDataViewModel.getAppContext().getString(R.string.sync_notebook));
            }
            dq.c1_2 mutableStateFlow = this.viewModel.userProfileState;
            Object current;
            // Repeats until k accepts FALSE against the value just read.
            do {
                current = mutableStateFlow.getValue();
            } while (!mutableStateFlow.k(current, Boolean.FALSE));
        }
        return Unit.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        SyncNotebookPremiumContinuation syncNotebookPremiumContinuation = new SyncNotebookPremiumContinuation(this.viewModel, continuation);
        syncNotebookPremiumContinuation.enabled = ((Boolean) obj).booleanValue();
        return syncNotebookPremiumContinuation;
    }

    public final Object invoke(Object obj, Object obj2) {
        // A null argument throws NullPointerException on unboxing, before create is reached.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        return ((SyncNotebookPremiumContinuation) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * Recomputes two update flags on the shared view model from the versions it was given, comparing
 * each against a view-model field and a stored preference; it writes both flags and never
 * suspends.
 */
package app.coroutines;

import aq.CoroutineScope;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;
import app.media.AppPreferences;
import dp.Unit;
import e2.MutableState;
import hp.Continuation;
import jp.SuspendLambda;
import app.auth3.ResultKt;
import qp.Function2;
import xo.Intrinsics;

public final class DatabaseFlagsUpdater extends SuspendLambda implements Function2 {
    public final SharedDataViewModel viewModel;
    /**
     * Versions supplied by the caller; each is compared with a matching Integer field on the view
     * model.
     */
    public final int viVersion;
    public final int enVersion;

    public DatabaseFlagsUpdater(SharedDataViewModel sharedDataViewModel, int i, int i2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sharedDataViewModel;
        this.viVersion = i;
        this.enVersion = i2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DatabaseFlagsUpdater(viewModel, viVersion, enVersion, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DatabaseFlagsUpdater task = (DatabaseFlagsUpdater) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final SharedDataViewModel sharedDataViewModel = this.viewModel;
        MutableState viUpdateState = sharedDataViewModel.viUpdateState;
        Integer latestViVersion = sharedDataViewModel.previousPosition;
        // Throws if previousPosition has not been set yet, so the view model must fill it before
        // this task runs.
        Intrinsics.checkNotNull(latestViVersion);
        int latestVi = latestViVersion;
        AppPreferences appPreferences = sharedDataViewModel.preferences;
        // True only when viVersion is below previousPosition and a non-zero version is stored; a
        // missing key reads as 0, so viVersion 3, previousPosition 5 and stored 3 gives true, but
        // nothing stored gives false.
        viUpdateState.setValue(viVersion < latestVi && appPreferences.prefs.getInt("current_vi_database_version", 0) != 0);
        Integer latestEnVersion = sharedDataViewModel.currentPosition;
        Intrinsics.checkNotNull(latestEnVersion);
        int latestEn = latestEnVersion;
        // Same rule for the second version against currentPosition and its own key; the result
        // goes into isWordSaving.
        Boolean enUpdate = enVersion < latestEn && appPreferences.prefs.getInt("current_en_database_version", 0) != 0;
        sharedDataViewModel.isWordSaving.setValue(enUpdate);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that picks exactly one of three no-argument actions for the notebook's CSV work.
 * It takes the context from the view model's csvManager and checks through AppUtils.hasPermission
 * that both read and write external storage permissions are held; if either is missing,
 * onNeedPermission runs. With both held, the external storage state is compared to "mounted": a
 * match runs PremiumFlagAction.PREMIUM_FLAG_15, and any other state runs onStorageUnavailable.
 * Unit is returned after the chosen action.
 */
package app.coroutines;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Environment;

import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel;

import app.notebook.CsvManager;
import app.util.AppUtils;
import app.notebook.ui2.PremiumFlagAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CheckStoragePermissionContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    /**
     * Run when at least one of the two storage permissions is not held.
     */
    public final Function0 onNeedPermission;
    /**
     * Run when both permissions are held but the storage state is not "mounted", e.g. "removed".
     */
    public final Function0 onStorageUnavailable;
    public final NotebookViewModel viewModel;

    public CheckStoragePermissionContinuation(NotebookViewModel notebookViewModel, Function0 function0,
            Function0 function02, Continuation continuation) {
        super(2, continuation);
        this.viewModel = notebookViewModel;
        this.onNeedPermission = function0;
        this.onStorageUnavailable = function02;
    }

    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        qe.r7_2.d(obj);
        CsvManager csvManager = this.viewModel.csvManager;
        // Fixed action for the case where permissions are held and storage is mounted; it is not
        // passed in, so create has nothing to copy for it.
        PremiumFlagAction onGranted = PremiumFlagAction.PREMIUM_FLAG_15;
        Function0 onNeedPermission = this.onNeedPermission;
        Function0 onStorageUnavailable = this.onStorageUnavailable;
        MediaPlayer mediaPlayer = AppUtils.mediaPlayer;
        Context context = csvManager.context;
        // Asks for permission when missing, otherwise acts on the external storage state
        if (AppUtils.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE")
                && AppUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // The storage state is read here and again in the next branch. The granted action runs
            // only when both reads give "mounted", and any other result runs onStorageUnavailable
            // once.
            String externalStorageState = Environment.getExternalStorageState();
            if (xo.c_2.b("mounted", externalStorageState)) {
                String externalStorageState1 = Environment.getExternalStorageState();
                if (xo.c_2.b("mounted", externalStorageState1)) {
                    onGranted.invoke();
                } else {
                    onStorageUnavailable.invoke();
                }
            } else {
                onStorageUnavailable.invoke();
            }
        } else {
            // Also the path taken when both permissions are missing; && stops after the read check
            // fails, so the write check is skipped.
            onNeedPermission.invoke();
        }
        return Unit.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The view model and both callbacks go to the copy unchanged.
        return new CheckStoragePermissionContinuation(this.viewModel, this.onNeedPermission, this.onStorageUnavailable, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((CheckStoragePermissionContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

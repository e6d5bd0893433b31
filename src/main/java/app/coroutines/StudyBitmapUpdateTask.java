/*
 * Coroutine body that receives a Bitmap, publishes it to the view model's selectedWordState, then
 * launches a separate coroutine built from SaveSharedImageContinuation with the same bitmap.
 * create stores its first argument as the bitmap, so each run works on the value it was created
 * with.
 */
package app.coroutines;

import android.graphics.Bitmap;

import app.auth3.CoroutineLauncher;
import app.multi.NotebookComposablesKt;
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StudyBitmapUpdateTask extends SuspendLambda implements Function2 {
    public final StudyViewModel $this_launchCollect;
    /**
     * Set only by create; the cast to Bitmap in invokeSuspend fails if anything else was stored,
     * while null passes through.
     */
    public Object bitmap;

    public StudyBitmapUpdateTask(StudyViewModel studyViewModel, Continuation continuation) {
        super(2, continuation);
        this.$this_launchCollect = studyViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StudyBitmapUpdateTask studyBitmapUpdateTask = new StudyBitmapUpdateTask(this.$this_launchCollect, continuation);
        studyBitmapUpdateTask.bitmap = obj;
        return studyBitmapUpdateTask;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((StudyBitmapUpdateTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Bitmap bitmap = (Bitmap) this.bitmap;
        this.$this_launchCollect.selectedWordState.setValue(bitmap);
        // The launch is not awaited, so this task finishes while the new coroutine may still be
        // running in the view model's scope.
        CoroutineLauncher.launch(NotebookComposablesKt.getViewModelCoroutineScope(this.$this_launchCollect), null, 0, new SaveSharedImageContinuation(this.$this_launchCollect, bitmap, null), 3);
        return Unit.INSTANCE;
    }
}

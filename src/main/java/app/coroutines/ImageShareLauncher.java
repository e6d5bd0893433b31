/*
 * Starts an activity to share one image: it builds a send intent with an image MIME type, attaches
 * the given URI as the stream extra and launches it from the view model's context.
 */
package app.coroutines;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import aq.CoroutineScope;
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel;
import dp.Unit;
import hp.Continuation;
import jp.SuspendLambda;
import app.auth3.ResultKt;
import qp.Function2;

public final class ImageShareLauncher extends SuspendLambda implements Function2 {
    public final StudyViewModel viewModel;
    public final Uri uri;

    public ImageShareLauncher(StudyViewModel studyViewModel, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.viewModel = studyViewModel;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ImageShareLauncher(viewModel, uri, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ImageShareLauncher task = (ImageShareLauncher) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = this.viewModel.getContext();
        final Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("image/*");
        // The URI travels as the stream extra, so the receiving app reads the image through it
        // rather than getting the bytes inside the intent.
        shareIntent.putExtra("android.intent.extra.STREAM", uri);
        shareIntent.addFlags(268435456);
        shareIntent.addFlags(1);
        // startActivity throws if no installed app handles the intent; nothing here catches it, so
        // the failure propagates to the caller.
        context.startActivity(shareIntent);
        return Unit.INSTANCE;
    }
}

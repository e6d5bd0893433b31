/*
 * Coroutine body that reads an image from a content Uri, re-encodes it as PNG, turns the bytes
 * into a Base64 string and stores that string in the SharedDataViewModel's encodedProfileImage.
 * invoke builds a fresh instance through create and runs invokeSuspend at once. loadingState is
 * set to false when the work ends, whether it stored a string, found nothing to decode or hit an
 * IOException.
 */
package app.search.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import app.ui.callbacks2.CommonUtilsKt;
import app.ui.compose.ComposeScreens;
import app.ui.state.WritableState;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ProfileImageEncoder extends SuspendLambda implements Function2 {

    public final Context context;

    public final Uri uri;

    public final SharedDataViewModel sharedDataViewModel;

    public final WritableState loadingState;

    public ProfileImageEncoder(Context context, Uri uri, SharedDataViewModel sharedDataViewModel, WritableState loadingState, Continuation continuation) {

        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.sharedDataViewModel = sharedDataViewModel;
        this.loadingState = loadingState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfileImageEncoder(this.context, this.uri, this.sharedDataViewModel, this.loadingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileImageEncoder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // openInputStream throws FileNotFoundException for a missing target; a stream that
            // will not decode gives null, which clears loading and returns early.
            Bitmap decodeStream;
            // try-with-resources closes the stream before encoding starts, and an IOException from
            // opening or closing it lands in the catch below.
            try (InputStream inputStream = this.context.getContentResolver().openInputStream(this.uri)) {
                decodeStream = BitmapFactory.decodeStream(inputStream);
            }
            SharedDataViewModel sharedDataViewModel = this.sharedDataViewModel;
            if (decodeStream == null) {
                ComposeScreens.setState(this.loadingState, false);
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNull(decodeStream);

            boolean oreoOrLater = CommonUtilsKt.isOreoOrLater;

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // PNG is lossless, so Android ignores the quality value of 20; the whole decoded
            // bitmap is written to the in-memory stream.
            decodeStream.compress(Bitmap.CompressFormat.PNG, 20, outputStream);

            // Flag 0 is Base64.DEFAULT, which inserts line terminators, so the stored string can
            // contain line breaks.
            String encodedPicture = Base64.encodeToString(outputStream.toByteArray(), 0);
            Intrinsics.checkNotNullExpressionValue(encodedPicture, "encodeToString(...)");

            sharedDataViewModel.getClass();
            // The previous encoded image is replaced; nothing else on the view model changes here.
            sharedDataViewModel.encodedProfileImage = encodedPicture;

            // Loading is cleared on success, on a missing file, and when decoding fails.
            ComposeScreens.setState(this.loadingState, false);

            return Unit.INSTANCE;

        } catch (IOException e) {
            // The trace is printed and the exception is not rethrown, so the coroutine still
            // completes with Unit.
            e.printStackTrace();

            ComposeScreens.setState(this.loadingState, false);

            return Unit.INSTANCE;
        }
    }
}

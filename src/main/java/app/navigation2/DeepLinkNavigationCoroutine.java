package app.navigation2;

import android.net.Uri;

import app.auth3.ResultKt;

import d6.LoginResultHandler;
import d6.NavController;

import dp.Unit;

import hp.Continuation;

import ip.CoroutineSingletons;

import jp.SuspendLambda;

import qp.Function2;

import xo.Intrinsics;

import yp.PriceCalculator;
import yp.StringUtils;

/**
 * Coroutine body that turns a deep link URI into a navigation to the shared-notebook detail
 * screen.
 */
public final class DeepLinkNavigationCoroutine extends SuspendLambda implements Function2 {
    public final NavController $navigator;
    public final Uri $uri;

    public DeepLinkNavigationCoroutine(Uri uri, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.$uri = uri;
        this.$navigator = navController;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeepLinkNavigationCoroutine(this.$uri, this.$navigator, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeepLinkNavigationCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Uri uri = this.$uri;
        // Both the URI and its path must be non-null, otherwise nothing happens.
        if (uri != null && uri.getPath() != null) {
            String path = uri.getPath();
            Intrinsics.checkNotNull(path);
            // Any path that contains "libraries" matches, not only one exact route.
            if (StringUtils.contains(path, "libraries", false)) {
                String lastPathSegment = uri.getLastPathSegment();
                // The last segment must parse as a number, otherwise no navigation happens. For
                // example ".../libraries/42" goes to "detail_share_notebook/42".
                Number number = lastPathSegment != null ? PriceCalculator.parseNumber(lastPathSegment) : null;
                if (number != null) {
                    LoginResultHandler.navigate$default(this.$navigator, "detail_share_notebook/" + number.intValue(), null, 6);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

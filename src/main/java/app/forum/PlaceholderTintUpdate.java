/*
 * Coroutine body that recolors the owner-post fragment when the theme flips between dark and
 * light. create copies the Boolean value into isDark on a new instance, and invoke unboxes its
 * first argument and runs that instance straight away. The placeholder text color and the
 * adapter's dark mode are set from the same flag; when it completes, Unit is returned.
 */
package app.forum;

import android.widget.TextView;

import com.belmevex.faztaa.R;

import base.Unit;
import forum2.PostAdapter;
import continuation.Continuation2;
import suspension.CoroutineSingletons;
import lambda.SuspendLambda;
import app.auth3.ResultKt;
import function.Function2;
import compat.ColorCompat;
import checks.Intrinsics;

public final class PlaceholderTintUpdate extends SuspendLambda implements Function2 {
    /**
     * Filled in by create from the value given to invoke.
     */
    public boolean isDark;
    public final OwnerPostFragment fragment;

    public PlaceholderTintUpdate(OwnerPostFragment ownerPostFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = ownerPostFragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        PlaceholderTintUpdate continuation = new PlaceholderTintUpdate(this.fragment, completion);
        continuation.isDark = ((Boolean) value).booleanValue();
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean z = ((Boolean) p1).booleanValue();
        Continuation2 continuation2 = (Continuation2) p2;
        return ((PlaceholderTintUpdate) create(Boolean.valueOf(z), continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkFailure(result);
        boolean dark = this.isDark;
        // bgViewPager is used when dark and mColorBlack2 when light.
        int placeholderColor = ColorCompat.getColor(this.fragment.hostContext(), dark ? R.color.bgViewPager : R.color.mColorBlack2);
        TextView tvPlaceHolder = this.fragment.tvPlaceHolder;
        if (tvPlaceHolder == null) {
            // A null tvPlaceHolder goes to throwUninitialized, and throw null stops execution here
            // even if that call returns.
            Intrinsics.throwUninitialized("tvPlaceHolder");
            throw null;
        }
        tvPlaceHolder.setTextColor(placeholderColor);
        PostAdapter postAdapter = this.fragment.postAdapter;
        // Without an adapter only the text color is changed.
        if (postAdapter != null) {
            postAdapter.setDarkMode(dark);
        }
        return Unit.INSTANCE;
    }
}

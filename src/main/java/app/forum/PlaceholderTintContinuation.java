/*
 * Coroutine body that recolors the interacted-post fragment for a dark or light theme. create
 * stores the Boolean value in isDark on a fresh instance, and invoke unboxes and reboxes its first
 * argument before running that instance. The placeholder text gets bgViewPager when dark and
 * mColorBlack2 when light, and the adapter, if present, is told the same mode. The result is Unit
 * when both steps are reached.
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

public final class PlaceholderTintContinuation extends SuspendLambda implements Function2 {
    /**
     * Set by create from the Boolean passed to invoke.
     */
    public boolean isDark;
    public final InteractedPostFragment fragment;

    public PlaceholderTintContinuation(InteractedPostFragment interactedPostFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = interactedPostFragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        PlaceholderTintContinuation continuation = new PlaceholderTintContinuation(this.fragment, completion);
        continuation.isDark = ((Boolean) value).booleanValue();
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean z = ((Boolean) p1).booleanValue();
        Continuation2 continuation2 = (Continuation2) p2;
        return ((PlaceholderTintContinuation) create(Boolean.valueOf(z), continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkFailure(result);
        boolean dark = this.isDark;
        // Dark selects bgViewPager and light mColorBlack2, read through the fragment's host
        // context.
        int placeholderColor = ColorCompat.getColor(this.fragment.hostContext(), dark ? R.color.bgViewPager : R.color.mColorBlack2);
        TextView placeHolderText = this.fragment.placeHolderText;
        if (placeHolderText == null) {
            // A missing placeholder view is reported under the name tvPlaceHolder; throw null
            // makes sure execution never goes past this point.
            Intrinsics.throwUninitialized("tvPlaceHolder");
            throw null;
        }
        placeHolderText.setTextColor(placeholderColor);
        PostAdapter postAdapter = this.fragment.adapter;
        // A missing adapter is skipped, so only the placeholder color changes.
        if (postAdapter != null) {
            postAdapter.setDarkMode(dark);
        }
        return Unit.INSTANCE;
    }
}

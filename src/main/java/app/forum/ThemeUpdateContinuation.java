/*
 * Coroutine body that applies a dark or light theme to the bookmark forum fragment's app bar,
 * title, placeholder text and adapter. create copies the Boolean value into isDark on a new
 * instance, and invoke unboxes its first argument and runs that instance at once. The views are
 * checked and recolored in a fixed order, appBarLayout, tvTitle, then tvPlaceHolder, and a missing
 * one is reported to throwUninitialized by name. Unit is returned only when all three views were
 * present.
 */
package app.forum;

import android.view.View;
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

public final class ThemeUpdateContinuation extends SuspendLambda implements Function2 {
    /**
     * Filled in by create from the value handed to invoke.
     */
    public boolean isDark;
    public final BookmarkForumFragment fragment;

    public ThemeUpdateContinuation(BookmarkForumFragment bookmarkForumFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = bookmarkForumFragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        ThemeUpdateContinuation continuation = new ThemeUpdateContinuation(this.fragment, completion);
        continuation.isDark = ((Boolean) value).booleanValue();
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean z = ((Boolean) p1).booleanValue();
        Continuation2 continuation2 = (Continuation2) p2;
        return ((ThemeUpdateContinuation) create(Boolean.valueOf(z), continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkFailure(result);
        boolean isDark = this.isDark;
        BookmarkForumFragment bookmarkForumFragment = this.fragment;
        // Background and text colors swap with the theme: dark gives an mColorBlack2 background
        // with bgViewPager text, light the reverse.
        int bgColor = ColorCompat.getColor(bookmarkForumFragment.hostContext(), isDark ? R.color.mColorBlack2 : R.color.bgViewPager);
        int textColor = ColorCompat.getColor(this.fragment.hostContext(), isDark ? R.color.bgViewPager : R.color.mColorBlack2);
        View view = bookmarkForumFragment.appBarLayout;
        TextView textView = null;
        if (view != null) {
            // The background is set before tvTitle is checked, so a missing title leaves the app
            // bar already recolored.
            view.setBackgroundColor(bgColor);
            TextView textView2 = bookmarkForumFragment.tvTitle;
            if (textView2 != null) {
                textView2.setTextColor(textColor);
                TextView textView3 = bookmarkForumFragment.tvPlaceHolder;
                if (textView3 != null) {
                    textView = textView3;
                } else {
                    // A missing placeholder view is reported under the name tvPlaceHolder.
                    Intrinsics.throwUninitialized("tvPlaceHolder");
                }
                textView.setTextColor(textColor);
                PostAdapter postAdapter = bookmarkForumFragment.postAdapter;
                // A missing adapter is skipped; the views keep their new colors.
                if (postAdapter != null) {
                    postAdapter.setDarkMode(isDark);
                }
                return Unit.INSTANCE;
            }
            // Reached only when the app bar is present but tvTitle is not.
            Intrinsics.throwUninitialized("tvTitle");
            return null;
        }
        // Reached when appBarLayout is missing, before any view has been recolored.
        Intrinsics.throwUninitialized("appBarLayout");
        return null;
    }
}

/*
 * Coroutine body that applies a dark or light theme to the topic fragment's app bar, title,
 * placeholder text and adapter. create stores the Boolean value in isDark on a fresh instance, and
 * invoke unboxes its first argument and runs that instance straight away. appBarLayout, tvTitle
 * and tvPlaceHolder are checked in that order, each recolored once found, and a missing one goes
 * to throwUninitialized with its name. The body returns Unit only after all three are recolored.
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

public final class ThemeUpdateSuspend extends SuspendLambda implements Function2 {
    /**
     * Set by create from the Boolean passed to invoke.
     */
    public boolean isDark;
    public final TopicFragment fragment;

    public ThemeUpdateSuspend(TopicFragment topicFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = topicFragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        ThemeUpdateSuspend continuation = new ThemeUpdateSuspend(this.fragment, completion);
        continuation.isDark = ((Boolean) value).booleanValue();
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean z = ((Boolean) p1).booleanValue();
        Continuation2 continuation2 = (Continuation2) p2;
        return ((ThemeUpdateSuspend) create(Boolean.valueOf(z), continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkFailure(result);
        boolean isDark = this.isDark;
        TopicFragment topicFragment = this.fragment;
        // The two colors are swapped by theme: when dark the background is mColorBlack2 and the
        // text bgViewPager, and when light the other way round.
        int bgColor = ColorCompat.getColor(topicFragment.hostContext(), isDark ? R.color.mColorBlack2 : R.color.bgViewPager);
        int textColor = ColorCompat.getColor(this.fragment.hostContext(), isDark ? R.color.bgViewPager : R.color.mColorBlack2);
        View view = topicFragment.appBarLayout;
        TextView textView = null;
        if (view != null) {
            // The app bar is recolored before tvTitle is looked at, so it keeps its new color if
            // the title is missing.
            view.setBackgroundColor(bgColor);
            TextView textView2 = topicFragment.tvTitle;
            if (textView2 != null) {
                textView2.setTextColor(textColor);
                TextView textView3 = topicFragment.tvPlaceHolder;
                if (textView3 != null) {
                    textView = textView3;
                } else {
                    // A null placeholder view is reported under the name tvPlaceHolder.
                    Intrinsics.throwUninitialized("tvPlaceHolder");
                }
                textView.setTextColor(textColor);
                PostAdapter postAdapter = topicFragment.postAdapter;
                // With no adapter only the three views change.
                if (postAdapter != null) {
                    postAdapter.setDarkMode(isDark);
                }
                return Unit.INSTANCE;
            }
            // Hit when the app bar exists but the title view does not.
            Intrinsics.throwUninitialized("tvTitle");
            return null;
        }
        // Hit when the app bar itself is missing, with nothing recolored yet.
        Intrinsics.throwUninitialized("appBarLayout");
        return null;
    }
}

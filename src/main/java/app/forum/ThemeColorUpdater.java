/*
 * Coroutine body that recolours a ClickLambda's pager, app bar, title, placeholder and tabs for
 * dark or light mode. create copies its Boolean argument into isDarkMode on a fresh instance,
 * invoke builds one that way and runs invokeSuspend at once, and invokeSuspend never suspends. The
 * two colours swap roles between modes: dark uses mColorBlack2 for backgrounds and bgViewPager for
 * text, and light does the reverse.
 */
package app.forum;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belmevex.faztaa.R;
import com.google.android.material.tabs.TabLayout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeColorUpdater extends SuspendLambda implements Function2 {
    /**
     * Read only by invokeSuspend and set by create, so each run carries its own flag.
     */
    public boolean isDarkMode;
    public final ClickLambda forum;

    public ThemeColorUpdater(ClickLambda forum, Continuation continuation) {
        super(2, continuation);
        this.forum = forum;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ThemeColorUpdater themeColorUpdater = new ThemeColorUpdater(forum, completion);
        // Unboxing throws NullPointerException when obj is null.
        themeColorUpdater.isDarkMode = (Boolean) obj;
        return themeColorUpdater;
    }

    @Override
    public final Object invoke(Object isDarkMode, Object completion) {
        boolean darkMode = (Boolean) isDarkMode;
        // Boxes the flag back so create can be reused; the new instance is the one that runs, not
        // this one.
        ThemeColorUpdater themeColorUpdater = (ThemeColorUpdater) create(Boolean.valueOf(darkMode), (Continuation) completion);
        themeColorUpdater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in value before any view changes.
        ResultKt.throwOnFailure(value);
        int color = isDarkMode ? R.color.mColorBlack2 : R.color.bgViewPager;
        int backgroundColor = ContextCompat.getColor(forum.c0(), color);
        int color2 = ContextCompat.getColor(forum.c0(), !isDarkMode ? R.color.mColorBlack2 : R.color.bgViewPager);
        View view = forum.viewPager;
        TextView textView;
        TabLayout tabLayout;
        // Views are reached in the order pager, app bar, title, placeholder, tabs. The first null
        // one throws the uninitialized-property exception naming it, and the views before it have
        // already been recoloured.
        if (view != null) {
            // The pager gets the background as a tint list, while the app bar gets it as a plain
            // colour.
            view.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            view = forum.appBarLayout;
            if (view != null) {
                view.setBackgroundColor(backgroundColor);
                textView = forum.tvTitle;
                if (textView != null) {
                    textView.setTextColor(color2);
                    textView = forum.tvPlaceHolder;
                    if (textView != null) {
                        textView.setTextColor(color2);
                        tabLayout = forum.tabLayout;
                        if (tabLayout != null) {
                            ColorStateList colorStateList = TabLayout.d(color2, backgroundColor);
                            tabLayout.setTabTextColors(colorStateList);
                            tabLayout = forum.tabLayout;
                            if (tabLayout != null) {
                                // The selected-tab indicator takes the same text colour that was
                                // passed into the tab text colours.
                                tabLayout.setSelectedTabIndicatorColor(color2);
                                return Unit.INSTANCE;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvPlaceHolder");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appBarLayout");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
    }
}

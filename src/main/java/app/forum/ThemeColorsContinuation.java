/*
 * Recolors TopTrendFragment for a dark-mode flag. The app bar takes the background color, the
 * title and placeholder take the text color, and the post adapter is told the flag. invoke builds
 * a new instance through create, which stores the fragment and flag, and runs invokeSuspend on it
 * straight away.
 */
package app.forum;

import android.view.View;
import android.widget.TextView;

import com.belmevex.faztaa.R;

import forum2.PostAdapter;

public final class ThemeColorsContinuation extends jp.h_2 implements qp.e_2 {
    public final TopTrendFragment fragment;
    public boolean darkMode;

    public ThemeColorsContinuation(TopTrendFragment fragment, hp.e_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final hp.e_2 create(Object value, hp.e_2 completion) {
        ThemeColorsContinuation cont = new ThemeColorsContinuation(fragment, completion);
        cont.darkMode = ((Boolean) value);
        return cont;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean darkMode = (Boolean) p1;
        hp.e_2 completion = (hp.e_2) p2;
        ThemeColorsContinuation cont = (ThemeColorsContinuation) create(Boolean.valueOf(darkMode), completion);
        dp.n_2 unit = dp.n_2.a;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ip.a_2 coroutineSingletons = ip.a_2.COROUTINE_SUSPENDED;
        qe.r7_2.d(result);
        boolean darkMode = this.darkMode;

        // Dark mode gives an mColorBlack2 background with bgViewPager text; light mode swaps them.
        int backgroundColor = s4.i_2.b(
                fragment.c0(),
                darkMode ? R.color.mColorBlack2 : R.color.bgViewPager
        );

        int textColor = s4.i_2.b(
                fragment.c0(),
                darkMode ? R.color.bgViewPager : R.color.mColorBlack2
        );

        // A null view stops the update at that point, before the adapter is told the flag.
        View view = fragment.appBarLayout;
        if (view == null) {
            xo.c_2.r("appBarLayout");
            throw null;
        }
        view.setBackgroundColor(backgroundColor);

        TextView textView = fragment.tvTitle;
        if (textView == null) {
            xo.c_2.r("tvTitle");
            throw null;
        }
        textView.setTextColor(textColor);

        textView = fragment.tvPlaceHolder;
        if (textView == null) {
            xo.c_2.r("tvPlaceHolder");
            throw null;
        }
        textView.setTextColor(textColor);

        PostAdapter adapter = fragment.adapter;
        // A null adapter is skipped, so the views are still recolored before the list exists.
        if (adapter != null) {
            adapter.setDarkMode(darkMode);
        }

        return dp.n_2.a;
    }
}

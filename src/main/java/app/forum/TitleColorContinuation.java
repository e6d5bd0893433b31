/*
 * Recolors SearchFragment's title and placeholder text for a dark-mode flag and passes the flag to
 * its post adapter; no background color is changed. invoke builds a new instance through create
 * and runs invokeSuspend on it at once.
 */
package app.forum;

import android.widget.TextView;

import com.belmevex.faztaa.R;

import forum2.PostAdapter;

public final class TitleColorContinuation extends jp.h_2 implements qp.e_2 {
    public final SearchFragment fragment;
    public boolean darkMode;

    public TitleColorContinuation(SearchFragment fragment, hp.e_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final hp.e_2 create(Object value, hp.e_2 completion) {
        TitleColorContinuation cont = new TitleColorContinuation(fragment, completion);
        cont.darkMode = ((Boolean) value);
        return cont;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean darkMode = (Boolean) p1;
        hp.e_2 completion = (hp.e_2) p2;
        TitleColorContinuation cont = (TitleColorContinuation) create(Boolean.valueOf(darkMode), completion);
        dp.n_2 unit = dp.n_2.a;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ip.a_2 coroutineSingletons = ip.a_2.COROUTINE_SUSPENDED;
        qe.r7_2.d(result);
        boolean darkMode = this.darkMode;

        TextView textView = fragment.tvTitle;
        if (textView == null) {
            xo.c_2.r("tvTitle");
            throw null;
        }
        // Dark mode uses bgViewPager text and light mode uses mColorBlack2; the placeholder below
        // makes the same choice with the condition negated.
        textView.setTextColor(s4.i_2.b(
                fragment.c0(),
                darkMode ? R.color.bgViewPager : R.color.mColorBlack2
        ));

        // A null view stops the update before the adapter sees the flag.
        textView = fragment.tvPlaceHolder;
        if (textView == null) {
            xo.c_2.r("tvPlaceHolder");
            throw null;
        }
        textView.setTextColor(s4.i_2.b(
                fragment.c0(),
                !darkMode ? R.color.mColorBlack2 : R.color.bgViewPager
        ));

        PostAdapter adapter = fragment.adapter;
        // Without an adapter, only the text colors change.
        if (adapter != null) {
            adapter.setDarkMode(darkMode);
        }

        return dp.n_2.a;
    }
}

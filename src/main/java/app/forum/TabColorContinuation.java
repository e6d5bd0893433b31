/*
 * Applies a dark-mode flag to TopUserFragment's colors: the view pager tint, the app bar
 * background, the title and placeholder text, and the tab labels and indicator. create builds a
 * fresh instance holding the fragment and the flag. invoke calls create and then runs
 * invokeSuspend on the new instance at once, returning dp.n_2.a, so the recoloring is done before
 * invoke returns. The background and text colors are always the two colors mColorBlack2 and
 * bgViewPager, in swapped roles.
 */
package app.forum;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.belmevex.faztaa.R;
import com.google.android.material.tabs.TabLayout;

public final class TabColorContinuation extends jp.h_2 implements qp.e_2 {
    public final TopUserFragment fragment;
    /**
     * Set only by create and read by invokeSuspend.
     */
    public boolean darkMode;

    public TabColorContinuation(TopUserFragment fragment, hp.e_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final hp.e_2 create(Object value, hp.e_2 completion) {
        TabColorContinuation cont = new TabColorContinuation(fragment, completion);
        cont.darkMode = ((Boolean) value);
        return cont;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean darkMode = (Boolean) p1;
        hp.e_2 completion = (hp.e_2) p2;
        TabColorContinuation cont = (TabColorContinuation) create(Boolean.valueOf(darkMode), completion);
        dp.n_2 unit = dp.n_2.a;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ip.a_2 coroutineSingletons = ip.a_2.COROUTINE_SUSPENDED;
        qe.r7_2.d(result);
        boolean darkMode = this.darkMode;

        // For darkMode true, the background is mColorBlack2 and the text is bgViewPager; for
        // false, the two swap, so text always sits on the other color.
        int backgroundColor = s4.i_2.b(
                fragment.c0(),
                darkMode ? R.color.mColorBlack2 : R.color.bgViewPager
        );

        int textColor = s4.i_2.b(
                fragment.c0(),
                !darkMode ? R.color.mColorBlack2 : R.color.bgViewPager
        );

        // The update stops at the first null view, so views handled before it keep their new
        // colors and later ones keep the old.
        View view = fragment.viewPager;
        if (view == null) {
            xo.c_2.r("viewPager");
            throw null;
        }
        view.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));

        view = fragment.appBarLayout;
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

        TabLayout tabLayout = fragment.tabLayout;
        if (tabLayout == null) {
            xo.c_2.r("tabLayout");
            throw null;
        }
        // Tab labels get both colors through TabLayout.d, and the selected-tab indicator takes the
        // text color.
        ColorStateList tabTextColors = TabLayout.d(textColor, backgroundColor);
        tabLayout.setTabTextColors(tabTextColors);

        tabLayout = fragment.tabLayout;
        if (tabLayout == null) {
            xo.c_2.r("tabLayout");
            throw null;
        }
        tabLayout.setSelectedTabIndicatorColor(textColor);

        return dp.n_2.a;
    }
}

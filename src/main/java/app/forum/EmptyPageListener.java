/*
 * PageListener whose three callbacks all do nothing; the mode argument is ignored.
 */
package app.forum;

import pager.PageListener;

public final class EmptyPageListener implements PageListener {

    public EmptyPageListener(int mode) {
    }

    @Override
    public final void onPageScrolled(float offset, int pixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}

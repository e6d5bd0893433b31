/*
 * Coroutine body that restyles ReplyPostBottomSheet when given a dark-mode boolean. It stretches
 * the parent view to the screen height and picks the background colour for the mode. It then hands
 * the same flag to the reply adapter's sort callbacks and draw state, and refreshes the adapter.
 */
package app.ui2;

import android.view.View;

import app.auth3.ResultKt;
import com.belmevex.faztaa.R;
import dp.Unit;
import forum2.PostDetailAdapter;
import hp.Continuation2;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import qp.Function2;
import s4.ContextCompat;
import xo.Intrinsics;

public final class ThemeToggleCollector extends SuspendLambda implements Function2 {
    public final ReplyPostBottomSheet fragment;
    public boolean darkMode;

    /**
     * The incoming value must be a Boolean; create stores it in a fresh collector, which then runs
     * at once.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThemeToggleCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ThemeToggleCollector collector = new ThemeToggleCollector(fragment, continuation);
        collector.darkMode = ((Boolean) obj).booleanValue();
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean booleanValue = this.darkMode;

        View view = this.fragment.relativeParent;
        if (view != null) {
            // Uses the display height in pixels, so the parent fills the screen height whatever
            // size it had before.
            view.getLayoutParams().height = this.fragment.getResources().getDisplayMetrics().heightPixels;
            View view2 = this.fragment.relativeParent;
            if (view2 != null) {
                // True selects mColorBlack2, false selects bgViewPager.
                view2.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), booleanValue ? R.color.mColorBlack2 : R.color.bgViewPager));
                // Each adapter step rereads replyAdapter and skips when it is null, so a missing
                // adapter skips only the reply updates.
                PostDetailAdapter postDetailAdapter = this.fragment.replyAdapter;
                if (postDetailAdapter != null) {
                    postDetailAdapter.onSortLatest = new MentionInserter(this.fragment, booleanValue);
                }
                PostDetailAdapter postDetailAdapter2 = this.fragment.replyAdapter;
                if (postDetailAdapter2 != null) {
                    postDetailAdapter2.onSortOldest = new MentionInserter2(this.fragment, booleanValue);
                }
                PostDetailAdapter postDetailAdapter3 = this.fragment.replyAdapter;
                if (postDetailAdapter3 != null) {
                    // darkMode is set before refresh, so the redraw uses the new mode.
                    postDetailAdapter3.darkMode = booleanValue;
                    postDetailAdapter3.refresh();
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only when relativeParent is null, and it throws as an uninitialized-property
        // access would.
        Intrinsics.throwUninitializedPropertyAccessException("relativeParent");
        throw null;
    }

    public ThemeToggleCollector(ReplyPostBottomSheet fragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
}

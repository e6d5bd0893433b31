/*
 * Gives a view brief pressed feedback on click. The view gets the pressed background, then 10 ms
 * later a LambdaRunnable is posted carrying the block, the view and the normal background. Both
 * drawables are fixed in the constructor.
 */
package app.media;

import actions.ClickBlock;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.belmevex.faztaa.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import tasks.LambdaRunnable;

public final class PressedClickListener implements View.OnClickListener {
    public final View view;
    public final int pressedBackground;
    public final Function0 block;
    public final int normalBackground;

    public PressedClickListener(LinearLayout linearLayout, ClickBlock block) {
        this.view = linearLayout;
        this.pressedBackground = R.drawable.bg_pronounce_analysis_word;
        this.block = block;
        this.normalBackground = R.drawable.bg_round_item_analysis_word;
    }

    @Override
    public final void onClick(View it) {
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "$this_setPressedOnClickListener");
        Function0 block = this.block;
        Intrinsics.checkNotNullParameter(block, "$block");
        view.setBackgroundResource(this.pressedBackground);
        // new Handler() binds to the calling thread's looper, so onClick must run on a looper
        // thread such as the UI thread.
        new Handler().postDelayed(new LambdaRunnable(block, view, this.normalBackground, 4), 10L);
    }
}

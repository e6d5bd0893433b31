/*
 * Maps a mode to an action on NewsDetailBottomSheet. Modes 0–7 play DialogFactory.scaleClick at
 * 0.96 and run PlayerControlTask with their own code. Modes 8 and 9, and any other value, set a
 * DictionaryMode and call fetchWord at once, with no scale effect.
 */
package app.ui2;

import android.view.View;

import app.common.DialogFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ScaledClickListener implements View.OnClickListener {
    public final NewsDetailBottomSheet owner;
    /**
     * Modes 0 and 1 pass codes 0 and 1, and modes 2–7 pass codes 4–9, so codes 2 and 3 are never
     * produced here.
     */
    public final int mode;

    public ScaledClickListener(NewsDetailBottomSheet owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        NewsDetailBottomSheet owner = this.owner;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                DialogFactory.scaleClick(view, new PlayerControlTask(owner, 0), 0.96F);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                DialogFactory.scaleClick(view, new PlayerControlTask(owner, 1), 0.96F);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                DialogFactory.scaleClick(view, new PlayerControlTask(owner, 4), 0.96F);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                DialogFactory.scaleClick(view, new PlayerControlTask(owner, 5), 0.96F);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                DialogFactory.scaleClick(view, new PlayerControlTask(owner, 6), 0.96F);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                DialogFactory.scaleClick(view, new PlayerControlTask(owner, 7), 0.96F);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                DialogFactory.scaleClick(view, new PlayerControlTask(owner, 8), 0.96F);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                DialogFactory.scaleClick(view, new PlayerControlTask(owner, 9), 0.96F);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The mode is set before fetchWord is called; the same order is used in the two
                // branches below.
                owner.setDictionaryMode(DictionaryMode.CURRENT);
                owner.fetchWord();
                break;
            case 9:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.setDictionaryMode(DictionaryMode.DEDE);
                owner.fetchWord();
                break;
            default:
                // Every mode outside 0–9, such as 10 or -1, selects DEEN.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.setDictionaryMode(DictionaryMode.DEEN);
                owner.fetchWord();
        }

    }
}

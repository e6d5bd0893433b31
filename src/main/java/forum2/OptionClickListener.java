/*
 * Click listener for the options row of a PostDetailAdapter, with sIndex picking one of four
 * actions. Indexes 0 and 1 animate the click, then run VoteAction2 or FollowAction2 on the holder.
 * Index 2 and every higher value toggle between the latest and oldest options. The clicked option
 * is activated, its partner is deactivated and the adapter's restoreComments runs, but only if the
 * clicked view was not already active. For those indexes the holder must be an OptionsViewHolder,
 * because it is cast there.
 */
package forum2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dialogs.DialogFactory;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final PostDetailAdapter owner;
    public final int sIndex;

    /**
     * The two constructors differ only in argument order; both set the same three fields.
     */
    public OptionClickListener(RecyclerView.ViewHolder viewHolder, PostDetailAdapter postDetailAdapter, int i) {
        this.sIndex = i;
        this.holder = viewHolder;
        this.owner = postDetailAdapter;
    }

    public OptionClickListener(PostDetailAdapter postDetailAdapter, RecyclerView.ViewHolder viewHolder, int i) {
        this.sIndex = i;
        this.owner = postDetailAdapter;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.sIndex) {
            case 0:
                PostDetailAdapter this$0 = this.owner;
                RecyclerView.ViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                DialogFactory.animateClick(it, new VoteAction2(this$0, holder), 0.96f);
                return;
            case 1:
                PostDetailAdapter this$02 = this.owner;
                RecyclerView.ViewHolder holder2 = this.holder;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(holder2, "$holder");
                DialogFactory.animateClick(it, new FollowAction2(this$02, holder2), 0.96f);
                return;
            case 2:
                RecyclerView.ViewHolder holder3 = this.holder;
                PostDetailAdapter this$03 = this.owner;
                Intrinsics.checkNotNullParameter(holder3, "$holder");
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The activated check stops a repeat tap on the option already chosen from calling
                // restoreComments again, while applyTextColor below still runs on every tap.
                if (!it.isActivated()) {
                    it.setActivated(true);
                    ((OptionsViewHolder) holder3).oldestOption.setActivated(false);
                    this$03.restoreComments();
                }
                OptionsViewHolder optionsViewHolder = (OptionsViewHolder) holder3;
                TextView tvOptionLatest = optionsViewHolder.latestOption;
                Intrinsics.checkNotNullExpressionValue(tvOptionLatest, "<get-tvOptionLatest>(...)");
                optionsViewHolder.applyTextColor(tvOptionLatest);
                return;
            default:
                // Mirror of case 2 for the oldest option: clicking it clears latestOption instead.
                RecyclerView.ViewHolder holder4 = this.holder;
                PostDetailAdapter this$04 = this.owner;
                Intrinsics.checkNotNullParameter(holder4, "$holder");
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                if (!it.isActivated()) {
                    it.setActivated(true);
                    ((OptionsViewHolder) holder4).latestOption.setActivated(false);
                    this$04.restoreComments();
                }
                OptionsViewHolder optionsViewHolder2 = (OptionsViewHolder) holder4;
                TextView tvOptionOldest = optionsViewHolder2.oldestOption;
                Intrinsics.checkNotNullExpressionValue(tvOptionOldest, "<get-tvOptionOldest>(...)");
                optionsViewHolder2.applyTextColor(tvOptionOldest);
                return;
        }
    }
}

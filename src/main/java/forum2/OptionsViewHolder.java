/*
 * View holder for the comment options row, which holds the latest and oldest choices and a comment
 * count; the oldest choice starts activated.
 */
package forum2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;

import compat.ColorCompat;

public final class OptionsViewHolder extends RecyclerView.ViewHolder {
    public final TextView countText;
    public final TextView latestOption;
    public final TextView oldestOption;
    public final PostDetailAdapter adapter;

    public OptionsViewHolder(PostDetailAdapter postDetailAdapter, View view) {
        super(view);
        this.adapter = postDetailAdapter;
        this.latestOption = (TextView) view.findViewById(R.id.tvOptionLatest);
        this.oldestOption = (TextView) view.findViewById(R.id.tvOptionOldest);
        this.countText = (TextView) view.findViewById(R.id.tvCommentCount);
        this.oldestOption.setActivated(true);
    }

    /**
     * An activated option gets -1, which as an ARGB color int is opaque white. Other options get
     * colorTextGray, resolved from the adapter's context.
     */
    public final void applyTextColor(TextView textView) {
        textView.setTextColor(textView.isActivated() ? -1 : ColorCompat.getColor(this.adapter.context, R.color.colorTextGray));
    }
}

/*
 * Row holder for WordAnalysisAdapter. At construction it looks up, once, the word view, the two
 * pronunciation views, the meaning view and the pronunciation layout in the inflated item, and it
 * keeps a reference to the adapter. Each lookup is null-checked, so an item layout missing any of
 * these ids makes the constructor throw rather than fail later during binding.
 */
package forum2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;

import kotlin.jvm.internal.Intrinsics;

public final class WordAnalysisViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    /**
     * Kept so that listeners set during binding can reach the adapter through the holder.
     */
    public final WordAnalysisAdapter adapter;
    public final TextView meanView;
    public final LinearLayout pronounceLayout;
    /**
     * Gets only the opening bracket during binding; secondPronounceView gets the pronunciation and
     * the closing bracket.
     */
    public final TextView pronounceView;
    public final TextView secondPronounceView;
    public final TextView wordView;

    public WordAnalysisViewHolder(WordAnalysisAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View findViewById = itemView.findViewById(R.id.txt_aw_word);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.wordView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.txt_aw_pronounce_1);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.pronounceView = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.txt_aw_pronounce_2);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.secondPronounceView = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.txt_aw_mean);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.meanView = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.ll_aw_pronounce);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.pronounceLayout = (LinearLayout) findViewById5;
    }
}

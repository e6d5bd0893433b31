/*
 * A row holder for one search result that looks up its tvSearchResult view once, at creation. The
 * cast requires that id to be a TextView in the row layout.
 */
package forum2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public final TextView resultText;

    public SearchResultViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvSearchResult);
        xo.c_2.f(findViewById, "findViewById(...)");
        this.resultText = (TextView) findViewById;
    }
}

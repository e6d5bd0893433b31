/*
 * Shows posts as title-only item_search_article rows, backed by a posts list that starts empty and
 * belongs to this adapter. Binding sets the row text to the post title and attaches a
 * ClickDispatcher of kind 3 for that post. One ReplyPostBottomSheet, wired to a
 * SearchResultsCallback on this adapter, is made at construction.
 */
package forum2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.PostData;

import java.util.ArrayList;

import app.ui2.FragmentActionLambda;
import app.ui2.ReplyPostBottomSheet;

public final class SearchResultsAdapter extends androidx.recyclerview.widget.e0_2 {

    public final Context context;

    public final qp.a_2 clickListener;

    /**
     * The list object never changes but its contents can, and a() reports its current size.
     */
    public final ArrayList posts;

    public final ReplyPostBottomSheet replyPostBottomSheet;

    public SearchResultsAdapter(Context context, FragmentActionLambda fragmentActionLambda) {
        this.context = context;
        this.clickListener = fragmentActionLambda;
        this.posts = new ArrayList();
        this.replyPostBottomSheet = new ReplyPostBottomSheet(new SearchResultsCallback(this));
    }

    @Override // androidx.recyclerview.widget.e0_2
    public final int a() {
        return this.posts.size();
    }

    @Override // androidx.recyclerview.widget.e0_2
    public final void e(androidx.recyclerview.widget.d1_2 holder, int position) {
        SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) holder;
        // The post is picked with the holder's d() value, not the position argument; a value
        // outside posts throws IndexOutOfBoundsException.
        int adapterPosition = searchResultViewHolder.d();
        Object obj = this.posts.get(adapterPosition);
        xo.c_2.f(obj, "get(...)");
        PostData.Post post = (PostData.Post) obj;
        String title = post.getTitle();
        searchResultViewHolder.resultText.setText(title);
        searchResultViewHolder.a.setOnClickListener(new ClickDispatcher(3, this, post));
    }

    @Override // androidx.recyclerview.widget.e0_2
    public final androidx.recyclerview.widget.d1_2 f(RecyclerView parent, int viewType) {
        xo.c_2.g(parent, "parent");
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.item_search_article, parent, false);
        xo.c_2.f(viewInflate, "inflate(...)");
        return new SearchResultViewHolder(viewInflate);
    }
}

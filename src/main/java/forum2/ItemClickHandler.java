/*
 * One click listener class serves several kinds of row. The mode picks the behaviour, and listener
 * holds the row's item. Mode 0 animates a tap on a news item and then runs a ToolActionTask. Mode
 * 1 animates a tap on a comment and then runs a CommentReplyAction. Any other mode asks the user
 * to confirm blocking an author and runs BlockUserAction2 on confirm. The casts in onClick assume
 * the adapter and item types match the mode.
 */
package forum2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.data.models.CommentData;
import com.belmevex.faztaa.domain.models.News;
import com.belmevex.faztaa.domain.models.PostData;

import helpers.DialogFactory;

public final class ItemClickHandler implements View.OnClickListener {

    public final int position;
    /**
     * Holds the row's item, typed by mode: a News for 0, a CommentData.Comment for 1, and a
     * PostData.Author otherwise.
     */
    public final Object listener;

    public final RecyclerView.Adapter adapter;
    public final int mode;

    public ItemClickHandler(RecyclerView.Adapter adapter2, Object listener2, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter2;
        this.listener = listener2;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        Object obj = this.listener;
        RecyclerView.Adapter adapter = this.adapter;
        // If the adapter or item does not match the mode, the casts below throw
        // ClassCastException.
        switch (this.mode) {
            case 0: {
                NewsAdapter newsAdapter = (NewsAdapter) adapter;
                News news = (News) obj;
                xo.c_2.g(newsAdapter, "this$0");
                xo.c_2.g(news, "$item");
                // animateClick receives the view, the follow-up task and a scale value. News rows
                // use 0.95 and comment rows use 0.96.
                DialogFactory.animateClick(view, new ToolActionTask(newsAdapter, news, position, 2), 0.95f);
                return;
            }
            case 1: {
                PostDetailAdapter postDetailAdapter = (PostDetailAdapter) adapter;
                CommentData.Comment comment = (CommentData.Comment) obj;
                xo.c_2.g(postDetailAdapter, "this$0");
                xo.c_2.g(comment, "$comment");
                DialogFactory.animateClick(view, new CommentReplyAction(position, view, comment, postDetailAdapter), 0.96f);
                return;
            }
            default: {
                PostDetailAdapter postDetailAdapter = (PostDetailAdapter) adapter;
                PostData.Author author = (PostData.Author) obj;
                xo.c_2.g(postDetailAdapter, "this$0");
                xo.c_2.g(author, "$author");
                Context context = postDetailAdapter.context;
                String title = context.getString(R.string.confirm_block);
                xo.c_2.f(title, "getString(...)");
                String detail = context.getString(R.string.confirm_block_detail);
                String ok = context.getString(R.string.ok);
                String cancel = context.getString(R.string.cancel);
                BlockUserAction2 onConfirm = new BlockUserAction2(postDetailAdapter, position, author);
                // The block itself runs in BlockUserAction2, with this row's position and author,
                // once the user confirms. The title, detail and button texts all come from string
                // resources.
                DialogFactory.showConfirmDialog(context, title, detail, ok, cancel, null, onConfirm, null, false, 928);
                return;
            }
        }
    }

    /**
     * A shortcut constructor for the block-author case. Mode is fixed at 2, so onClick takes the
     * default branch.
     */
    public ItemClickHandler(PostDetailAdapter adapter, int position, PostData.Author author) {
        this.mode = 2;
        this.adapter = adapter;
        this.position = position;
        this.listener = author;
    }
}

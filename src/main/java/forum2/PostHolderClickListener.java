/*
 * Routes a click on a post holder's control to a Task chosen by type. The Task is passed with the
 * view and 0.96 to DialogFactory.animateClick. Each action gets the holder, the post and the
 * PostAdapter.
 */
package forum2;

import android.view.View;

import com.belmevex.faztaa.domain.models.PostData;

import ui.DialogFactory;

public final class PostHolderClickListener implements View.OnClickListener {

    public final int type;

    public final PostAdapter adapter;

    public final PostData.Post post;

    public final androidx.recyclerview.widget.d1_2 holder;

    /**
     * This constructor always sets type 0, so its listener always creates PostHolderAction. Its
     * argument order differs from the four-argument constructor.
     */
    public PostHolderClickListener(androidx.recyclerview.widget.d1_2 holder, PostData.Post post, PostAdapter postAdapter) {
        this.type = 0;
        this.holder = holder;
        this.adapter = postAdapter;
        this.post = post;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        PostData.Post post = this.post;
        PostAdapter postAdapter = this.adapter;
        androidx.recyclerview.widget.d1_2 holder = this.holder;
        // Type 1 creates VoteAction, and every value other than 0 and 1 creates FollowAction.
        switch (type) {
            case 0:
                xo.c_2.g(holder, "$holder");
                xo.c_2.g(postAdapter, "this$0");
                xo.c_2.g(post, "$post");
                DialogFactory.animateClick(view, new PostHolderAction(holder, post, postAdapter), 0.96f);
                break;
            case 1:
                xo.c_2.g(postAdapter, "this$0");
                xo.c_2.g(post, "$post");
                xo.c_2.g(holder, "$holder");
                DialogFactory.animateClick(view, new VoteAction(holder, post, postAdapter), 0.96f);
                break;
            default:
                xo.c_2.g(postAdapter, "this$0");
                xo.c_2.g(post, "$post");
                xo.c_2.g(holder, "$holder");
                DialogFactory.animateClick(view, new FollowAction(holder, post, postAdapter), 0.96f);
                break;
        }
    }

    /**
     * Used when the caller picks the type, for example 1 for VoteAction or 2 for FollowAction.
     */
    public PostHolderClickListener(PostAdapter postAdapter, PostData.Post post, androidx.recyclerview.widget.d1_2 holder, int type) {
        this.type = type;
        this.adapter = postAdapter;
        this.post = post;
        this.holder = holder;
    }
}

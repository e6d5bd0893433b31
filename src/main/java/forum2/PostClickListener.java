/*
 * Routes a click on a post row to one of six Task actions, chosen by the type fixed at
 * construction. The action is passed with the view and 0.96 to DialogFactory.animateClick. Every
 * action receives the same PostAdapter and post.
 */
package forum2;

import android.view.View;

import com.belmevex.faztaa.domain.models.PostData;

import ui.DialogFactory;

public final class PostClickListener implements View.OnClickListener {

    /**
     * 0 gives PostItemAction, 1 PostTitleAction, 2 PostAuthorAction, 3 PostCommentAction and 4
     * FetchPostDetailAction; any other value, negatives included, gives ShowPostDialogAction.
     */
    public final int type;

    public final PostAdapter adapter;

    public final PostData.Post post;

    public PostClickListener(int type, PostData.Post post, PostAdapter postAdapter) {
        this.type = type;
        this.adapter = postAdapter;
        this.post = post;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        PostData.Post post = this.post;
        PostAdapter postAdapter = this.adapter;
        switch (type) {
            case 0:
                xo.c_2.g(postAdapter, "this$0");
                xo.c_2.g(post, "$post");
                DialogFactory.animateClick(view, new PostItemAction(postAdapter, post), 0.96f);
                break;
            case 1:
                xo.c_2.g(postAdapter, "this$0");
                xo.c_2.g(post, "$post");
                DialogFactory.animateClick(view, new PostTitleAction(postAdapter, post), 0.96f);
                break;
            case 2:
                xo.c_2.g(postAdapter, "this$0");
                xo.c_2.g(post, "$post");
                DialogFactory.animateClick(view, new PostAuthorAction(postAdapter, post), 0.96f);
                break;
            case 3:
                xo.c_2.g(postAdapter, "this$0");
                xo.c_2.g(post, "$post");
                DialogFactory.animateClick(view, new PostCommentAction(postAdapter, post), 0.96f);
                break;
            case 4:
                xo.c_2.g(postAdapter, "this$0");
                xo.c_2.g(post, "$post");
                DialogFactory.animateClick(view, new FetchPostDetailAction(postAdapter, post), 0.96f);
                break;
            // Every unlisted type lands here, so a mistyped type yields ShowPostDialogAction
            // rather than an error.
            default:
                xo.c_2.g(postAdapter, "this$0");
                xo.c_2.g(post, "$post");
                DialogFactory.animateClick(view, new ShowPostDialogAction(postAdapter, post), 0.96f);
                break;
        }
    }
}

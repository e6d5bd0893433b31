/*
 * A task that, when run, opens the adapter's comment menu for one comment, anchored to the tapped
 * view. ItemClickHandler creates it in mode 1 and passes it to DialogFactory.animateClick.
 */
package forum2;

import android.view.View;

import com.belmevex.faztaa.data.models.CommentData;

import tasks.Task2;

public final class CommentReplyAction implements Task2 {


    public final int position;
    public final PostDetailAdapter adapter;
    public final CommentData.Comment comment;

    public final View view;

    public CommentReplyAction(int position, View view, CommentData.Comment comment, PostDetailAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.comment = comment;
        this.view = view;
    }

    @Override
    public final void execute() {
        View view = this.view;
        xo.c_2.f(view, "$it");
        // The position is reduced by two before it reaches showCommentMenu, so position 5 arrives
        // as 3.
        PostDetailAdapter.showCommentMenu(comment.getId(), position - 2, view, this.adapter);
    }
}

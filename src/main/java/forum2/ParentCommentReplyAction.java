/*
 * Works like CommentReplyAction but for a parent comment. When run, it opens the adapter's comment
 * menu for this comment's id, anchored to the given view.
 */
package forum2;

import android.view.View;

import com.belmevex.faztaa.data.models.CommentData;

import tasks.Task2;

public final class ParentCommentReplyAction implements Task2 {

    public final PostDetailAdapter adapter;
    public final View view;
    public final CommentData.ParentComment comment;
    public final int position;

    public ParentCommentReplyAction(int position, View view, CommentData.ParentComment comment, PostDetailAdapter adapter) {
        this.adapter = adapter;
        this.view = view;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public final void execute() {
        View view = this.view;
        xo.c_2.f(view, "$it");
        // The position is reduced by two before it is passed on, so position 4 arrives as 2.
        PostDetailAdapter.showCommentMenu(comment.getId(), position - 2, view, adapter);
    }
}

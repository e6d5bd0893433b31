/*
 * Passes a parent comment to the owner's onSortLatest callback, then records where the list should
 * highlight and scroll. highlightedPosition gets the comment id, scrollPosition is position − 2,
 * and scrollTarget adds the child count. Example: position 7 with 3 children gives scrollPosition
 * 5 and scrollTarget 8.
 */
package forum2;

import app.util.Task2;

import com.belmevex.faztaa.data.models.CommentData;

public final class ExpandCommentAction implements Task2 {
    public final PostDetailAdapter owner;
    public final CommentData.ParentComment comment;
    public final int position;

    @Override // app.util.Task2
    public final void execute() {
        PostDetailAdapter owner = this.owner;
        CommentData.Comment comment = this.comment;
        owner.onSortLatest.invoke(comment);
        owner.highlightedPosition = comment.getId();
        owner.scrollTarget = comment.getChild_count() + position - 2;
        owner.scrollPosition = position - 2;
    }

    public ExpandCommentAction(int i, CommentData.ParentComment parentComment, PostDetailAdapter postDetailAdapter) {
        this.owner = postDetailAdapter;
        this.comment = parentComment;
        this.position = i;
    }
}

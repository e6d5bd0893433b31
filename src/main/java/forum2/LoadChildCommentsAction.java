/*
 * Expands a parent comment in the post detail list by inserting its child comments, then marks the
 * comment as expanded in expandedComments. A comment with no children is only marked. Otherwise
 * the children are inserted at position − 1, or appended, and the list scrolls to position + 1 and
 * refreshes.
 */
package forum2;

import androidx.recyclerview.widget.RecyclerView;

import app.util.Task2;

import com.belmevex.faztaa.data.models.CommentData;

import java.util.ArrayList;

public final class LoadChildCommentsAction implements Task2 {
    public final CommentData.ParentComment comment;
    public final PostDetailAdapter owner;
    public final int position;

    public LoadChildCommentsAction(int i, CommentData.ParentComment parentComment, PostDetailAdapter postDetailAdapter) {
        this.position = i;
        this.comment = parentComment;
        this.owner = postDetailAdapter;
    }

    @Override // app.util.Task2
    public final void execute() {
        Integer num = this.position;

        if (this.comment.getChild_comment().isEmpty()) {
            this.owner.expandedComments.put(this.comment, Boolean.TRUE);
            return;
        }
        // Insert the children right after their parent, or append them at the end
        if (num.intValue() - 2 < this.owner.items.size() - 1) {
            ArrayList<Object> arrayList = this.owner.items;
            int intValue2 = num.intValue() - 1;
            arrayList.addAll(intValue2, this.comment.getChild_comment());
        } else {
            this.owner.items.addAll(this.comment.getChild_comment());
        }
        PostDetailAdapter postDetailAdapter = this.owner;
        RecyclerView recyclerView = postDetailAdapter.recyclerView;
        Integer valueOf = Integer.valueOf(num.intValue() + 1);
        recyclerView.scrollToPosition(valueOf.intValue());
        postDetailAdapter.refresh();
        // The comment is marked only after the children are inserted and the list is refreshed.
        this.owner.expandedComments.put(this.comment, Boolean.TRUE);
    }
}

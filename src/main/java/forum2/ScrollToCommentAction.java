/*
 * Given a reply comment, finds the parent comment in the adapter's items whose children include
 * it. It records highlight and scroll state on the adapter and then hands the reply to
 * onSortOldest. When no parent holds the reply, nothing is recorded or invoked.
 */
package forum2;

import com.belmevex.faztaa.data.models.CommentData;

import java.util.ArrayList;
import java.util.Iterator;

import tasks.Task2;

public final class ScrollToCommentAction implements Task2 {

    public final CommentData.Comment comment;
    public final PostDetailAdapter adapter;


    public ScrollToCommentAction(PostDetailAdapter adapter, CommentData.Comment comment2) {
        this.adapter = adapter;
        this.comment = comment2;
    }

    @Override
    public final void execute() {
        PostDetailAdapter adapter = this.adapter;
        ArrayList items = adapter.items;
        int size = items.size();
        CommentData.ParentComment parentComment = null;
        // find the parent comment that holds this reply
        for (int index = 0; index < size; index++) {
            Object obj = items.get(index);
            xo.c_2.f(obj, "get(...)");
            // Only ParentComment entries are searched, and plain comments in items are skipped.
            if (obj instanceof CommentData.ParentComment) {
                CommentData.ParentComment candidate = (CommentData.ParentComment) obj;
                boolean found = false;
                Iterator<CommentData.Comment> iterator = candidate.getChild_comment().iterator();
                while (iterator.hasNext()) {
                    // Matching is by id, and the first parent in list order that matches wins.
                    if (iterator.next().getId() == this.comment.getId()) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    // highlightedPosition receives the parent's id, not a list index.
                    adapter.highlightedPosition = candidate.getId();
                    // scrollTarget is the parent's index plus its child count. A parent at index 3
                    // with 4 children gives 7.
                    adapter.scrollTarget = candidate.getChild_count() + index;
                    // scrollPosition is the parent's own index in items.
                    adapter.scrollPosition = index;
                    parentComment = candidate;
                    break;
                }
            }
        }
        // onSortOldest runs only after a parent was found, so the three fields above are already
        // set when it is called.
        if (parentComment != null) {
            adapter.onSortOldest.invoke(this.comment);
        }
    }
}

/*
 * A Task2 that opens the dialog for its post through PostAdapter.openPostDialog, using the stored
 * adapter. The holder is cast to PostHeaderViewHolder first, so execute throws ClassCastException
 * if a different kind of holder was passed in.
 */
package forum2;

import callbacks.Task2;
import com.belmevex.faztaa.domain.models.PostData;

import androidx.recyclerview.widget.RecyclerView;

public final class PostCallTask implements Task2 {
    public final RecyclerView.ViewHolder holder;
    public final PostAdapter presenter;
    public final PostData.Post post;

    public PostCallTask(RecyclerView.ViewHolder viewHolder, PostData.Post post, PostAdapter postAdapter) {
        this.holder = viewHolder;
        this.presenter = postAdapter;
        this.post = post;
    }

    @Override
    public final void execute() {
        PostHeaderViewHolder postHeaderViewHolder = (PostHeaderViewHolder) this.holder;
        postHeaderViewHolder.getClass();
        postHeaderViewHolder.getClass();
        PostAdapter.openPostDialog(this.presenter, this.post);
    }
}

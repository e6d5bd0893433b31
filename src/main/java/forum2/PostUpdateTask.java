/*
 * Deferred callback that, when executed, opens the post dialog by passing the stored PostAdapter
 * and post to PostAdapter.openPostDialog.
 */
package forum2;

import com.belmevex.faztaa.domain.models.PostData;

import callbacks.Task2;

public final class PostUpdateTask implements Task2 {
    public final PostAdapter fragment;
    public final PostData.Post post;

    public PostUpdateTask(PostAdapter postAdapter, PostData.Post post) {
        this.fragment = postAdapter;
        this.post = post;
    }

    @Override
    public final void execute() {
        PostAdapter.openPostDialog(this.fragment, this.post);
    }
}

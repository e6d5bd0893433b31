/*
 * A Task2 that, when executed, opens the dialog for its stored post through
 * PostAdapter.openPostDialog with its stored adapter.
 */
package forum2;

import callbacks.Task2;
import com.belmevex.faztaa.domain.models.PostData;

public final class PostTask implements Task2 {
    public final PostAdapter presenter;
    public final PostData.Post post;

    public PostTask(PostAdapter postAdapter, PostData.Post post) {
        this.presenter = postAdapter;
        this.post = post;
    }

    @Override
    public final void execute() {
        PostAdapter.openPostDialog(this.presenter, this.post);
    }
}

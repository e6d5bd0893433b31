/*
 * A Task2 that, when executed, passes the adapter's fragmentManager and the stored post's author
 * to selectionHelper.openAuthorProfile.
 */
package forum2;

import callbacks.Task2;
import com.belmevex.faztaa.domain.models.PostData;

public final class AuthorOpenTask implements Task2 {
    public final PostAdapter presenter;
    public final PostData.Post post;

    public AuthorOpenTask(PostAdapter postAdapter, PostData.Post post) {
        this.presenter = postAdapter;
        this.post = post;
    }

    @Override
    public final void execute() {
        PostAdapter postAdapter = this.presenter;
        postAdapter.selectionHelper.openAuthorProfile(postAdapter.fragmentManager, this.post.getAuthor());
    }
}

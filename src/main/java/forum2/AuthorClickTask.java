/*
 * A Task2 that, when executed, opens the profile of the stored post's author through the adapter's
 * selectionHelper, using the adapter's fragmentManager.
 */
package forum2;

import callbacks.Task2;
import com.belmevex.faztaa.domain.models.PostData;

public final class AuthorClickTask implements Task2 {
    public final PostAdapter presenter;
    public final PostData.Post post;

    public AuthorClickTask(PostAdapter postAdapter, PostData.Post post) {
        this.presenter = postAdapter;
        this.post = post;
    }

    @Override
    public final void execute() {
        PostAdapter postAdapter = this.presenter;
        postAdapter.selectionHelper.openAuthorProfile(postAdapter.fragmentManager, this.post.getAuthor());
    }
}

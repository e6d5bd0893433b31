/*
 * Carries out a confirmed post deletion. It first removes the post from the adapter's list and
 * notifies the RecyclerView adapter. It then sends the delete request by the post's slug, with the
 * user's token, and passes PostCallback kinds 2 and 3 as the two callbacks. The row disappears
 * before the server answers.
 */
package forum2;

import app.api.ApiCalls;
import app.api.ApiProvider;
import app.util.Task2;

import com.belmevex.faztaa.domain.models.PostData;
import com.belmevex.faztaa.domain.models.UserProfile;

import java.util.ArrayList;

public final class DeletePostAction2 implements Task2 {
    public final PostAdapter owner;
    public final int position;
    public final PostData.Post post;

    public DeletePostAction2(int i, PostData.Post post, PostAdapter postAdapter) {
        this.position = i;
        this.post = post;
        this.owner = postAdapter;
    }

    @Override // app.util.Task2
    public final void execute() {
        int i;
        ArrayList<PostData.Post> arrayList = this.owner.items;
        i = this.position;
        arrayList.remove(i);
        this.owner.adapter.notifyItemRemoved(i);
        // The count covers every row from the removed index to the new end. Example: 10 posts,
        // remove index 3, 9 remain, so rows 3 to 8 change and the count is 6.
        this.owner.adapter.notifyItemRangeChanged(i, this.owner.items.size() - i);
        PostAdapter postAdapter = this.owner;
        UserProfile profile = postAdapter.userStore.getProfile();
        // The token stays null when there is no profile, and deletePost is called with null.
        String str = null;
        if (profile != null) {
            str = profile.getToken();
        }
        ApiCalls apiCalls = ApiProvider.apiCalls;
        PostData.Post post = this.post;

        final PostCallback callback = new PostCallback(postAdapter, 2);
        final PostCallback callback2 = new PostCallback(postAdapter, 3);

        apiCalls.deletePost(str, post.getSlug(), callback, callback2);
    }
}

/*
 * Task that deletes the post shown in PostDetailAdapter. It closes any open popup, runs the
 * adapter's actions callback, then sends a delete request for the post's slug with the signed-in
 * user's token.
 */
package forum2;

import android.widget.PopupWindow;

import com.belmevex.faztaa.domain.models.PostData;
import com.belmevex.faztaa.domain.models.UserProfile;

import app.api.ApiCalls;
import api.ApiHolder;
import tasks.Task2;

public final class DeletePostAction implements Task2 {
    public final PostDetailAdapter owner;
    public final PostData.Post post;

    public DeletePostAction(PostDetailAdapter postDetailAdapter, PostData.Post post) {
        this.owner = postDetailAdapter;
        this.post = post;
    }

    @Override // tasks.Task2
    public final void execute() {
        PostDetailAdapter postDetailAdapter = this.owner;
        PopupWindow popupWindow = postDetailAdapter.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        postDetailAdapter.actions.invoke();
        UserProfile userProfile = postDetailAdapter.userSession.getUserProfile();
        // The token is null when no profile is stored, and it is passed to deletePost as-is.
        String token = userProfile != null ? userProfile.getToken() : null;
        ApiCalls api = ApiHolder.api;
        String slug = this.post.getSlug();
        // ForumCallback instances in modes 2 and 3, both on the same adapter, are the two
        // callbacks handed to the request.
        ApiCalls.deletePost(token, slug, new ForumCallback(postDetailAdapter, 2), new ForumCallback(postDetailAdapter, 3));
    }
}

/*
 * Task that toggles whether the signed-in user follows a post from its header row. It requires a
 * non-blank token, flips the post's followed flag and count locally, and sends the follow request.
 * It then redraws the header's label, icon and color from the updated post.
 */
package forum2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.PostData;
import com.belmevex.faztaa.domain.models.UserProfile;

import app.api.ApiCalls;
import api.ApiHolder;
import app.ui.callbacks2.CommonUtilsKt;
import compat.ColorCompat;
import tasks.Task2;
import text.StringUtils;

public final class FollowAction implements Task2 {
    public final RecyclerView.ViewHolder holder;
    public final PostAdapter owner;
    public final PostData.Post post;

    public FollowAction(RecyclerView.ViewHolder viewHolder, PostData.Post post, PostAdapter postAdapter) {
        this.owner = postAdapter;
        this.post = post;
        this.holder = viewHolder;
    }

    @Override // tasks.Task2
    public final void execute() {
        PostAdapter postAdapter = this.owner;
        UserProfile userProfile = postAdapter.userStore.getUserProfile();
        String token = userProfile != null ? userProfile.getToken() : null;
        Context context = postAdapter.context;
        // A missing or blank token means no signed-in user: only a toast is shown and the post is
        // left unchanged.
        if (token == null || StringUtils.isBlank(token)) {
            CommonUtilsKt.showToast(context, context.getString(R.string.login_to_use_this_feature));
            return;
        }
        PostData.Post post = this.post;
        // The flag flips first and the count moves by one in the same direction, so the shown
        // count changes before the server answers. Example: a post not followed with 4 follows
        // becomes followed with 5.
        post.setFollowed(!post.getFollowed());
        if (post.getFollowed()) {
            post.setFollows(post.getFollows() + 1);
        } else {
            post.setFollows(post.getFollows() - 1);
        }
        ApiCalls api = ApiHolder.api;
        // ApiAction.FOLLOW and ApiAction.UNFOLLOW are passed to the request as its callbacks.
        ApiCalls.followPost(token, post.getSlug(), ApiAction.FOLLOW, ApiAction.UNFOLLOW);
        // The holder must be a PostHeaderViewHolder, otherwise this cast throws.
        PostHeaderViewHolder postHeaderViewHolder = (PostHeaderViewHolder) this.holder;
        // Continuing the example, the label reads the follow string, a space and 5, the gray
        // filled eye icon is shown, and the text turns black.
        postHeaderViewHolder.followCount.setText(context.getString(R.string.follow) + " " + post.getFollows());
        postHeaderViewHolder.followIcon.setImageResource(post.getFollowed() ? R.drawable.ic_baseline_remove_red_eye_24_gray : R.drawable.ic_outline_remove_red_eye_24);
        postHeaderViewHolder.followCount.setTextColor(ColorCompat.getColor(context, post.getFollowed() ? R.color.colorTextBlack : R.color.colorTextGray));
    }
}

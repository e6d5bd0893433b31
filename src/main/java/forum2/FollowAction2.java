/*
 * Toggles following of the PostDetailAdapter's post when run as a Task. With a usable session
 * token it flips the post's flag and count in place, sends the request through
 * ForumApi.followPost, and repaints the header holder's follow label, icon and color. Without one
 * it calls the adapter's showLoginPrompt.
 */
package forum2;

import android.content.Context;
import android.widget.TextView;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.PostData;
import com.belmevex.faztaa.domain.models.UserProfile;

import app.api.ApiCalls;
import api.ForumApi;
import tasks.Task;

public final class FollowAction2 implements Task {

    public final PostDetailAdapter adapter;

    public final androidx.recyclerview.widget.d1_2 holder;

    public FollowAction2(PostDetailAdapter postDetailAdapter, androidx.recyclerview.widget.d1_2 holder) {
        this.adapter = postDetailAdapter;
        this.holder = holder;
    }

    @Override
    public final void execute() {
        String token;
        PostDetailAdapter postDetailAdapter = this.adapter;
        UserProfile userProfile = postDetailAdapter.userSession.getUserProfile();
        // A missing profile and a null token both become the empty string, so the one check below
        // covers both.
        if (userProfile == null || (token = userProfile.getToken()) == null) {
            token = "";
        }
        // Besides being non-empty, the token must make yp.l_2.u return false.
        if (!(token.length() == 0) && !yp.l_2.u(token)) {
            PostData.Post post = postDetailAdapter.post;
            // The local post changes before the request is sent, so the label shows the new state
            // at once. For example, followed false with 4 follows becomes followed true with 5,
            // and the label reads the follow string then 5.
            post.setFollowed(!post.getFollowed());
            if (post.getFollowed()) {
                post.setFollows(post.getFollows() + 1);
            } else {
                post.setFollows(post.getFollows() - 1);
            }
            ForumApi api = ApiCalls.api;
            ForumApi.followPost(token, post.getSlug(), PostCallbacks.followOnSuccess, PostCallbacks.followOnError);
            // The holder must be a PostHeaderViewHolder, or this cast throws ClassCastException.
            PostHeaderViewHolder postHeaderViewHolder = (PostHeaderViewHolder) this.holder;
            TextView textView = postHeaderViewHolder.followText;
            Context context = postDetailAdapter.context;
            textView.setText(context.getString(R.string.follow) + " " + post.getFollows());
            postHeaderViewHolder.followIcon.setImageResource(post.getFollowed() ? R.drawable.ic_baseline_remove_red_eye_24_gray : R.drawable.ic_outline_remove_red_eye_24);
            postHeaderViewHolder.followText.setTextColor(s4.i_2.b(context, post.getFollowed() ? R.color.colorTextBlack : R.color.colorTextGray));
            return;
        }
        postDetailAdapter.showLoginPrompt();
    }
}

/*
 * Toggles the vote on the PostDetailAdapter's post when run as a Task. With a usable session token
 * it flips the post's voted flag and count in place, sends the request through ForumApi.votePost,
 * and repaints the header holder's love label, icon and color. Without one it calls
 * showLoginPrompt.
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

public final class VoteAction2 implements Task {

    public final PostDetailAdapter adapter;

    public final androidx.recyclerview.widget.d1_2 holder;

    public VoteAction2(PostDetailAdapter postDetailAdapter, androidx.recyclerview.widget.d1_2 holder) {
        this.adapter = postDetailAdapter;
        this.holder = holder;
    }

    @Override
    public final void execute() {
        String token;
        PostDetailAdapter postDetailAdapter = this.adapter;
        UserProfile userProfile = postDetailAdapter.userSession.getUserProfile();
        // A missing profile and a null token both become the empty string, which fails the check
        // below.
        if (userProfile == null || (token = userProfile.getToken()) == null) {
            token = "";
        }
        // Besides being non-empty, the token must make yp.l_2.u return false.
        if (!(token.length() == 0) && !yp.l_2.u(token)) {
            PostData.Post post = postDetailAdapter.post;
            // For example, voted true with 10 votes becomes voted false with 9. The label then
            // reads the love string then 9, with the gray border icon and gray text.
            post.setVoted(!post.getVoted());
            if (post.getVoted()) {
                post.setVotes(post.getVotes() + 1);
            } else {
                post.setVotes(post.getVotes() - 1);
            }
            ForumApi api = ApiCalls.api;
            ForumApi.votePost(token, post.getSlug(), PostCallbacks.voteOnSuccess, PostCallbacks.voteOnError);
            // The holder must be a PostHeaderViewHolder, or this cast throws ClassCastException.
            PostHeaderViewHolder postHeaderViewHolder = (PostHeaderViewHolder) this.holder;
            TextView textView = postHeaderViewHolder.loveText;
            Context context = postDetailAdapter.context;
            textView.setText(context.getString(R.string.love) + " " + post.getVotes());
            postHeaderViewHolder.loveIcon.setImageResource(post.getVoted() ? R.drawable.ic_baseline_favorite_24_red : R.drawable.ic_baseline_favorite_border_24_gray);
            postHeaderViewHolder.loveText.setTextColor(s4.i_2.b(context, post.getVoted() ? R.color.colorTypeWord : R.color.colorTextGray));
            return;
        }
        postDetailAdapter.showLoginPrompt();
    }
}

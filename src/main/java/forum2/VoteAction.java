/*
 * Task that toggles the signed-in user's vote on a post from its header row. It needs a non-blank
 * token, flips the voted flag and moves the vote count by one locally, and sends the vote request.
 * It then redraws the header's love label, heart icon and color.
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

public final class VoteAction implements Task2 {
    public final RecyclerView.ViewHolder holder;
    public final PostAdapter owner;
    public final PostData.Post post;

    public VoteAction(RecyclerView.ViewHolder viewHolder, PostData.Post post, PostAdapter postAdapter) {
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
        // Without a token, or with a blank one, only a login toast is shown and the post stays as
        // it was.
        if (token == null || StringUtils.isBlank(token)) {
            CommonUtilsKt.showToast(context, context.getString(R.string.login_to_use_this_feature));
            return;
        }
        PostData.Post post = this.post;
        // Example: a voted post with 10 votes becomes not voted with 9. The shown count changes
        // before the server replies.
        post.setVoted(!post.getVoted());
        if (post.getVoted()) {
            post.setVotes(post.getVotes() + 1);
        } else {
            post.setVotes(post.getVotes() - 1);
        }
        ApiCalls api = ApiHolder.api;
        // ApiAction.VOTE_UP and ApiAction.VOTE_DOWN are handed to the request as its callbacks.
        ApiCalls.votePost(token, post.getSlug(), ApiAction.VOTE_UP, ApiAction.VOTE_DOWN);
        // The holder must be a PostHeaderViewHolder, otherwise this cast throws.
        PostHeaderViewHolder postHeaderViewHolder = (PostHeaderViewHolder) this.holder;
        // For the example, the label reads the love string, a space and 9, with the gray border
        // heart and colorTextGray. A voted post gets the red filled heart and colorTypeWord.
        postHeaderViewHolder.likeCount.setText(context.getString(R.string.love) + " " + post.getVotes());
        postHeaderViewHolder.likeIcon.setImageResource(post.getVoted() ? R.drawable.ic_baseline_favorite_24_red : R.drawable.ic_baseline_favorite_border_24_gray);
        postHeaderViewHolder.likeCount.setTextColor(ColorCompat.getColor(context, post.getVoted() ? R.color.colorTypeWord : R.color.colorTextGray));
    }
}

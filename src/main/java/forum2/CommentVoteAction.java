/*
 * Toggles the current user's like on a comment and updates its holder's like row directly, without
 * a rebind. A logged-out user gets the adapter's login prompt instead. The comment object is
 * changed in place, so later binds of that comment show the new state.
 */
package forum2;

import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.data.models.CommentData;
import com.belmevex.faztaa.domain.models.UserProfile;

import tasks.Task2;

public final class CommentVoteAction implements Task2 {


    public final CommentData.Comment comment;
    public final PostDetailAdapter adapter;

    public final RecyclerView.ViewHolder holder;

    public CommentVoteAction(PostDetailAdapter adapter, CommentData.Comment comment2, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.comment = comment2;
        holder = viewHolder;
    }

    @Override
    public final void execute() {
        PostDetailAdapter adapter = this.adapter;
        UserProfile profile = adapter.userSession.getUserProfile();
        String profileToken = profile != null ? profile.getToken() : null;
        boolean notLoggedIn;
        // A token that is null, or for which yp.l_2.u returns true, counts as not logged in.
        if (profileToken == null || yp.l_2.u(profileToken)) {
            notLoggedIn = true;
        } else {
            notLoggedIn = false;
        }
        if (!notLoggedIn) {
            CommentData.Comment comment = this.comment;
            // requestComments is called with the comment id before the local flag flips. The vote
            // state below changes whatever that call does.
            PostDetailAdapter.requestComments(adapter, comment.getId());
            comment.setVoted(!comment.getVoted());
            // The count follows the new flag: voting on a count of 4 gives 5, and un-voting a
            // count of 5 gives 4.
            if (comment.getVoted()) {
                comment.setVotes(comment.getVotes() + 1);
            } else {
                comment.setVotes(comment.getVotes() + -1);
            }
            // The holder is cast to PostViewHolder, so this action must only be built for holders
            // of that type.
            PostViewHolder viewHolder = (PostViewHolder) this.holder;
            viewHolder.likeCount.setTextColor(s4.i_2.b(adapter.context, comment.getVoted() ? R.color.colorTypeWord : R.color.colorTextGray));
            viewHolder.likeIcon.setImageResource(comment.getVoted() ? R.drawable.ic_baseline_favorite_24_red : R.drawable.ic_baseline_favorite_border_24_gray);
            // The label is the love string, a space and the updated count, for example "Love 5".
            viewHolder.likeCount.setText(adapter.context.getString(R.string.love) + " " + comment.getVotes());
        } else {
            adapter.showLoginPrompt();
        }
    }
}

/*
 * Toggles the current user's like on a comment and updates its row immediately. A null or blank
 * session token leads only to showLoginPrompt. Otherwise it calls
 * PostDetailAdapter.requestComments with the comment id, flips voted and moves the vote count by
 * one. It then recolours the count, swaps the heart icon and rewrites the label from the new
 * values.
 */
package forum2;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;
import app.util.Task2;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.data.models.CommentData;
import com.belmevex.faztaa.domain.models.UserProfile;

public final class VoteCommentAction implements Task2 {
    public final PostDetailAdapter owner;
    public final CommentData.ParentComment comment;
    public final RecyclerView.ViewHolder holder;

    @Override // app.util.Task2
    public final void execute() {
        PostDetailAdapter owne = owner;

        boolean isBlank;
        UserProfile profile = owne.userSession.getProfile();
        String token = profile != null ? profile.getToken() : null;
        // A missing profile or a null token counts as blank.
        if (token != null) {
            isBlank = StringUtils.isBlank(token);
        } else {
            isBlank = true;
        }
        if (!isBlank) {
            CommentData.Comment comment = this.comment;
            PostDetailAdapter.requestComments(owne, comment.getId());
            comment.setVoted(!comment.getVoted());
            // Example: 4 votes and not voted becomes voted with 5 votes, and a second click
            // returns it to 4.
            if (comment.getVoted()) {
                comment.setVotes(comment.getVotes() + 1);
            } else {
                comment.setVotes(comment.getVotes() - 1);
            }
            // The holder must be a CommentViewHolder, or the casts below throw.
            RecyclerView.ViewHolder viewHolder = holder;

            ((CommentViewHolder)viewHolder).likeCount.setTextColor(ContextCompat.getColor(owne.context, comment.getVoted() ? R.color.colorTypeWord : R.color.colorTextGray));


            ((CommentViewHolder)viewHolder).likeIcon.setImageResource(
                    comment.getVoted() ? R.drawable.ic_baseline_favorite_24_red : R.drawable.ic_baseline_favorite_border_24_gray
            );

            ((CommentViewHolder)viewHolder).likeCount.setText(owne.context.getString(R.string.love) + " " + comment.getVotes());
        } else {
            // The comment and its row stay unchanged when the user is not signed in.
            owne.showLoginPrompt();
        }
    }

    public VoteCommentAction(PostDetailAdapter postDetailAdapter, CommentData.ParentComment parentComment, RecyclerView.ViewHolder viewHolder) {
        this.owner = postDetailAdapter;
        this.comment = parentComment;
        this.holder = viewHolder;
    }
}

/*
 * Turns a tap on a comment row into one of three behaviours, chosen by the action code fixed at
 * construction: loading child comments, replying to the parent comment, or expanding it. Each path
 * plays the 0.96 press animation through DialogFactory.animatedClick. It then hands the position,
 * the comment and the PostDetailAdapter to a separate action object.
 */
package forum2;

import android.view.View;

import com.belmevex.faztaa.data.models.CommentData;
import com.belmevex.faztaa.domain.models.UserProfile;

import text.StringUtils;
import ui.DialogFactory;

public final class CommentActionListener implements View.OnClickListener {
    public final int position;
    public final CommentData.ParentComment parentComment;
    public final PostDetailAdapter fragment;
    /**
     * A value of 0 loads child comments and 1 opens a reply. Any other value takes the login-gated
     * expand path.
     */
    public final int action;

    public CommentActionListener(int position, CommentData.ParentComment parentComment, PostDetailAdapter postDetailAdapter) {
        this.action = 0;
        this.position = position;
        this.parentComment = parentComment;
        this.fragment = postDetailAdapter;
    }

    public CommentActionListener(PostDetailAdapter postDetailAdapter, CommentData.ParentComment parentComment, int position, int index) {
        this.action = index;
        this.fragment = postDetailAdapter;
        this.parentComment = parentComment;
        this.position = position;
    }

    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                DialogFactory.animatedClick(v, new LoadChildCommentsAction(this.position, this.parentComment, this.fragment), (float) 0.96);
                return;
            case 1:
                DialogFactory.animatedClick(v, new ParentCommentReplyAction(this.position, v, this.parentComment, this.fragment), (float) 0.96);
                return;
            default: {
                UserProfile userProfile = this.fragment.userSession.getUserProfile();
                String token = userProfile != null ? userProfile.getToken() : null;
                // A missing profile, a null token and a blank token all count as logged out, so
                // the adapter shows its login prompt instead of expanding the comment.
                if (token != null && !StringUtils.isBlank(token)) {
                    DialogFactory.animatedClick(v, new ExpandCommentAction(this.position, this.parentComment, this.fragment), (float) 0.96);
                } else {
                    this.fragment.showLoginPrompt();
                }
                return;
            }
        }
    }
}

/*
 * Click listener for a comment row in PostDetailAdapter, with sIndex choosing the action. Index 0
 * animates the click and then runs ShowAuthorAction2 for the comment. Any other index first checks
 * that the session profile holds a non-empty token. Only then does it run ScrollToCommentAction;
 * otherwise it shows the adapter's login prompt.
 */
package forum2;

import android.view.View;

import com.belmevex.faztaa.data.models.CommentData;
import com.belmevex.faztaa.domain.models.UserProfile;
import dialogs.DialogFactory;

import kotlin.jvm.internal.Intrinsics;

public final class CommentClickListener implements View.OnClickListener {
    public final CommentData.Comment comment;
    public final PostDetailAdapter owner;
    /**
     * 0 selects the author action; every other value selects the token-checked path.
     */
    public final int sIndex;

    public CommentClickListener(PostDetailAdapter owner, CommentData.Comment comment, int i) {
        this.sIndex = i;
        this.owner = owner;
        this.comment = comment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.sIndex) {
            case 0:
                PostDetailAdapter this$0 = this.owner;
                CommentData.Comment comment = this.comment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(comment, "$comment");
                DialogFactory.animateClick(it, new ShowAuthorAction2(this$0, comment), 0.96f);
                return;
            default:
                PostDetailAdapter this$02 = this.owner;
                CommentData.Comment comment2 = this.comment;
                String str = null;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(comment2, "$comment");
                // A null profile, a null token and an empty token are treated alike: each counts
                // as signed out and leads to showLoginPrompt, with no click animation.
                UserProfile profile = this$02.userSession.getProfile();
                if (profile != null) {
                    str = profile.getToken();
                }
                if (!(str == null || str.length() == 0)) {
                    DialogFactory.animateClick(it, new ScrollToCommentAction(this$02, comment2), 0.96f);
                    return;
                } else {
                    this$02.showLoginPrompt();
                    return;
                }
        }
    }
}

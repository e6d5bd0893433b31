/*
 * Shows a comment author's profile from the post detail list. It finds the Activity behind the
 * adapter's context. Only when that Activity is a HostActivity does it pass the support
 * FragmentManager and the parent comment's author to sortHelper.showAuthor. Otherwise the click
 * does nothing. ClickDispatcher kind 2 runs this action through DialogFactory.animateClick.
 */
package forum2;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import app.receivers.HostActivity;
import app.ui.callbacks2.CommonUtilsKt;
import app.util.Task2;

import com.belmevex.faztaa.data.models.CommentData;
import com.belmevex.faztaa.domain.models.PostData;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAuthorAction implements Task2 {
    public final PostDetailAdapter owner;
    public final CommentData.ParentComment parentComment;

    public ShowAuthorAction(PostDetailAdapter postDetailAdapter, CommentData.ParentComment parentComment) {
        this.owner = postDetailAdapter;
        this.parentComment = parentComment;
    }

    @Override // app.util.Task2
    public final void execute() {
        PostDetailAdapter postDetailAdapter = this.owner;
        Activity findActivity = CommonUtilsKt.findActivity(postDetailAdapter.context);
        if (findActivity != null && (findActivity instanceof HostActivity)) {
            FragmentManager supportFragmentManager = ((HostActivity) findActivity).getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            PostData.Author author = this.parentComment.getAuthor();
            postDetailAdapter.sortHelper.showAuthor(supportFragmentManager, author);
        }
    }
}

/*
 * A click listener whose action is chosen by sIndex. It holds three untyped references and, on
 * click, casts them to the types that case expects. It then passes the clicked view and a newly
 * built action to DialogFactory.animateClick with a scale of 0.96. Cases 0 and 1 act on a comment
 * in a PostDetailAdapter row. Any other index builds a SaveFollowedCategoriesAction from a
 * callback, a CardFace and an AppAlertDialog. The objects passed in must match the index, because
 * a mismatch only fails at the cast when the view is clicked.
 */
package forum2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import appdialog.AppAlertDialog;
import app.cards.SaveFollowedCategoriesAction;
import com.belmevex.faztaa.data.models.CommentData;
import dialogs.DialogFactory;
import functions.ComposableFunction1;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Holds a PostDetailAdapter for indexes 0 and 1, and a ComposableFunction1 for every other
     * index.
     */
    public final Object owner;
    public final Object subject;
    public final Object target;
    /**
     * Only 0 and 1 have their own cases; every other value, negative ones included, falls to the
     * default branch.
     */
    public final int sIndex;

    public ActionClickListener2(Object obj, Object obj2, Object obj3, int i) {
        this.sIndex = i;
        this.owner = obj;
        this.subject = obj2;
        this.target = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.sIndex) {
            case 0:
                // Index 0 works on a top-level ParentComment and wraps it in VoteCommentAction
                // together with the adapter and row holder.
                PostDetailAdapter this$0 = (PostDetailAdapter) this.owner;
                CommentData.ParentComment parentComment = (CommentData.ParentComment) this.subject;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.target;
                // Each check throws when its value is null, so a null reference stops the click
                // before any action is built.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(parentComment, "$parentComment");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                DialogFactory.animateClick(it, new VoteCommentAction(this$0, parentComment, holder), 0.96f);
                return;
            case 1:
                // Same steps as case 0, but for a CommentData.Comment wrapped in
                // CommentVoteAction.
                PostDetailAdapter this$02 = (PostDetailAdapter) this.owner;
                CommentData.Comment comment = (CommentData.Comment) this.subject;
                RecyclerView.ViewHolder holder2 = (RecyclerView.ViewHolder) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(comment, "$comment");
                Intrinsics.checkNotNullParameter(holder2, "$holder");
                DialogFactory.animateClick(it, new CommentVoteAction(this$02, comment, holder2), 0.96f);
                return;
            default:
                // Here owner, subject and target are read as a callback, a CardFace and a dialog
                // rather than adapter, comment and holder.
                ComposableFunction1 onSelectedCallback = (ComposableFunction1) this.owner;
                CardFace forumCategoryAdapter = (CardFace) this.subject;
                AppAlertDialog alertDialog = (AppAlertDialog) this.target;
                Intrinsics.checkNotNullParameter(onSelectedCallback, "$onSelectedCallback");
                Intrinsics.checkNotNullParameter(forumCategoryAdapter, "$forumCategoryAdapter");
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                DialogFactory.animateClick(it, new SaveFollowedCategoriesAction(onSelectedCallback, forumCategoryAdapter, alertDialog), 0.96f);
                return;
        }
    }
}

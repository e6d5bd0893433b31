/*
 * Click listener for the menu of a single post in PostDetailAdapter, with sIndex choosing among
 * four actions. Index 0 shows a confirmation dialog with block texts plus OK and Cancel, and
 * BlockUserAction runs only through that dialog. Indexes 1 and 2 animate the click, then run
 * ReportPostAction or ConfirmDeleteAction. Every other index opens the comment dialog through
 * OpenCommentDialogAction.
 */
package forum2;

import android.content.Context;
import android.view.View;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.PostData;
import dialogs.DialogFactory;

import kotlin.jvm.internal.Intrinsics;

public final class PostMenuClickListener implements View.OnClickListener {
    public final PostData.Post post;
    public final PostDetailAdapter this$0;
    /**
     * 0 blocks, 1 reports, 2 deletes, and any other value opens comments.
     */
    public final int sIndex;

    public PostMenuClickListener(PostDetailAdapter postDetailAdapter, PostData.Post post, int i) {
        this.sIndex = i;
        this.this$0 = postDetailAdapter;
        this.post = post;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.sIndex) {
            case 0:
                PostDetailAdapter this$0 = this.this$0;
                PostData.Post post = this.post;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(post, "$post");
                // The adapter's context supplies all four strings and is also handed to the
                // dialog.
                Context context = this$0.context;
                String string = context.getString(R.string.confirm_block);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Only the title string is null-checked; the detail and button strings go through
                // as returned.
                String string2 = context.getString(R.string.confirm_block_detail);
                String string3 = context.getString(R.string.ok);
                String string4 = context.getString(R.string.cancel);
                // Blocking gets no click animation; BlockUserAction is handed to the dialog rather
                // than run here.
                DialogFactory.showConfirmDialog$default(context, string, string2, string3, string4, null, new BlockUserAction(this$0, post), null, false, 928);
                return;
            case 1:
                PostDetailAdapter this$02 = this.this$0;
                PostData.Post post2 = this.post;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(post2, "$post");
                DialogFactory.animateClick(it, new ReportPostAction(this$02, post2), 0.96f);
                return;
            case 2:
                PostDetailAdapter this$03 = this.this$0;
                PostData.Post post3 = this.post;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(post3, "$post");
                DialogFactory.animateClick(it, new ConfirmDeleteAction(this$03, post3), 0.96f);
                return;
            default:
                PostDetailAdapter this$04 = this.this$0;
                PostData.Post post4 = this.post;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(post4, "$post");
                DialogFactory.animateClick(it, new OpenCommentDialogAction(this$04, post4), 0.96f);
                return;
        }
    }
}

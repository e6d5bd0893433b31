/*
 * Removes a blocked author's comment from the post detail list, stores the block and shows a
 * confirmation toast. It closes the owner's popup, deletes the entry at the stored position and
 * lowers the post's comment count by one. If that entry was a parent comment, the entries after it
 * are deleted up to the next parent comment or the end of the list, each lowering the count. The
 * list is refreshed before the block is stored.
 */
package forum2;

import android.widget.PopupWindow;

import app.ui.callbacks2.CommonUtilsKt;
import app.util.Task2;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.data.models.CommentData;
import com.belmevex.faztaa.domain.models.PostData;

import kotlin.jvm.internal.Intrinsics;

public final class BlockUserAction2 implements Task2 {
    public final PostDetailAdapter owner;
    public final int position;
    public final PostData.Author author;

    @Override // app.util.Task2
    public final void execute() {
        PostDetailAdapter owner = this.owner;
        Object obj;
        PopupWindow popupWindow = owner.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        int position = this.position;
        obj = owner.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        owner.items.remove(position);
        owner.post.setComment_count(owner.post.getComment_count() - 1);
        // After the removal, position points at the entry that followed the removed one. Example:
        // 5 items, remove index 4, 4 remain and 4 < 4 fails, so the loop is skipped.
        if (owner.items.size() > 0 && position < owner.items.size()) {
            if (obj instanceof CommentData.ParentComment) {
                // Also drop the child comments that followed the removed parent
                while (position < owner.items.size() && !(owner.items.get(position) instanceof CommentData.ParentComment)) {
                    // Each removal shifts the next entry into the same index, so the index is
                    // never advanced.
                    owner.items.remove(position);
                    owner.post.setComment_count(owner.post.getComment_count() - 1);
                }
            }
        }
        // Refreshing once, after every removal, redraws the list with the final contents and
        // count.
        owner.refresh();

        // The author comes from the constructor, not from the removed entry.
        owner.repository.blockStore.blockUser(author);
        CommonUtilsKt.showToast(owner.context, owner.context.getString(R.string.blocked_user_successfully));
    }

    public BlockUserAction2(PostDetailAdapter postDetailAdapter, int i, PostData.Author author) {
        this.owner = postDetailAdapter;
        this.position = i;
        this.author = author;
    }
}

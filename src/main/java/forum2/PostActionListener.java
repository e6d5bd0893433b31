/*
 * Handles taps on a post in the forum list through one action code. Code 0 builds and shows the
 * options popup, whose rows are wired to new listeners of this same class (code 1 for block, code
 * 2 for delete) or to PostClickListener, so a menu tap re-enters onClick with a different code.
 * Code 1 asks for confirmation before blocking the author and removing the post. Any other code
 * plays the press animation and starts the delete confirmation. The popup is stored on the
 * PostAdapter, which is the state these calls share.
 */
package forum2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.PostData;
import com.belmevex.faztaa.domain.models.UserProfile;

import ui.DialogFactory;

public final class PostActionListener implements View.OnClickListener {
    public final PostAdapter forum;
    public final PostData.Post post;
    public final int index;
    /**
     * The three-argument constructor always sets this to 0, the menu-opening path.
     */
    public final int action;

    public PostActionListener(int index, PostData.Post post, PostAdapter postAdapter) {
        this.action = 0;
        this.forum = postAdapter;
        this.post = post;
        this.index = index;
    }

    public PostActionListener(PostAdapter postAdapter, int index, PostData.Post post, int action) {
        this.action = action;
        this.forum = postAdapter;
        this.index = index;
        this.post = post;
    }

    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                PostAdapter adapter = this.forum;
                PostData.Post post = this.post;
                PopupWindow currentPopup = adapter.popupWindow;
                // A new popup is built only when none is stored or the stored one is hidden, so
                // taps while the menu is open do nothing rather than stacking windows.
                if (currentPopup == null || !currentPopup.isShowing()) {
                    Context context = adapter.context;
                    adapter.popupWindow = new PopupWindow(context);
                    View popupView = LayoutInflater.from(context).inflate(R.layout.layout_popup_item_post_forum, null, false);
                    PopupWindow popup = adapter.popupWindow;
                    if (popup != null) {
                        popup.setContentView(popupView);
                    }
                    popup = adapter.popupWindow;
                    if (popup != null) {
                        // A transparent background, together with outside-touchable below, lets a
                        // tap outside the menu dismiss it.
                        popup.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    popup = adapter.popupWindow;
                    if (popup != null) {
                        popup.setOutsideTouchable(true);
                    }
                    popup = adapter.popupWindow;
                    if (popup != null) {
                        popup.setFocusable(true);
                    }
                    LinearLayout lnDelete = (LinearLayout) popupView.findViewById(R.id.lnDelete);
                    LinearLayout lnReport = (LinearLayout) popupView.findViewById(R.id.lnReport);
                    LinearLayout lnEdit = (LinearLayout) popupView.findViewById(R.id.lnEdit);
                    View viewDivider1 = popupView.findViewById(R.id.viewDivider1);
                    View viewDivider2 = popupView.findViewById(R.id.viewDivider2);
                    View viewDividerBlock = popupView.findViewById(R.id.viewDividerBlock);
                    View lnBlockUser = popupView.findViewById(R.id.lnBlock);
                    UserProfile profile = adapter.userStore.getUserProfile();
                    // The viewer counts as the author only when a profile exists, it has a
                    // non-null id, and that id equals the post author's id. For example, author 42
                    // with profile 42 gives true, while a profile with a null id gives false.
                    boolean isAuthor = false;
                    if (profile != null) {
                        int authorId = post.getAuthor().getId();
                        Integer profileId = profile.getId();
                        isAuthor = profileId != null && authorId == profileId.intValue();
                    }
                    // Non-authors see only block and report; authors see only edit and delete. The
                    // dividers next to hidden rows are hidden as well.
                    if (!isAuthor) {
                        lnDelete.setVisibility(View.GONE);
                        viewDivider1.setVisibility(View.GONE);
                        viewDivider2.setVisibility(View.GONE);
                        lnEdit.setVisibility(View.GONE);
                        lnBlockUser.setOnClickListener(new PostActionListener(adapter, this.index, post, 1));
                        lnReport.setOnClickListener(new PostClickListener(4, post, adapter));
                    } else {
                        lnReport.setVisibility(View.GONE);
                        viewDivider1.setVisibility(View.GONE);
                        lnBlockUser.setVisibility(View.GONE);
                        viewDividerBlock.setVisibility(View.GONE);
                        lnDelete.setOnClickListener(new PostActionListener(adapter, this.index, post, 2));
                        lnEdit.setOnClickListener(new PostClickListener(5, post, adapter));
                    }
                    popup = adapter.popupWindow;
                    if (popup != null) {
                        // The menu is anchored below the view that was tapped.
                        popup.showAsDropDown(v);
                    }
                }
                return;
            }
            case 1: {
                PostAdapter adapter = this.forum;
                Context context = adapter.context;
                // The OK button runs BlockUserAndRemoveAction with this listener's index, post and
                // adapter.
                String string = context.getString(R.string.confirm_block);
                // 928 is the mask of arguments left at their default values
                DialogFactory.showConfirmDialog(context, string, context.getString(R.string.confirm_block_detail),
                        context.getString(R.string.ok), context.getString(R.string.cancel), null,
                        new BlockUserAndRemoveAction(this.index, this.post, adapter), null, false, 928);
                return;
            }
            default:
                // This branch is reached with code 2, which the author's delete row uses.
                DialogFactory.animatedClick(v, new ConfirmDeletePostAction(this.index, this.post, this.forum), (float) 0.96);
                return;
        }
    }
}

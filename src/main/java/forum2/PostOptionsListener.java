/*
 * Dispatches taps in the post detail screen by an action code given at construction. Codes 0, 1
 * and 2 play the 0.96 press animation and then run EventDispatcher, OpenPostAuthorAction or
 * OpenPostAuthorAction2 with the PostDetailAdapter. Any other code opens an options popup for the
 * adapter's current post and stores the window on the adapter, so later taps can see whether it is
 * still showing. Each popup row gets a PostMenuClickListener whose code picks block (0), report
 * (1), delete (2) or edit (3).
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

public final class PostOptionsListener implements View.OnClickListener {
    public final PostDetailAdapter fragment;
    /**
     * There is no default constructor, so callers always choose the code, and every value other
     * than 0, 1 or 2 opens the menu.
     */
    public final int action;

    public PostOptionsListener(PostDetailAdapter adapter, int action) {
        this.action = action;
        this.fragment = adapter;
    }

    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                DialogFactory.animatedClick(v, new EventDispatcher(this.fragment, 0), (float) 0.96);
                return;
            case 1:
                DialogFactory.animatedClick(v, new OpenPostAuthorAction(this.fragment), (float) 0.96);
                return;
            case 2:
                DialogFactory.animatedClick(v, new OpenPostAuthorAction2(this.fragment), (float) 0.96);
                return;
            default: {
                PostDetailAdapter adapter = this.fragment;
                // The post is read from the adapter at tap time, so the menu reflects whatever
                // post the adapter holds then, not when this listener was made.
                PostData.Post post = adapter.post;
                PopupWindow currentPopup = adapter.popupWindow;
                // The menu is rebuilt on each tap that finds no visible popup; a tap while it is
                // showing is ignored.
                if (!(currentPopup != null && currentPopup.isShowing())) {
                    Context context = adapter.context;
                    adapter.popupWindow = new PopupWindow(context);
                    View popupView = LayoutInflater.from(context)
                            .inflate(R.layout.layout_popup_item_post_forum, null, false);
                    PopupWindow popup = adapter.popupWindow;
                    if (popup != null) {
                        popup.setContentView(popupView);
                    }
                    popup = adapter.popupWindow;
                    if (popup != null) {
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
                    UserProfile profile = adapter.userSession.getUserProfile();
                    boolean isAuthor = false;
                    // Only a profile with a non-null id equal to the author's id marks the viewer
                    // as the author. For example, author 7 with profile 7 makes the viewer the
                    // author, while a null profile or a null id does not.
                    if (profile != null) {
                        int authorId = post.getAuthor().getId();
                        Integer profileId = profile.getId();
                        isAuthor = profileId != null && authorId == profileId.intValue();
                    }
                    // Non-authors get block and report; authors get delete and edit. The dividers
                    // next to hidden rows are hidden too.
                    if (!isAuthor) {
                        lnDelete.setVisibility(View.GONE);
                        viewDivider1.setVisibility(View.GONE);
                        viewDivider2.setVisibility(View.GONE);
                        lnEdit.setVisibility(View.GONE);
                        lnBlockUser.setOnClickListener(new PostMenuClickListener(adapter, post, 0));
                        lnReport.setOnClickListener(new PostMenuClickListener(adapter, post, 1));
                    } else {
                        lnReport.setVisibility(View.GONE);
                        viewDivider1.setVisibility(View.GONE);
                        lnBlockUser.setVisibility(View.GONE);
                        viewDividerBlock.setVisibility(View.GONE);
                        lnDelete.setOnClickListener(new PostMenuClickListener(adapter, post, 2));
                        lnEdit.setOnClickListener(new PostMenuClickListener(adapter, post, 3));
                    }
                    popup = adapter.popupWindow;
                    if (popup != null) {
                        popup.showAsDropDown(v);
                    }
                }
                return;
            }
        }
    }
}

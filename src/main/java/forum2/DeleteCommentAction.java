/*
 * Deletes a comment in two steps, chosen by kind. Any kind other than 0 closes the popup and shows
 * a confirm dialog whose OK action is a new DeleteCommentAction of kind 0 with the same position
 * and extra. Kind 0 reads the session token and sends the delete request asynchronously. Success
 * goes to ForumCallback kind 6, and errors go to a CommentDeleteHandler built with extra.
 */
package forum2;

import android.content.Context;
import android.widget.PopupWindow;

import app.api.ApiCallback;
import app.api.ApiCalls;
import app.api.ApiProvider;
import app.ui.dialogs.DialogDefaults;
import app.ui.dialogs.DialogFactory;
import app.util.Task2;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.UserProfile;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteCommentAction implements Task2 {
    public final int kind;
    public final PostDetailAdapter owner;
    public final int position;
    public final int extra;

    @Override // app.util.Task2
    public final void execute() {
        int kind = this.kind;
        int position = this.position;
        int extra = this.extra;
        PostDetailAdapter owner = this.owner;
        switch (kind) {
            case 0:
                final UserProfile profile = owner.userSession.getProfile();
                String token = profile != null ? profile.getToken() : null;

                ApiCalls apiCalls = ApiProvider.apiCalls;
                // The value stored in position is sent as the comment id, not used as a list
                // index.
                int commentId = position;
                final CommentDeleteHandler onErrorCallback = new CommentDeleteHandler(owner, extra);
                final ForumCallback onSuccessCallback = new ForumCallback(owner, 6);

                final Map<String, String> headers = new LinkedHashMap<>();
                // Without a profile, or with a null or empty token, the request is sent with no
                // Authorization header.
                if (token != null && !Intrinsics.areEqual(token, "")) {
                    headers.put("Authorization", token);
                }

                // enqueue returns at once, so execute finishes before the server answers.
                // ApiCallback kind 1 routes the result to the two callbacks.
                ApiCalls.getApi().deleteComment(headers, commentId).enqueue(new ApiCallback(1, onSuccessCallback, onErrorCallback));
                return;
            default:
                PopupWindow popupWindow = owner.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                Context mContext = owner.context;
                String message = mContext.getString(R.string.delete_this_comment);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

                DialogFactory.showAlertDialog(mContext,
                        message, null,
                        mContext.getString(R.string.ok), mContext.getString(R.string.cancel), null,
                        new DeleteCommentAction(owner, position, extra, 0), DialogDefaults.NO_OP_2,
                        true, 512);
                return;
        }
    }

    /**
     * The fourth argument is the kind, and the confirm branch passes 0 there to build the request
     * step.
     */
    public DeleteCommentAction(PostDetailAdapter postDetailAdapter, int i, int i2, int i3) {
        this.kind = i3;
        this.owner = postDetailAdapter;
        this.position = i;
        this.extra = i2;
    }

}

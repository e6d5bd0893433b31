/*
 * Routes a click to one of eleven behaviors, chosen by the kind given at construction, and casts
 * target to the type that behavior expects. Kind 1 submits a comment on a post, or asks a
 * logged-out user to log in. Kinds 0, 2, 3 and 4 play DialogFactory.scaleClick at 0.96 before
 * running an EventDispatcher. The remaining kinds call straight into their target. If kind and
 * target type don't match, the click fails with ClassCastException; construction does not check
 * this.
 */
package app.ui2;

import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.PostData;
import com.belmevex.faztaa.domain.models.UserProfile;
import com.belmevex.faztaa.presentation.widgets.custom.CustomEditText;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.adapters.DialogCallback;
import forum2.EventDispatcher;
import forum2.PostDetailAdapter;
import app.api.ApiCallback;
import app.api.ApiCalls;
import app.api.ApiClient;
import app.bottomsheet.BottomSheetTarget;
import app.common.DialogFactory;
import app.dialogs.CustomDialog;
import app.media.AppPreferences;
import app.sheets.DismissibleSheet;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener type serves many call sites, so each caller must pair target and kind the way the
 * switch below expects.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Its real type depends on kind and is only cast inside onClick.
     */
    public final Object target;
    /**
     * Selects the switch branch. Any value outside 0–9, including a negative one, takes the
     * default password-toggle branch.
     */
    public final int kind;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Becomes true only in the default branch, when the field is currently masked.
        boolean masked = false;
        int kind = this.kind;
        Object owner = this.target;
        switch (kind) {
            case 1:
                CommentFragment pop = (CommentFragment) owner;
                int defaultState = CommentFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(pop, "this$0");
                // The token comes from the stored user profile. A missing profile is treated the
                // same as an empty token.
                UserProfile info = ((AppPreferences) pop.userViewModel.getValue()).getUserProfile();
                String token;
                if (info != null) {
                    token = info.getToken();
                } else {
                    token = null;
                }
                // A null or empty token means logged out. For example, "" gives true and takes the
                // login-dialog branch.
                boolean isEmpty = token == null || token.length() == 0;
                if (isEmpty) {
                    // The dialog is shown only when x() returns non-null; otherwise a logged-out
                    // click does nothing.
                    if (pop.x() != null) {
                        Context context = pop.c0();

                        String title = pop.B(R.string.not_login);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");

                        String message = pop.B(R.string.login_to_use_this_feature);
                        String positive = pop.B(R.string.login);
                        String negative = pop.B(R.string.cancel);
                        // Only the title is null-checked. The other strings, DialogCallback(2),
                        // false and 928 are passed to DialogFactory as given.
                        DialogFactory.showDialog(context, title, message, positive, negative, null,
                                new DialogCallback(2), null, false, 928);
                    }
                } else {
                    ApiCalls apiCalls = ApiClient.Companion;

                    int postId = pop.post.getId();
                    EditText commentInput = pop.commentInput;
                    String body;
                    if (commentInput != null) {
                        body = commentInput.getText().toString();
                    } else {
                        // A null commentInput throws here, so no request is sent.
                        Intrinsics.throwUninitializedPropertyAccessException("edtComment");
                        throw null;
                    }

                    PostDetailAdapter postDetailAdapter = pop.replyAdapter;
                    Integer parentId;
                    // With no adapter or no parentCommentId, parent_id is sent as 0.
                    if (postDetailAdapter != null) {
                        parentId = postDetailAdapter.parentCommentId;
                    } else {
                        parentId = null;
                    }
                    // ReplyInserter and CommentTask(pop, 4) are the two handlers that ApiCallback
                    // receives for the response.
                    ReplyInserter replyInserter = new ReplyInserter(pop);
                    CommentTask commentTask = new CommentTask(pop, 4);

                    Intrinsics.checkNotNullParameter(body, "body");

                    Map<String, String> headers = new LinkedHashMap<>();
                    // The branch above already rules out a null or empty token, so the
                    // Authorization header is always added on this path.
                    if (token != null && !Intrinsics.areEqual(token, "")) {
                        headers.put("Authorization", token);
                    }
                    // Request fields are the post id, the typed text and the parent id, which is 0
                    // when there is no parent comment.
                    HashMap<String, Object> loggingParams = new HashMap<>();
                    loggingParams.put("s_post_id", postId);
                    loggingParams.put("body", body);
                    loggingParams.put("parent_id", parentId != null ? parentId.intValue() : 0);

                    // The call is queued, and the steps below run straight away without waiting
                    // for the server's answer.
                    ApiCalls.getApi().addComment(headers, loggingParams)
                            .enqueue(new ApiCallback(commentTask, replyInserter));
                    PostData.Post post = pop.post;
                    // The count goes up by one locally as soon as the request is queued, whatever
                    // the server replies. For example, 4 becomes 5.
                    post.setComment_count(post.getComment_count() + 1);
                    TextView editText = pop.commentInput;
                    if (editText != null) {
                        // body was read before this point, so clearing the field does not change
                        // the text being sent.
                        editText.setText("");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("edtComment");
                        throw null;
                    }
                }
                return;
            case 0:
                // Plays the 0.96 scale on the clicked view, then runs EventDispatcher code 4 on
                // ref.
                BottomSheetTarget ref = (BottomSheetTarget) owner;
                Intrinsics.checkNotNullParameter(ref, "$it");
                float scaleTo = 0.96F;
                View v = view;
                EventDispatcher action = new EventDispatcher(ref, 4);
                DialogFactory.scaleClick(v, action, scaleTo);
                return;
            case 2:
                UserPostSheet sheet = (UserPostSheet) owner;
                int defaultTab = UserPostSheet.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                View view2 = view;
                // Same scale effect as kind 0, but with code 7 and the sheet as target.
                EventDispatcher dismissEvent = new EventDispatcher(sheet, 7);
                DialogFactory.scaleClick(view2, dismissEvent, 0.96F);
                return;
            case 3:
                CustomEditText ctrl = (CustomEditText) owner;
                int lines = CustomEditText.defaultMode;
                Intrinsics.checkNotNullParameter(ctrl, "this$0");
                View view3 = view;
                // Same pattern with code 8 on the edit control.
                EventDispatcher clearEvent = new EventDispatcher(ctrl, 8);
                DialogFactory.scaleClick(view3, clearEvent, 0.96F);
                return;
            case 4:
                i.j_2 dialog = (i.j_2) owner;
                Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
                View view4 = view;
                // Same pattern with code 9 on the dialog.
                EventDispatcher dismissEvent2 = new EventDispatcher(dialog, 9);
                DialogFactory.scaleClick(view4, dismissEvent2, 0.96F);
                return;
            case 5:
                CustomDialog dialog2 = (CustomDialog) owner;
                int dialogStable = CustomDialog.STABLE;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                // Cancels at once, without the scale effect the earlier kinds use.
                dialog2.cancel();
                return;
            case 6:
                DismissibleSheet favoritesFrag = (DismissibleSheet) owner;
                int noFavId = DismissibleSheet.STABLE;
                Intrinsics.checkNotNullParameter(favoritesFrag, "this$0");
                // Calls q0() directly, with no animation.
                favoritesFrag.q0();
                return;
            case 7:
                com.google.android.material.datepicker.m_2 exportFrag = (com.google.android.material.datepicker.m_2) owner;
                int exportReq = com.google.android.material.datepicker.m_2.c2;
                exportFrag.n0();
                throw null;
            case 8:
                // Clears the text field and refreshes the end icon
                cg.d_2 holder = (cg.d_2) owner;
                EditText input = holder.i;
                if (input != null) {
                    Editable editable = input.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    // q() runs only when the field exists, and only after the text is cleared.
                    holder.q();
                }
                return;
            case 9:
                cg.k_2 behavior = (cg.k_2) owner;
                // Calls u() on the owner with no extra checks.
                behavior.u();
                return;
            default:
                // Toggles password masking and keeps the cursor position
                cg.u_2 editorCtrl = (cg.u_2) owner;
                TextView best = editorCtrl.f;
                if (best != null) {
                    // The cursor is read before the swap. getSelectionEnd returns -1 when there is
                    // no selection, and the check below skips restoring in that case.
                    int cur = best.getSelectionEnd();
                    TextView visual = editorCtrl.f;
                    if (visual != null) {
                        TransformationMethod transform = visual.getTransformationMethod();
                        if (transform instanceof PasswordTransformationMethod) {
                            masked = true;
                        }
                    }
                    // Masked text becomes plain and plain text becomes masked, so repeated clicks
                    // alternate.
                    if (masked) {
                        editorCtrl.f.setTransformationMethod(null);
                    } else {
                        editorCtrl.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (cur >= 0) {
                        editorCtrl.f.setSelection(cur);
                    }
                    editorCtrl.q();
                }
        }
    }
}

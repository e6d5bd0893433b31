/*
 * Opens an edit dialog for the comment at a given adapter position, filled in advance with that
 * comment's body. Any popup still open on the adapter is dismissed first. Confirming the dialog
 * goes to a SelectionOrRequestLambda built from the adapter, subPosition, position and the mode
 * value 2.
 */
package forum2;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.PopupWindow;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.data.models.CommentData;

import app.cards.AddItemDialog;
import app.flow2.SelectionOrRequestLambda;
import tasks.Task2;

public final class EditCommentAction implements Task2 {


    public final PostDetailAdapter adapter;
    public final int position;

    public final int subPosition;

    public EditCommentAction(PostDetailAdapter adapter, int position, int subPosition) {
        this.adapter = adapter;
        this.position = position;
        this.subPosition = subPosition;
    }

    @Override
    public final void execute() {
        PostDetailAdapter adapter = this.adapter;

        PopupWindow popupWindow = adapter.popupWindow;
        if (popupWindow != null) {
            // The adapter's popup is closed before the dialog opens, so the two are not shown at
            // the same time.
            popupWindow.dismiss();
        }

        Context context = adapter.context;
        xo.c_2.g(context, "context");
        AddItemDialog addItemDialog = new AddItemDialog(context);
        addItemDialog.message = new SpannableString(context.getString(R.string.edit_comment));
        Object obj = adapter.items.get(this.position);
        xo.c_2.f(obj, "get(...)");
        CommentData.Comment comment = null;
        // An item can be a plain comment or a parent comment. A ParentComment is assigned to a
        // Comment variable, so it is a subtype of Comment. Any other item type ends the action
        // without showing a dialog.
        if (obj instanceof CommentData.Comment) {
            comment = (CommentData.Comment) obj;
        } else if (obj instanceof CommentData.ParentComment) {
            comment = (CommentData.ParentComment) obj;
        } else {
            return;
        }

        // The comment body is passed through aq.y_2.j with flag 0, and the result becomes the
        // dialog's starting text.
        Spanned fromHtml = aq.y_2.j(comment.getBody(), 0);
        xo.c_2.f(fromHtml, "fromHtml(...)");
        addItemDialog.initialText = fromHtml;
        String string = context.getString(R.string.hint_add_comment);
        xo.c_2.f(string, "getString(...)");
        addItemDialog.hint = string;
        addItemDialog.showDialog();
        // The confirm handler receives subPosition, position and mode 2 to use when the user
        // confirms the edit.
        addItemDialog.onConfirm = new SelectionOrRequestLambda(adapter, this.subPosition, this.position, 2);
    }
}

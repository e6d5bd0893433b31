/*
 * Clickable span that, when tapped, replaces a shortened comment with its full body and marks the
 * CommentViewHolder as expanded.
 */
package forum2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.data.models.CommentData;

public final class ShowFullCommentSpan extends ClickableSpan {
    public final CommentData.ParentComment comment;
    public final RecyclerView.ViewHolder holder;

    public ShowFullCommentSpan(CommentData.ParentComment comment, RecyclerView.ViewHolder holder) {
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Bodies shorter than 70 characters are left as they are: a 69-character body ignores the
        // tap, while a 70-character body is expanded.
        if (comment.getBody().length() < 70) {
            return;
        }

        ((CommentViewHolder) holder).commentContent.setText(comment.getBody());
        ((CommentViewHolder) holder).isExpanded = true;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // The link text is drawn without an underline.
        ds.setUnderlineText(false);
    }
}

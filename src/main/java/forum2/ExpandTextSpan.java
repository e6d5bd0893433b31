/*
 * Clickable span that swaps a post's shortened text for the full text held in the span, then marks
 * the holder as expanded. The holder passed in must be a PostViewHolder, or the casts fail on tap.
 */
package forum2;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ExpandTextSpan extends ClickableSpan {
    public final RecyclerView.ViewHolder holder;
    public final CharSequence text;

    public ExpandTextSpan(RecyclerView.ViewHolder holder, CharSequence text) {
        this.holder = holder;
        this.text = text;
    }

    @Override
    public void onClick(@NonNull View widget) {
        ((PostViewHolder) holder).commentContent.setText(new SpannableString(text));
        ((PostViewHolder) holder).isExpandedState = true;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // The link is drawn without an underline so it blends into the surrounding text.
        ds.setUnderlineText(false);
    }
}

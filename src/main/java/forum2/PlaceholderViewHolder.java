/*
 * View holder for an empty-state row that caches its icon, message and hint views; it sets no
 * content itself.
 */
package forum2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public final TextView placeholderHint;
    public final AppCompatImageView placeholderIcon;
    public final TextView placeholderText;

    public PlaceholderViewHolder(View view) {
        super(view);
        // A missing id leaves the matching field null, because findViewById returns null and the
        // casts do not check for it.
        this.placeholderIcon = (AppCompatImageView) view.findViewById(R.id.iv_place_holder);
        this.placeholderText = (TextView) view.findViewById(R.id.tv_place_holder);
        this.placeholderHint = (TextView) view.findViewById(R.id.tv_holder_hint);
    }
}

/*
 * Holds a list row's view and looks up its tvCategory TextView once, when the holder is created.
 */
package forum2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;

public final class ToolCategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView categoryText;

    public ToolCategoryViewHolder(View view) {
        super(view);
        this.categoryText = (TextView) view.findViewById(R.id.tvCategory);
    }
}

/*
 * View holder for a category row that looks up its label view once, at creation.
 */
package forum2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;

import runtime.Intrinsics;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView categoryText;

    public CategoryViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvCategory);
        // Checked right after the lookup, so a layout without tvCategory fails here rather than at
        // bind time.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.categoryText = (TextView) findViewById;
    }
}

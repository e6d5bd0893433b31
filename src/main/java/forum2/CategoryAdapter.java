/*
 * RecyclerView adapter that shows forum categories as a single-choice list of labels. Each bound
 * row gets a ForumClickListener in mode 0, which writes the clicked position into selectedIndex
 * and refreshes every row. Binding then marks only the row whose position equals selectedIndex as
 * activated and black; all other rows are gray.
 */
package forum2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.CategoryForum;

import java.util.ArrayList;

import compat.ColorCompat;
import runtime.Intrinsics;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final ArrayList categories;
    public final Context context;
    /**
     * Position of the chosen category. It starts at -1, which matches no row, so nothing is
     * highlighted until the first click.
     */
    public int selectedIndex;

    public CategoryAdapter(Context context, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "categoriesList");
        this.context = context;
        this.categories = arrayList;
        this.selectedIndex = -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        // Uses the holder's current binding position rather than the passed index, and the click
        // listener captures this same value.
        int bindingAdapterPosition = categoryViewHolder.getBindingAdapterPosition();
        Object obj = this.categories.get(bindingAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        String name = ((CategoryForum) obj).getName();
        TextView textView = categoryViewHolder.categoryText;
        textView.setText(name);
        // Example: with selectedIndex 2, row 2 is activated and gets colorTextBlack, while rows 0,
        // 1 and 3 get colorTextGray. Every bind sets both states, so a recycled view never keeps
        // an old highlight.
        textView.setActivated(bindingAdapterPosition == this.selectedIndex);
        textView.setTextColor(ColorCompat.getColor(this.context, bindingAdapterPosition == this.selectedIndex ? R.color.colorTextBlack : R.color.colorTextGray));
        textView.setOnClickListener(new ForumClickListener(this, bindingAdapterPosition, 0));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_choose_category_forum, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new CategoryViewHolder(inflate);
    }
}

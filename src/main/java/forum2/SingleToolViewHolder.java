/*
 * View holder for a single-tool row that caches the tool icon and the constraint container around
 * it, each looked up by id once at creation.
 */
package forum2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;

public final class SingleToolViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout container;
    public final AppCompatImageView toolIcon;

    public SingleToolViewHolder(View view) {
        super(view);
        this.toolIcon = (AppCompatImageView) view.findViewById(R.id.imgSingleTool);
        this.container = (ConstraintLayout) view.findViewById(R.id.containerItemSingle);
    }
}

/*
 * View holder for a multiple-tool row that caches only its tool icon, looked up once at creation.
 */
package forum2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;

public final class ToolViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView toolIcon;

    public ToolViewHolder(View view) {
        super(view);
        this.toolIcon = (AppCompatImageView) view.findViewById(R.id.imgMultipleTool);
    }
}

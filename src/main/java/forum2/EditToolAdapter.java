/*
 * Adapter for a row of text-formatting tools. addItem keeps four parallel lists in step (icon,
 * callback, colour resource and on/off state), so index i in each list describes the same tool.
 * Position 3 uses its own view type and layout and shows the icon for the current alignment value
 * (2, 3 or 4). Every other position shows its stored drawable, tinted with its stored colour.
 * Clicks are wrapped in ActionClickListener, and ToolActionTask in this package reads and changes
 * alignment, states and the focused fields.
 */
package forum2;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.RichTextFormatAction;
import app.util.BlendModeCompat;

import com.belmevex.faztaa.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EditToolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Its size is the item count, so all four lists must grow together.
     */
    public final ArrayList drawables;
    public final ArrayList callbacks;
    /**
     * Holds colour resource ids, passed to tintDrawable as the icon colour.
     */
    public final ArrayList sizes;
    /**
     * One Boolean per tool, each starting as false.
     */
    public final ArrayList states;
    /**
     * 2, 3 and 4 select the left, center and right alignment icons, and it starts at 2.
     */
    public int alignment;
    /**
     * Set by ToolActionTask to the focused tool among indexes 5 to 11, and null until one is
     * clicked.
     */
    public Integer focusedPosition;
    public SingleToolViewHolder focusedHolder;

    public EditToolAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.drawables = new ArrayList();
        this.callbacks = new ArrayList();
        this.sizes = new ArrayList();
        this.states = new ArrayList();
        this.alignment = 2;
    }

    @Override
    public final int getItemCount() {
        return this.drawables.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Only index 3 gets view type 1, which onCreateViewHolder inflates as a ToolViewHolder.
        if (i == 3) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder's adapter position is used, not the position argument, for both the special
        // case and the list lookups.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == 3) {
            // The alignment tool shows the icon of the current alignment
            ToolViewHolder toolViewHolder = (ToolViewHolder) holder;

            int alignment = this.alignment;
            Context context = this.context;
            final AppCompatImageView icon = toolViewHolder.toolIcon;

            int imgRes;
            if (alignment != 2) {
                if (alignment != 3) {
                    if (alignment != 4) {
                        // For an alignment value other than 2, 3 or 4, the icon is left as it is,
                        // but the click listener is still attached.
                        icon.setOnClickListener(new ActionClickListener(this, holder, adapterPosition));
                        return;
                    } else {
                        imgRes = R.drawable.ic_baseline_format_align_right_24;
                    }
                } else {
                    imgRes = R.drawable.ic_baseline_format_align_center_24;
                }
            } else {
                imgRes = R.drawable.ic_baseline_format_align_left_24;
            }
            Drawable drawable = ContextCompat.getDrawable(context, imgRes);
            // Throws if the drawable resource cannot be loaded.
            Intrinsics.checkNotNull(drawable);
            tintDrawable(drawable, R.color.colorTextGray);
            icon.setImageDrawable(drawable);

            icon.setOnClickListener(new ActionClickListener(this, holder, adapterPosition));
        } else {
            SingleToolViewHolder singleToolViewHolder = (SingleToolViewHolder) holder;
            Object obj = this.drawables.get(adapterPosition);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            Drawable drawable = (Drawable) obj;
            Object obj2 = this.sizes.get(adapterPosition);
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            // tintDrawable changes the stored Drawable itself (its bounds and colour filter) each
            // time the row is bound.
            tintDrawable(drawable, ((Number) obj2).intValue());

            AppCompatImageView icon = singleToolViewHolder.toolIcon;
            icon.setImageDrawable(drawable);
            Drawable drawable2 = icon.getDrawable();
            Intrinsics.checkNotNullExpressionValue(drawable2, "getDrawable(...)");

            Object obj3 = this.sizes.get(adapterPosition);
            Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
            tintDrawable(drawable2, ((Number) obj3).intValue());

            // Non-alignment rows listen on the whole item view, while the alignment row listens
            // only on its icon.
            holder.itemView.setOnClickListener(new ActionClickListener(this, adapterPosition, holder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 0) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_tool_edit_text_single, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new SingleToolViewHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(this.context).inflate(R.layout.item_tool_edit_text_multiple, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
        return new ToolViewHolder(inflate2);
    }

    public final void addItem(int iconRes, int size, RichTextFormatAction richTextFormatAction) {
        Drawable base = ContextCompat.getDrawable(this.context, iconRes);
        // A missing drawable adds nothing to any of the four lists. The lists stay the same
        // length, but every later tool shifts down one index, which moves the special index 3 and
        // the 5 to 11 group.
        if (base == null) {
            return;
        }
        this.drawables.add(base);
        this.callbacks.add(richTextFormatAction);
        this.sizes.add(Integer.valueOf(size));
        this.states.add(false);
    }

    public final void tintDrawable(Drawable drawable, int iconColor) {
        // Bounds are 60% of the intrinsic size, truncated. Example: 24 becomes (int) 14.4, which
        // is 14.
        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicHeight() * 0.6d), (int)(drawable.getIntrinsicWidth() * 0.6d));
        // API 29 and up use a BlendMode filter, and older versions use the PorterDuff SRC_ATOP
        // filter. In both cases the colour resource is resolved through ContextCompat.getColor.
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeCompat.init();
            Context context = this.context;
            drawable.setColorFilter(BlendModeCompat.createFilter(ContextCompat.getColor(context, iconColor), BlendMode.SRC_ATOP));
            return;
        }
        Context context2 = this.context;
        drawable.setColorFilter(ContextCompat.getColor(context2, iconColor), PorterDuff.Mode.SRC_ATOP);
    }
}

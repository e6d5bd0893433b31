/*
 * Runs a click on a formatting tool or a news item, with kind picking the branch. Kind 0 cycles
 * EditToolAdapter.alignment from 2 to 3 to 4 and back to 2, swaps the icon in the ToolViewHolder
 * payload and calls that tool's callback with true. Kind 1 toggles the tool's state, moves focus
 * within tools 5 to 11 and passes the new state to the tool's callback. Any other kind calls
 * NewsAdapter.listener with the news id and the index.
 */
package forum2;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.Task2;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.News;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ToolActionTask implements Task2 {
    public final int kind;
    public final RecyclerView.Adapter target;
    /**
     * A ToolViewHolder for kind 0, a SingleToolViewHolder for kind 1, or a News item otherwise.
     */
    public final Object payload;
    /**
     * The tool index into the adapter's parallel lists, or the value passed on to the news
     * listener.
     */
    public final int index;

    @Override // app.util.Task2
    public final void execute() {
        int i = kind;
        int i2 = index;
        Object obj = payload;
        RecyclerView.Adapter adapter = target;
        switch (i) {
            case 0:
                // Cycles the alignment left -> center -> right and updates the tool icon
                EditToolAdapter editToolAdapter = (EditToolAdapter) adapter;
                int alignment = ((EditToolAdapter) adapter).alignment;
                int id;
                if (alignment != 2) {
                    if (alignment != 3) {
                        // An alignment value outside 2 to 4 is left unchanged, and the callback
                        // still receives true. Value 4 wraps back to 2.
                        if (alignment != 4) {
                            ((Function1) ((EditToolAdapter) adapter).callbacks.get(i2)).invoke(true);
                            return;
                        }
                        ((EditToolAdapter) adapter).alignment = 2;
                        id = R.drawable.ic_baseline_format_align_left_24;
                    } else {
                        ((EditToolAdapter) adapter).alignment = 4;
                        id = R.drawable.ic_baseline_format_align_right_24;
                    }
                } else {
                    ((EditToolAdapter) adapter).alignment = 3;
                    id = R.drawable.ic_baseline_format_align_center_24;
                }
                Drawable drawable = ContextCompat.getDrawable(editToolAdapter.context, id);
                // Throws if the icon resource cannot be loaded.
                Intrinsics.checkNotNull(drawable);
                editToolAdapter.tintDrawable(drawable, R.color.colorTextGray);
                ((ToolViewHolder) obj).toolIcon.setImageDrawable(drawable);
                ((Function1) ((EditToolAdapter) adapter).callbacks.get(i2)).invoke(true);
                return;
            case 1:
                int i3;
                ((EditToolAdapter) adapter).states.set(i2, Boolean.valueOf(
                        !((Boolean) ((EditToolAdapter) adapter).states.get(i2)).booleanValue()));
                // There is no previously focused tool to clear until a tool in the group has been
                // clicked once.
                if (((EditToolAdapter) adapter).focusedHolder != null) {
                    int intValue = ((EditToolAdapter) adapter).focusedPosition.intValue();
                    // The exclusive group is indexes 5 to 11 inclusive.
                    if ((5 <= intValue && intValue < 12)) {
                        i3 = 1;
                    } else {
                        i3 = 0;
                    }
                    if (i3 != 0) {
                        int i4;
                        if (5 <= i2 && i2 < 12) {
                            i4 = 1;
                        } else {
                            i4 = 0;
                        }
                        // Example: tool 6 is focused and tool 8 is clicked. Tool 6's background is
                        // set to 0 and its state to false, then focus moves to 8. Clicking tool 6
                        // again skips the clearing and only toggles it.
                        if (i4 != 0) {
                            // Clear the previously focused tool of the exclusive group
                            if (((EditToolAdapter) adapter).focusedPosition == null
                                    || ((EditToolAdapter) adapter).focusedPosition.intValue() != i2) {
                                ((EditToolAdapter) adapter).focusedHolder.container.setBackgroundColor(0);
                                // Only the state list is reset here. The view is not rebound.
                                ArrayList<Boolean> arrayList2 = ((EditToolAdapter) adapter).states;
                                int intValue2 = ((EditToolAdapter) adapter).focusedPosition.intValue();

                                arrayList2.set(intValue2, false);
                            }
                        }
                    }
                }
                // Tools outside 5 to 11 toggle on their own and never take focus.
                if (5 <= i2 && i2 < 12) {
                    ((EditToolAdapter) adapter).focusedHolder = (SingleToolViewHolder) obj;
                    ((EditToolAdapter) adapter).focusedPosition = i2;
                }

                Function1 function1 = (Function1) ((EditToolAdapter) adapter).callbacks.get(i2);
                // The callback receives the state after the toggle.
                function1.invoke(((EditToolAdapter) adapter).states.get(i2));
                return;
            default:
                // Nothing happens when the listener is null or the news item has no id.
                Function2 function2 = ((NewsAdapter) adapter).listener;
                if (function2 != null) {
                    String newsId = ((News) obj).getId();
                    if (newsId != null) {
                        function2.invoke(newsId, i2);
                    }
                }
                return;
        }
    }

    /**
     * The last argument is the kind, and the third is the index.
     */
    public ToolActionTask(RecyclerView.Adapter adapter, Object obj, int i, int i2) {
        this.kind = i2;
        this.target = adapter;
        this.payload = obj;
        this.index = i;
    }

    /**
     * Always builds kind 1, the toggle branch.
     */
    public ToolActionTask(EditToolAdapter editToolAdapter, int i, RecyclerView.ViewHolder viewHolder) {
        this.kind = 1;
        this.target = editToolAdapter;
        this.index = i;
        this.payload = viewHolder;
    }
}

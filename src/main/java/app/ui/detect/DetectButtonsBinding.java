/*
 * Groups the views of a button panel (six text buttons, a close image button, a progress bar,
 * title, subtitle and message text, two dividers and the root layout) as public final references
 * set once by the constructor; ListenerHolder receives one of these as its buttons argument.
 */
package app.ui.detect;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

public final class DetectButtonsBinding {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final AppCompatButton fourthButton;
    public final AppCompatImageButton closeButton;
    public final AppCompatButton fifthButton;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleView;
    public final RelativeLayout rootLayout;
    public final AppCompatButton sixthButton;
    public final AppCompatTextView subtitleView;
    public final View firstDivider;
    public final View secondDivider;
    public final TextView messageView;

    /**
     * Parameters come in the same order as the fields are declared, so the close image button sits
     * fifth, between fourthButton and fifthButton, and a caller passing views by position must
     * follow this order. Each reference is stored as given with no null check, so a null argument
     * becomes a null field.
     */
    public DetectButtonsBinding(AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton,
                                AppCompatButton fourthButton, AppCompatImageButton closeButton, AppCompatButton fifthButton,
                                ProgressBar progressBar, AppCompatTextView titleView, RelativeLayout rootLayout,
                                AppCompatButton sixthButton, AppCompatTextView subtitleView, View firstDivider,
                                View secondDivider, TextView messageView) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.closeButton = closeButton;
        this.fifthButton = fifthButton;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.sixthButton = sixthButton;
        this.subtitleView = subtitleView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.messageView = messageView;
    }
}

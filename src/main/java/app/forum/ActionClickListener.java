/*
 * Routes clicks on the ScanResultFragment2 screen to one of several actions, chosen by the integer
 * given at construction. The actions are: invoking the owner's close callback, asking the mark
 * view for its full text, rescanning the cropped image, speaking or stopping speech of the scanned
 * text, opening an edit dialog, and switching between the word panel and the analysis panel. Every
 * branch reads or changes state on the owner fragment: its binding, search view model, speech
 * player, callback and selected-word live data. The listener itself holds only the action code and
 * the owner.
 */
package app.forum;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.presentation.widgets.custom.MarkWordImageView;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.cards.AddItemDialog;
import app.media.SpeechPlayer;
import app.tracking.AnalyticsTracker;
import app.ui.detect.FragmentDetectBinding;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 through 7 each have their own branch, and any other
     * value, not only 8, runs the analysis-panel branch.
     */
    public final int action;
    public final ScanResultFragment2 owner;

    public ActionClickListener(ScanResultFragment2 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                int i = ScanResultFragment2.DEFAULT_VALUE;
                xo.c_2.g(owner, "this$0");
                // With no close callback set, the click does nothing.
                qp.a_2 callback = owner.onCloseCallback;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 1:
                int i2 = ScanResultFragment2.DEFAULT_VALUE;
                xo.c_2.g(owner, "this$0");
                FragmentDetectBinding binding = owner.binding;
                xo.c_2.d(binding);
                ((MarkWordImageView) binding.markView).getFullText();
                return;
            case 2:
                int i3 = ScanResultFragment2.DEFAULT_VALUE;
                xo.c_2.g(owner, "this$0");
                FragmentDetectBinding binding2 = owner.binding;
                xo.c_2.d(binding2);
                // A null crop result means no rescan; otherwise the cropped bitmap goes to the
                // owner's scanBitmap with false as its second argument.
                Bitmap croppedImage = ((CropImageView) binding2.cropView).getCroppedImage();
                if (croppedImage != null) {
                    owner.scanBitmap(croppedImage, false);
                    return;
                }
                return;
            case 3:
                int i4 = ScanResultFragment2.DEFAULT_VALUE;
                xo.c_2.g(owner, "this$0");
                FragmentDetectBinding binding3 = owner.binding;
                xo.c_2.d(binding3);
                // Same crop-and-scan path as action 2.
                Bitmap croppedImage2 = ((CropImageView) binding3.cropView).getCroppedImage();
                if (croppedImage2 != null) {
                    owner.scanBitmap(croppedImage2, false);
                    return;
                }
                return;
            case 4:
                int i5 = ScanResultFragment2.DEFAULT_VALUE;
                xo.c_2.g(owner, "this$0");
                String str = owner.getSearchViewModel().scannedText;
                if (str.length() != 0) {
                    // The comparison result is not used.
                    xo.c_2.b(str, "...");
                }
                return;
            case 5:
                int i7 = ScanResultFragment2.DEFAULT_VALUE;
                xo.c_2.g(owner, "this$0");
                String str2 = owner.getSearchViewModel().scannedText;
                int i8 = 0;
                // i8 becomes 1 when the scanned text is empty or equals the fixed "..." string,
                // and only i8 == 0 lets speech run; an empty view-model text, for example, makes
                // the click a no-op.
                int i9 = str2.length() == 0 ? 1 : 0;
                if (i9 != 0 || xo.c_2.b(str2, "...")) {
                    i8 = 1;
                }
                if (i8 == 0) {
                    // A null player also makes the click a no-op.
                    SpeechPlayer speechPlayer = owner.textRecognizer;
                    if (speechPlayer != null) {
                        // The one button toggles: while the player is busy, a click stops all
                        // speech and resets the speak button's tint to white instead of starting
                        // new speech.
                        if (speechPlayer.isBusy()) {
                            SpeechPlayer speechPlayer2 = owner.textRecognizer;
                            if (speechPlayer2 != null) {
                                speechPlayer2.stopAll();
                            }
                            FragmentDetectBinding binding4 = owner.binding;
                            xo.c_2.d(binding4);
                            ((AppCompatImageView) binding4.btnSpeakWord).setColorFilter(s4.i_2.b(owner.c0(), R.color.white));
                            return;
                        }
                        SpeechPlayer speechPlayer3 = owner.textRecognizer;
                        if (speechPlayer3 != null) {
                            // Otherwise the scanned text, passed through yp.l_2.G with a space and
                            // an empty string, is handed to the player to speak.
                            SpeechPlayer.speak$default(speechPlayer3, yp.l_2.G(str2, " ", ""), null, false, false, 14);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                int i10 = ScanResultFragment2.DEFAULT_VALUE;
                xo.c_2.g(owner, "this$0");
                // The edit dialog opens only when Q0 and C0 are both false and a Context is
                // available; otherwise nothing happens.
                if (!owner.Q0 && !owner.C0) {
                    Context context = owner.x();
                    if (context != null) {
                        AddItemDialog dialog = new AddItemDialog(context);
                        dialog.title = new SpannableString(owner.B(R.string.edit_scan));
                        // Confirming hands control to a ScanEditListener bound to the owner with
                        // code 0, and the dialog starts pre-filled with the current scanned text.
                        dialog.onConfirm = new ScanEditListener(owner, 0);
                        String text = owner.getSearchViewModel().scannedText;
                        xo.c_2.g(text, "text");
                        dialog.text = text;
                        dialog.show();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                int i11 = ScanResultFragment2.DEFAULT_VALUE;
                xo.c_2.g(owner, "this$0");
                // Code 7 sets the live data to 0, shows the edit row, word and meaning (visibility
                // 0 is VISIBLE), and hides the analysis header and list (8 is GONE). The default
                // branch does the exact inverse with value 1, so exactly one of the two panel sets
                // is shown.
                owner.selectedWordLiveData.k(0);
                FragmentDetectBinding binding5 = owner.binding;
                xo.c_2.d(binding5);
                ((LinearLayout) binding5.lnEdit).setVisibility(0);
                FragmentDetectBinding binding6 = owner.binding;
                xo.c_2.d(binding6);
                ((TextView) binding6.textWord).setVisibility(0);
                FragmentDetectBinding binding7 = owner.binding;
                xo.c_2.d(binding7);
                ((TextView) binding7.textMean).setVisibility(0);
                FragmentDetectBinding binding8 = owner.binding;
                xo.c_2.d(binding8);
                ((LinearLayout) binding8.headerRowWordAnalysis).setVisibility(8);
                FragmentDetectBinding binding9 = owner.binding;
                xo.c_2.d(binding9);
                ((RecyclerView) binding9.rcvWordAnalysis).setVisibility(8);
                return;
            default:
                int i12 = ScanResultFragment2.DEFAULT_VALUE;
                xo.c_2.g(owner, "this$0");
                owner.selectedWordLiveData.k(1);
                FragmentDetectBinding binding10 = owner.binding;
                xo.c_2.d(binding10);
                ((LinearLayout) binding10.lnEdit).setVisibility(8);
                FragmentDetectBinding binding11 = owner.binding;
                xo.c_2.d(binding11);
                ((TextView) binding11.textWord).setVisibility(8);
                FragmentDetectBinding binding12 = owner.binding;
                xo.c_2.d(binding12);
                ((TextView) binding12.textMean).setVisibility(8);
                FragmentDetectBinding binding13 = owner.binding;
                xo.c_2.d(binding13);
                ((LinearLayout) binding13.headerRowWordAnalysis).setVisibility(0);
                FragmentDetectBinding binding14 = owner.binding;
                xo.c_2.d(binding14);
                ((RecyclerView) binding14.rcvWordAnalysis).setVisibility(0);
                // Only the switch to the analysis panel is logged to analytics.
                AnalyticsTracker.Companion.getInstance().logEvent("camera_analysis", "camera_analysis -> camera_analysis");
                return;
        }
    }
}

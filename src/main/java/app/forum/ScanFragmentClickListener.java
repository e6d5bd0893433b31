/*
 * Single click handler for ScanResultFragment2 views, with clickAction choosing what a click does:
 * queue an r5.v0_2 on fragment.z(), read the marked text, scan the cropped image, toggle speech,
 * open an edit dialog, or show or hide the word and meaning panel. Each branch reads the
 * fragment's binding, view model or fields at click time, so binding must be non-null whenever a
 * branch that uses it runs; Intrinsics.checkNotNull throws otherwise. Codes above 7 all take the
 * hide branch.
 */
package app.forum;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.cards.AddItemDialog;
import app.media.SpeechPlayer;
import app.ui.detect.FragmentDetectBinding;
import com.belmevex.faztaa.R;
import com.belmevex.faztaa.presentation.widgets.custom.MarkWordImageView;
import com.theartofdev.edmodo.cropper.CropImageView;
import kotlin.jvm.internal.Intrinsics;

public final class ScanFragmentClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; 0 to 7 map to the cases below and every other value takes the default
     * branch.
     */
    public final int clickAction;
    public final ScanResultFragment2 fragment;

    public ScanFragmentClickListener(ScanResultFragment2 scanFragment2, int clickAction) {
        this.clickAction = clickAction;
        fragment = scanFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (clickAction) {
            case 0: {
                int defaultValue = ScanResultFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The r5.v0_2 with -1 and 0 is passed to w only when fragment.z().E() is above
                // zero.
                if (fragment.z().E() > 0) {
                    r5.w0_2 fragmentManager = fragment.z();
                    fragmentManager.w(new r5.v0_2(fragmentManager, -1, 0), false);
                }
                break;
            }
            case 1: {
                int defaultValue = ScanResultFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentDetectBinding fragmentDetectBinding = fragment.binding;
                Intrinsics.checkNotNull(fragmentDetectBinding);
                ((MarkWordImageView) fragmentDetectBinding.markView).getFullText();
                break;
            }
            case 2: {
                int defaultValue = ScanResultFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentDetectBinding fragmentDetectBinding2 = fragment.binding;
                Intrinsics.checkNotNull(fragmentDetectBinding2);
                // getCroppedImage may return null, in which case nothing is scanned; actions 2 and
                // 3 behave identically.
                Bitmap bitmap = ((CropImageView) fragmentDetectBinding2.cropView).getCroppedImage();
                if (bitmap != null) {
                    fragment.scanBitmap(bitmap, false);
                }
                break;
            }
            case 3: {
                int defaultValue = ScanResultFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentDetectBinding fragmentDetectBinding3 = fragment.binding;
                Intrinsics.checkNotNull(fragmentDetectBinding3);
                Bitmap bitmap2 = ((CropImageView) fragmentDetectBinding3.cropView).getCroppedImage();
                if (bitmap2 != null) {
                    fragment.scanBitmap(bitmap2, false);
                }
                break;
            }
            case 4: {
                int defaultValue = ScanResultFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String text = fragment.getSearchViewModel().text;
                if (text.length() == 0 || Intrinsics.areEqual(text, "...")) {
                    return;
                }
                break;
            }
            case 5: {
                int defaultValue = ScanResultFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Empty text or the "..." placeholder ends the click before the player is touched.
                String cleanText = fragment.getSearchViewModel().text;
                if (cleanText.length() == 0 || Intrinsics.areEqual(cleanText, "...")) {
                    return;
                }
                SpeechPlayer speechPlayer = fragment.scanUploader;
                // With no scanUploader the click does nothing. A busy player is stopped and the
                // speak button is tinted white; otherwise the text goes through yp.l_2.G with " "
                // and "" before speak$default.
                if (speechPlayer != null) {
                    if (speechPlayer.isBusy()) {
                        SpeechPlayer speechPlayer2 = fragment.scanUploader;
                        if (speechPlayer2 != null) {
                            speechPlayer2.stopAll();
                        }
                        FragmentDetectBinding fragmentDetectBinding4 = fragment.binding;
                        Intrinsics.checkNotNull(fragmentDetectBinding4);
                        ((AppCompatImageView) fragmentDetectBinding4.btnSpeakWord).setColorFilter(ContextCompat.getColor(fragment.c0(), R.color.white));
                    } else {
                        SpeechPlayer speechPlayer3 = fragment.scanUploader;
                        if (speechPlayer3 != null) {
                            SpeechPlayer.speak$default(speechPlayer3, yp.l_2.G(cleanText, " ", ""), null, false, false, 14);
                        }
                    }
                }
                break;
            }
            case 6: {
                int defaultValue = ScanResultFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Returns early while fragment.Q0 or fragment.C0 is set, or when x() gives no
                // context, because AddItemDialog is built from that context.
                if (fragment.Q0 || fragment.C0) {
                    return;
                }
                Context context = fragment.x();
                if (context == null) {
                    return;
                }
                AddItemDialog dialog = new AddItemDialog(context);
                dialog.message = new SpannableString(fragment.B(R.string.edit_scan));
                // ScanFragmentCallback with code 0 is stored as the dialog's onConfirm, and the
                // dialog starts with the current search text.
                dialog.onConfirm = new ScanFragmentCallback(fragment, 0);
                String initialText = fragment.getSearchViewModel().text;
                // Throws if the view model text is null, before show is reached.
                Intrinsics.checkNotNullParameter(initialText, "text");
                dialog.initialText = initialText;
                dialog.show();
                break;
            }
            case 7: {
                int defaultValue = ScanResultFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Action 7 passes 0 to resultLiveData.k and makes the bottom bar, word and meaning
                // views VISIBLE.
                fragment.resultLiveData.k(0);
                FragmentDetectBinding fragmentDetectBinding5 = fragment.binding;
                Intrinsics.checkNotNull(fragmentDetectBinding5);
                ((LinearLayout) fragmentDetectBinding5.linearBottom).setVisibility(View.VISIBLE);
                FragmentDetectBinding fragmentDetectBinding6 = fragment.binding;
                Intrinsics.checkNotNull(fragmentDetectBinding6);
                ((TextView) fragmentDetectBinding6.textWord).setVisibility(View.VISIBLE);
                FragmentDetectBinding fragmentDetectBinding7 = fragment.binding;
                Intrinsics.checkNotNull(fragmentDetectBinding7);
                ((TextView) fragmentDetectBinding7.textMean).setVisibility(View.VISIBLE);
                break;
            }
            default: {
                int defaultValue = ScanResultFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Default mirrors action 7: it passes 1, sets the same three views to GONE so they
                // take no layout space, and also sets resetEvent to TRUE.
                fragment.resultLiveData.k(1);
                FragmentDetectBinding fragmentDetectBinding8 = fragment.binding;
                Intrinsics.checkNotNull(fragmentDetectBinding8);
                ((LinearLayout) fragmentDetectBinding8.linearBottom).setVisibility(View.GONE);
                FragmentDetectBinding fragmentDetectBinding9 = fragment.binding;
                Intrinsics.checkNotNull(fragmentDetectBinding9);
                ((TextView) fragmentDetectBinding9.textWord).setVisibility(View.GONE);
                FragmentDetectBinding fragmentDetectBinding10 = fragment.binding;
                Intrinsics.checkNotNull(fragmentDetectBinding10);
                ((TextView) fragmentDetectBinding10.textMean).setVisibility(View.GONE);
                fragment.getSearchViewModel().resetEvent.setValue(Boolean.TRUE);
                break;
            }
        }
    }
}

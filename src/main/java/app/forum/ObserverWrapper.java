/*
 * Serves as an observer whose behaviour depends on its kind code. Kinds 0 and 1 feed a
 * text-recognition result into ScanResultFragment or ScanResultFragment2. On success, detected
 * words are drawn on the image; on error or an empty result, the work falls back to recognizing
 * the stored bitmap. Any other kind makes it a mapping pass-through: every subscription, error and
 * mapped success value is forwarded to the wrapped go.y_2 target.
 */
package app.forum;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.presentation.widgets.custom.MarkWordImageView;

import java.util.List;

import app.ui.detect.FragmentDetectBinding;

public final class ObserverWrapper implements go.y_2 {

    /**
     * 0 binds to ScanResultFragment and 1 to ScanResultFragment2; any other value turns this into
     * a forwarding observer that maps results before passing them on.
     */
    public final int kind;
    /**
     * The fragment for kinds 0 and 1; for other kinds, the downstream go.y_2 that receives every
     * call.
     */
    public final Object target;
    /**
     * The bitmap to fall back on for kinds 0 and 1; for other kinds, the ko.n_2 mapper applied to
     * each success value.
     */
    public final Object value;

    public ObserverWrapper(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Reached from onSuccess only for kinds 0 and 1, so the default branch here serves kind 1.
     */
    public final void showTextAnnotations(List textAnnotations) {
        switch (kind) {
            case 0: {
                xo.c_2.g(textAnnotations, "textAnnotations");
                ScanResultFragment fragment = (ScanResultFragment) this.target;
                // Nothing happens when Q0 or C0 is set, not even hiding the result view.
                if (!fragment.Q0 && !fragment.C0) {
                    // A non-empty list is drawn over the image at imageScale with a long toast (1
                    // is Toast.LENGTH_LONG). An empty list falls back to recognizeBitmap on the
                    // stored bitmap. The result view is hidden in both cases.
                    if (!textAnnotations.isEmpty()) {
                        FragmentDetectBinding binding = fragment.binding;
                        xo.c_2.d(binding);
                        ((MarkWordImageView) binding.markView).setWords(textAnnotations, fragment.imageScale);
                        Toast.makeText(fragment.x(), fragment.B(R.string.hint_use_vision), 1).show();
                    } else {
                        Bitmap bitmap = (Bitmap) this.value;
                        int i = ScanResultFragment.DEFAULT_VALUE;
                        fragment.recognizeBitmap(bitmap);
                    }
                    ScanResultFragment.hideResultView(fragment);
                }
                return;
            }
            default: {
                xo.c_2.g(textAnnotations, "textAnnotations");
                ScanResultFragment2 fragment = (ScanResultFragment2) this.target;
                if (!fragment.Q0 && !fragment.C0) {
                    if (!textAnnotations.isEmpty()) {
                        FragmentDetectBinding binding = fragment.binding;
                        xo.c_2.d(binding);
                        ((MarkWordImageView) binding.markView).setWords(textAnnotations, fragment.imageScale);
                        Toast.makeText(fragment.x(), fragment.B(R.string.hint_use_vision), 1).show();
                    } else {
                        Bitmap bitmap = (Bitmap) this.value;
                        int i = ScanResultFragment2.DEFAULT_VALUE;
                        fragment.recognizeBitmap(bitmap);
                    }
                    ScanResultFragment2.hideResultView(fragment);
                }
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        switch (kind) {
            case 0: {
                xo.c_2.g(e, "e");
                ScanResultFragment fragment = (ScanResultFragment) this.target;
                // A failed request takes the same fallback as an empty result, but with no Q0/C0
                // check: the result view is hidden and the stored bitmap is recognized.
                ScanResultFragment.hideResultView(fragment);
                fragment.recognizeBitmap((Bitmap) this.value);
                return;
            }
            case 1: {
                xo.c_2.g(e, "e");
                ScanResultFragment2 fragment = (ScanResultFragment2) this.target;
                ScanResultFragment2.hideResultView(fragment);
                fragment.recognizeBitmap((Bitmap) this.value);
                return;
            }
            default:
                ((go.y_2) this.target).onError(e);
                return;
        }
    }

    @Override
    public final void onSubscribe(io.b_2 d) {
        switch (kind) {
            case 0: {
                xo.c_2.g(d, "d");
                io.a_2 disposable = ((ScanResultFragment) this.target).disposable;
                // If the fragment's container is null, the subscription is not recorded.
                if (disposable != null) {
                    disposable.a(d);
                }
                return;
            }
            case 1: {
                xo.c_2.g(d, "d");
                io.a_2 compositeDisposable = ((ScanResultFragment2) this.target).compositeDisposable;
                if (compositeDisposable != null) {
                    compositeDisposable.a(d);
                }
                return;
            }
            default:
                ((go.y_2) this.target).onSubscribe(d);
                return;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        switch (kind) {
            case 0:
                showTextAnnotations((List) value);
                return;
            case 1:
                showTextAnnotations((List) value);
                return;
            default:
                Object mapped;
                try {
                    // Any Throwable from apply, or from the check on its result, goes through
                    // re.c0_2.p and then to this wrapper's onError, which for this kind forwards
                    // it to the target. The target then never receives onSuccess for that value.
                    mapped = ((ko.n_2) this.value).apply(value);
                    re.r6_2.b(mapped, "The mapper function returned a null value.");
                } catch (Throwable th) {
                    re.c0_2.p(th);
                    onError(th);
                    return;
                }
                ((go.y_2) this.target).onSuccess(mapped);
                return;
        }
    }
}

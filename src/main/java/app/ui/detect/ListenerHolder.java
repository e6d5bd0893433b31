/*
 * Serves two roles through one set of Object fields. The fifteen-argument constructor stores a
 * screen's views, including a DetectButtonsBinding and an IncludedLayoutBinding, while the
 * no-argument constructor puts a fresh HashSet into fourteen of the fields. Each add method pairs
 * a listener with an executor in a new cb0 entry and adds that entry to one of those sets. The add
 * methods therefore work only on an instance built with no arguments; on a view-holding instance,
 * the cast to Set throws ClassCastException.
 */
package app.ui.detect;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.internal.ads.cb0;
import com.google.android.gms.internal.ads.fq0;
import com.google.android.gms.internal.ads.hb0;
import com.google.android.gms.internal.ads.y70;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import layouts.IncludedLayoutBinding;

/**
 * Holds either a set of views or, when built with no arguments, one listener set per field.
 */
public final class ListenerHolder {
    public final Object root;
    public final Object coordinatorLayout;
    public final Object constraintLayout;
    public final Object relativeLayout;
    public final Object relativeLayout2;
    public final Object buttons;
    public final Object firstImage;
    public final Object secondImage;
    public final Object thirdImage;
    public final Object includedBinding;
    public final Object linearLayout;
    public final Object scrollView;
    public final Object webView;
    public final Object firstText;
    public Object secondText;

    /**
     * Parameter order differs from field declaration order: root comes first and coordinatorLayout
     * fourth. Because both are CoordinatorLayout, the two arguments can be swapped without a
     * compile error.
     */
    public ListenerHolder(CoordinatorLayout root, ConstraintLayout constraintLayout, RelativeLayout relativeLayout,
            CoordinatorLayout coordinatorLayout, DetectButtonsBinding buttons, AppCompatImageView firstImage,
            AppCompatImageView secondImage, AppCompatImageView thirdImage, IncludedLayoutBinding includedBinding,
            LinearLayout linearLayout, NestedScrollView scrollView, WebView webView, RelativeLayout relativeLayout2,
            AppCompatTextView firstText, AppCompatTextView secondText) {
        this.root = root;
        this.constraintLayout = constraintLayout;
        this.relativeLayout = relativeLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.buttons = buttons;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.includedBinding = includedBinding;
        this.linearLayout = linearLayout;
        this.scrollView = scrollView;
        this.webView = webView;
        this.relativeLayout2 = relativeLayout2;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Listeners given here go into the set held by thirdImage. The other add methods use
     * coordinatorLayout, linearLayout and relativeLayout; addFqListener and addFqKListener take
     * the same listener type but fill different sets.
     */
    public final void addYListener(y70 listener, Executor executor) {
        cb0 entry = new cb0(listener, executor);
        ((Set) this.thirdImage).add(entry);
    }

    public final void addFqListener(fq0 listener, Executor executor) {
        cb0 entry = new cb0(listener, executor);
        ((Set) this.coordinatorLayout).add(entry);
    }

    public final void addFqKListener(fq0 listener, Executor executor) {
        cb0 entry = new cb0(listener, executor);
        ((Set) this.linearLayout).add(entry);
    }

    public final void addHbListener(hb0 listener, Executor executor) {
        cb0 entry = new cb0(listener, executor);
        ((Set) this.relativeLayout).add(entry);
    }

    /**
     * Creates a separate empty HashSet for each field it sets, so entries added through one method
     * never appear in another method's set.
     */
    public ListenerHolder() {
        this.root = new HashSet();
        this.coordinatorLayout = new HashSet();
        this.constraintLayout = new HashSet();
        this.relativeLayout = new HashSet();
        this.relativeLayout2 = new HashSet();
        this.buttons = new HashSet();
        this.firstImage = new HashSet();
        this.secondImage = new HashSet();
        this.thirdImage = new HashSet();
        this.includedBinding = new HashSet();
        this.linearLayout = new HashSet();
        this.scrollView = new HashSet();
        this.webView = new HashSet();
        this.firstText = new HashSet();
    }
}

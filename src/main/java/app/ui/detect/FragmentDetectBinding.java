/*
 * Holds references for the detect screen, filled in one of two ways that share the same
 * Object-typed fields. The static inflate path inflates the fragment_detect layout, looks up each
 * required child by id and passes them to the view constructor; if any id is not found, it throws
 * a NullPointerException naming the first missing one. The four-argument constructor instead fills
 * the same fields with provider objects built from an o20 component, an rw0 module, a v50 ad
 * module and the i20 parent, each built only from fields assigned before it. Callers must know
 * which constructor made an instance before casting a field.
 */
package app.ui.detect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.presentation.widgets.custom.MarkWordImageView;
import com.google.android.gms.internal.ads.co1;
import com.google.android.gms.internal.ads.do1;
import com.google.android.gms.internal.ads.i20;
import com.google.android.gms.internal.ads.ia0;
import com.google.android.gms.internal.ads.j60;
import com.google.android.gms.internal.ads.k60;
import com.google.android.gms.internal.ads.m60;
import com.google.android.gms.internal.ads.n60;
import com.google.android.gms.internal.ads.o20;
import com.google.android.gms.internal.ads.oh0;
import com.google.android.gms.internal.ads.p50;
import com.google.android.gms.internal.ads.q50;
import com.google.android.gms.internal.ads.r80;
import com.google.android.gms.internal.ads.ri_2;
import com.google.android.gms.internal.ads.rw0;
import com.google.android.gms.internal.ads.t70;
import com.google.android.gms.internal.ads.v50;
import com.google.android.gms.internal.ads.xn1;
import com.google.android.gms.internal.ads.y60;
import com.google.android.material.textview.MaterialTextView;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.List;

import checks.Checks;

import views.ViewFinder;

import app.mlmodel.ExecutorHolder;

import app.core.AlertDialogs;

public final class FragmentDetectBinding {

    /**
     * Every field is typed Object so that either constructor can store its own kind of value here;
     * a caller casts to the view type when the instance came from inflate, or to the provider type
     * when it came from the four-argument constructor.
     */
    @NonNull
    public final Object root;

    @NonNull
    public final Object btnBack;

    @NonNull
    public final Object btnCropComplete;

    @NonNull
    public final Object btnDetailMean;

    @NonNull
    public final Object btnSelectAll;

    @NonNull
    public final Object btnSpeakWord;

    @NonNull
    public final Object cropView;

    @NonNull
    public final Object dragHandle;

    @NonNull
    public final Object headerRowWordAnalysis;

    @NonNull
    public final Object headerWordAnalysis;

    @NonNull
    public final Object layoutCropView;

    @NonNull
    public final Object linearBottom;

    @NonNull
    public final Object lnEdit;

    @NonNull
    public final Object markView;

    @NonNull
    public final Object rcvWordAnalysis;

    @NonNull
    public final Object relaHeader;

    @NonNull
    public final Object textMean;

    @NonNull
    public final Object textWord;

    @NonNull
    public final Object tvCropComplete;

    @NonNull
    public final Object viewScan;

    @NonNull
    public final Object wordAnalysis;

    @NonNull
    public final Object wordTranslate;

    /**
     * Stores each view as given. The parameter order follows the field order, and inflate passes
     * its lookups in exactly this order, so adding a view means changing both this parameter list
     * and the call in inflate.
     */
    public FragmentDetectBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView, @NonNull AppCompatImageButton appCompatImageButton, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatImageView appCompatImageView2, @NonNull CropImageView cropImageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull FrameLayout frameLayout, @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout4, @NonNull MarkWordImageView markWordImageView, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull MaterialTextView materialTextView, @NonNull View view, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.root = coordinatorLayout;
        this.btnBack = appCompatImageView;
        this.btnCropComplete = textView;
        this.btnDetailMean = appCompatImageButton;
        this.btnSelectAll = appCompatButton;
        this.btnSpeakWord = appCompatImageView2;
        this.cropView = cropImageView;
        this.dragHandle = linearLayout;
        this.headerRowWordAnalysis = linearLayout2;
        this.headerWordAnalysis = linearLayout3;
        this.layoutCropView = frameLayout;
        this.linearBottom = relativeLayout;
        this.lnEdit = linearLayout4;
        this.markView = markWordImageView;
        this.rcvWordAnalysis = recyclerView;
        this.relaHeader = relativeLayout2;
        this.textMean = textView2;
        this.textWord = textView3;
        this.tvCropComplete = materialTextView;
        this.viewScan = view;
        this.wordAnalysis = textView4;
        this.wordTranslate = textView5;
    }

    @NonNull
    public static FragmentDetectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // Inflates with attachToRoot false, so the returned view is the layout's own root and not
        // viewGroup; that root is cast to CoordinatorLayout at the end, which requires the
        // layout's top element to be one. A null viewGroup is accepted by LayoutInflater.
        View view = layoutInflater.inflate(R.layout.fragment_detect, viewGroup, false);
        // id is updated before each lookup so that, when a lookup returns null, the exception
        // below names exactly that view; for example, if btn_back and btn_crop_complete are found
        // but btn_detail_mean is not, id holds btn_detail_mean when the nesting falls through.
        int id = R.id_2.btn_back;
        // Each lookup is nested inside the previous null check, so lookups stop at the first
        // missing view; the casts assume each id maps to the type named here, and a mismatch
        // throws ClassCastException instead of the missing-view error.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.find(view, R.id_2.btn_back);
        if (appCompatImageView != null) {
            id = R.id_2.btn_crop_complete;
            TextView textView = (TextView) ViewFinder.find(view, R.id_2.btn_crop_complete);
            if (textView != null) {
                id = R.id_2.btn_detail_mean;
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewFinder.find(view, R.id_2.btn_detail_mean);
                if (appCompatImageButton != null) {
                    id = R.id_2.btn_select_all;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.find(view, R.id_2.btn_select_all);
                    if (appCompatButton != null) {
                        id = R.id_2.btn_speak_word;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.find(view, R.id_2.btn_speak_word);
                        if (appCompatImageView2 != null) {
                            id = R.id_2.crop_view;
                            CropImageView cropImageView = (CropImageView) ViewFinder.find(view, R.id_2.crop_view);
                            if (cropImageView != null) {
                                id = R.id_2.drag_handle;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.find(view, R.id_2.drag_handle);
                                if (linearLayout != null) {
                                    id = R.id_2.header_row_word_analysis;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(view, R.id_2.header_row_word_analysis);
                                    if (linearLayout2 != null) {
                                        id = R.id_2.header_word_analysis;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.find(view, R.id_2.header_word_analysis);
                                        if (linearLayout3 != null) {
                                            id = R.id_2.layout_crop_view;
                                            FrameLayout frameLayout = (FrameLayout) ViewFinder.find(view, R.id_2.layout_crop_view);
                                            if (frameLayout != null) {
                                                id = R.id_2.linear_bottom;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(view, R.id_2.linear_bottom);
                                                if (relativeLayout != null) {
                                                    id = R.id_2.lnEdit;
                                                    LinearLayout linearLayout4 = (LinearLayout) ViewFinder.find(view, R.id_2.lnEdit);
                                                    if (linearLayout4 != null) {
                                                        id = R.id_2.mark_view;
                                                        MarkWordImageView markWordImageView = (MarkWordImageView) ViewFinder.find(view, R.id_2.mark_view);
                                                        if (markWordImageView != null) {
                                                            id = R.id_2.rcv_word_analysis;
                                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(view, R.id_2.rcv_word_analysis);
                                                            if (recyclerView != null) {
                                                                id = R.id_2.rela_header;
                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.find(view, R.id_2.rela_header);
                                                                if (relativeLayout2 != null) {
                                                                    id = R.id_2.text_mean;
                                                                    TextView textView2 = (TextView) ViewFinder.find(view, R.id_2.text_mean);
                                                                    if (textView2 != null) {
                                                                        id = R.id_2.text_word;
                                                                        TextView textView3 = (TextView) ViewFinder.find(view, R.id_2.text_word);
                                                                        if (textView3 != null) {
                                                                            id = R.id_2.tv_crop_complete;
                                                                            MaterialTextView materialTextView = (MaterialTextView) ViewFinder.find(view, R.id_2.tv_crop_complete);
                                                                            if (materialTextView != null) {
                                                                                id = R.id_2.view_scan;
                                                                                // The scan view is kept as a plain View, so a view
                                                                                // of any type with this id is accepted.
                                                                                View scanView = ViewFinder.find(view, R.id_2.view_scan);
                                                                                if (scanView != null) {
                                                                                    id = R.id_2.word_analysis;
                                                                                    TextView textView4 = (TextView) ViewFinder.find(view, R.id_2.word_analysis);
                                                                                    if (textView4 != null) {
                                                                                        id = R.id_2.word_translate;
                                                                                        TextView textView5 = (TextView) ViewFinder.find(view, R.id_2.word_translate);
                                                                                        if (textView5 != null) {
                                                                                            // Reached only when all twenty-one lookups returned
                                                                                            // non-null; casting the inflated root supplies the
                                                                                            // twenty-second constructor argument.
                                                                                            return new FragmentDetectBinding((CoordinatorLayout) view, appCompatImageView, textView, appCompatImageButton, appCompatButton, appCompatImageView2, cropImageView, linearLayout, linearLayout2, linearLayout3, frameLayout, relativeLayout, linearLayout4, markWordImageView, recyclerView, relativeLayout2, textView2, textView3, materialTextView, scanView, textView4, textView5);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through every enclosing if to here, and getResourceName turns the
        // last recorded id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // Wires the ad component's providers into the shared fields.
    public FragmentDetectBinding(i20 parent, o20 component, rw0 module, v50 adModule) {
        // The instance stores a reference to itself in btnCropComplete, and the parent and
        // component in btnBack and btnSpeakWord, so code that reads those fields gets these
        // objects rather than views.
        this.btnCropComplete = this;
        this.btnBack = parent;
        this.btnSpeakWord = component;
        this.root = adModule;
        // textMean and textWord are built from the module first because headerRowWordAnalysis and
        // markView take them as arguments below. Every object here is built only from fields
        // already assigned, so moving a line above its inputs would pass null.
        this.textMean = new n60(module);
        this.textWord = new j60(module);
        int ignored = do1.c;
        // Each do1 takes two lists, and the size requested from listOfSize equals the number of
        // elements added afterward: here 0 for the first list and 2 for the second, which receives
        // component.Q0 and then component.R0.
        List list = AlertDialogs.listOfSize(0);
        List list2 = AlertDialogs.listOfSize(2);
        oh0 sourceQ0 = component.Q0;
        ((List) list2).add(sourceQ0);
        ((List) list2).add(component.R0);
        this.wordAnalysis = new do1((List) list, (List) list2);
        // wordTranslate wraps the do1 just stored in wordAnalysis, so that assignment has to come
        // first.
        this.wordTranslate = Checks.createProvider((do1) this.wordAnalysis, 23);
        // Both lists are requested with size 4 and each receives four elements: list3 gets i1, k1,
        // l1 and m1, and list4 gets j1, t1, u1 and v1. The adds are interleaved, and the order
        // within each list follows these add calls.
        List list3 = AlertDialogs.listOfSize(4);
        List list4 = AlertDialogs.listOfSize(4);
        ((List) list3).add(component.i1);
        ((List) list4).add(component.j1);
        ((List) list3).add(component.k1);
        ((List) list3).add(component.l1);
        ((List) list4).add(component.t1);
        ((List) list4).add(component.u1);
        ((List) list4).add(component.v1);
        ((List) list3).add(component.m1);
        // The resulting do1 goes into btnDetailMean and is then wrapped into btnSelectAll, which
        // markView takes below.
        this.btnDetailMean = new do1((List) list3, (List) list4);
        this.btnSelectAll = Checks.createProvider((do1) this.btnDetailMean, 25);
        this.cropView = new k60(module);
        this.dragHandle = new m60(module);
        co1 sourceK0 = component.K0;
        co1 sourceO = component.o;
        // headerRowWordAnalysis combines textWord, cropView and dragHandle from the module with
        // component.K0 and component.o, so those three fields must already be set.
        this.headerRowWordAnalysis = new t70((co1) this.textWord, (co1) this.cropView, sourceK0, (co1) this.dragHandle, sourceO);
        // headerWordAnalysis passes the shared ExecutorHolder.INSTANCE through xn1.b, the same
        // call that wraps viewScan at the end.
        this.headerWordAnalysis = xn1.b(ExecutorHolder.INSTANCE);
        // One element each: list6 receives x1 and list5 receives y1. The do1 stored in lnEdit is
        // then passed to the r80 held in layoutCropView.
        List list5 = AlertDialogs.listOfSize(1);
        List list6 = AlertDialogs.listOfSize(1);
        ((List) list6).add(component.x1);
        ((List) list5).add(component.y1);
        this.lnEdit = new do1((List) list5, (List) list6);
        this.layoutCropView = new r80((co1) this.lnEdit);
        // The first list stays empty (size 0) and the second holds only f1_2. The do1 in
        // linearBottom is then passed to Checks.createFactory, whose result goes into relaHeader.
        List list7 = AlertDialogs.listOfSize(0);
        List list8 = AlertDialogs.listOfSize(1);
        ((List) list8).add(component.f1_2);
        this.linearBottom = new do1((List) list7, (List) list8);
        this.relaHeader = Checks.createFactory((do1) this.linearBottom, 5);
        ia0 sourceW1 = component.w1;
        // markView takes nine inputs (textMean, textWord, wordTranslate, btnSelectAll,
        // component.w1, headerRowWordAnalysis, headerWordAnalysis, layoutCropView and relaHeader),
        // so it is built after all of them. It is itself an input to viewScan.
        this.markView = new y60((co1) this.textMean, (co1) this.textWord, (co1) this.wordTranslate, (co1) this.btnSelectAll, sourceW1, (co1) this.headerRowWordAnalysis, (co1) this.headerWordAnalysis, (co1) this.layoutCropView, (co1) this.relaHeader);
        // rcvWordAnalysis and tvCropComplete both come from the v50 ad module that is also kept in
        // root.
        this.rcvWordAnalysis = new q50(adModule);
        this.tvCropComplete = new p50(adModule);
        co1 parentSource = parent.h;
        // viewScan is assigned last because its ri_2 reads markView, rcvWordAnalysis,
        // tvCropComplete and parent.h, with 3 as the final argument; the result passes through
        // xn1.b before being stored.
        this.viewScan = xn1.b(new ri_2((co1) this.markView, (co1) this.rcvWordAnalysis, (co1) this.tvCropComplete, parentSource, 3));
    }
}

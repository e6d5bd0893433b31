/*
 * Bottom sheet for searching articles that switches between a results list and a placeholder
 * panel. onCreateView inflates the layout and stores each view in a field. onViewCreated then
 * styles the placeholder text and attaches a SearchResultsAdapter with a vertical layout. It also
 * installs query and close listeners, opens and clears the search box, and shows the search prompt
 * placeholder. The view fields are set only in onCreateView, so any method that reads them throws
 * if called before it. showPlaceholder handles all later switching and does nothing while
 * canShowSheet reports false.
 */
package app.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;

import app.history.HistoryDatabaseHelper;
import app.ui.callbacks.CloseCallback;
import app.ui.callbacks2.CommonUtilsKt;
import forum2.SearchResultsAdapter;
import kotlin.jvm.internal.Intrinsics;
import runtime.LazyImpl;

public final class SearchArticleSheet extends BaseBottomSheet {
    public static final int DEFAULT_MODE = 0;
    /**
     * Mode value for the search prompt placeholder; 0 is the mode for the not-found placeholder.
     */
    public final int searchMode = 1;
    public RecyclerView searchResults;
    public SearchView searchView;
    public RelativeLayout placeHolder;
    public TextView placeHolderText;
    public TextView placeHolderHint;
    public AppCompatImageView placeHolderImage;
    /**
     * Both lazies are built on first getValue from FragmentActionLambda with the code given;
     * useBgColor must yield a Boolean, since onViewCreated casts it.
     */
    public final LazyImpl isFirstLoad = new LazyImpl(new FragmentActionLambda(this, 1));
    public final LazyImpl useBgColor = new LazyImpl(new FragmentActionLambda(this, 0));
    public SearchResultsAdapter articleAdapter;
    /**
     * Created in onViewCreated from the context, or left null when the sheet has no context at
     * that point.
     */
    public HistoryDatabaseHelper loadingDialog;
    public boolean showSearch = true;

    public SearchArticleSheet() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(R.layout.bsdf_search_article, container, false);
        // Each lookup is checked for null, so a layout that lacks any of these ids fails here
        // rather than later.
        View finViewById = viewInflate.findViewById(R.id.rvPostSearch);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(...)");
        this.searchResults = (RecyclerView) finViewById;
        View finViewById2 = viewInflate.findViewById(R.id.searchView);
        Intrinsics.checkNotNullExpressionValue(finViewById2, "findViewById(...)");
        this.searchView = (SearchView) finViewById2;
        View finViewById3 = viewInflate.findViewById(R.id.placeHolder);
        Intrinsics.checkNotNullExpressionValue(finViewById3, "findViewById(...)");
        this.placeHolder = (RelativeLayout) finViewById3;
        View finViewById4 = viewInflate.findViewById(R.id.tv_place_holder);
        Intrinsics.checkNotNullExpressionValue(finViewById4, "findViewById(...)");
        this.placeHolderText = (TextView) finViewById4;
        View finViewById5 = viewInflate.findViewById(R.id.tv_holder_hint);
        Intrinsics.checkNotNullExpressionValue(finViewById5, "findViewById(...)");
        this.placeHolderHint = (TextView) finViewById5;
        View finViewById6 = viewInflate.findViewById(R.id.iv_place_holder);
        Intrinsics.checkNotNullExpressionValue(finViewById6, "findViewById(...)");
        this.placeHolderImage = (AppCompatImageView) finViewById6;
        return viewInflate;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = getContext();
        this.loadingDialog = context != null ? new HistoryDatabaseHelper(context) : null;
        TextView textView = this.placeHolderText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvPlaceHolder");
            throw null;
        }
        // A true useBgColor picks the bgViewPager colour for the placeholder text, and false picks
        // mColorBlack2.
        textView.setTextColor(ContextCompat.getColor(requireContext(),
                ((Boolean) this.useBgColor.getValue()).booleanValue() ? R.color.bgViewPager : R.color.mColorBlack2));
        // The adapter gets FragmentActionLambda code 3 as its callback and is kept in
        // articleAdapter.
        this.articleAdapter = new SearchResultsAdapter(requireContext(), new FragmentActionLambda(this, 3));
        RecyclerView recyclerView = this.searchResults;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvPostSearch");
            throw null;
        }
        recyclerView.setAdapter(this.articleAdapter);
        requireContext();
        // Orientation 1 is vertical, with reverse layout off.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        SearchView searchView = this.searchView;
        if (searchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchView");
            throw null;
        }
        // Query text events go to a ForwardingListener holding this sheet, and closing the box
        // runs CloseCallback code 25.
        searchView.setOnQueryTextListener(new ForwardingListener(this));
        SearchView searchView2 = this.searchView;
        if (searchView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchView");
            throw null;
        }
        searchView2.setOnCloseListener(new CloseCallback(this, 25));
        SearchView searchView3 = this.searchView;
        if (searchView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchView");
            throw null;
        }
        searchView3.setQueryHint(getString(R.string.search));
        SearchView searchView4 = this.searchView;
        if (searchView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchView");
            throw null;
        }
        // Expanding the box and requesting focus lets the user type at once without first tapping
        // the search icon.
        searchView4.setIconified(false);
        SearchView searchView5 = this.searchView;
        if (searchView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchView");
            throw null;
        }
        searchView5.requestFocusFromTouch();
        SearchView searchView6 = this.searchView;
        if (searchView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchView");
            throw null;
        }
        // Clear the query text and move the cursor to its end
        SearchView.SearchAutoComplete searchAutoComplete = searchView6.mSearchSrcTextView;
        searchAutoComplete.setText("");
        searchAutoComplete.setSelection(searchAutoComplete.length());
        // The stored user query is reset as well, so the view's own record of the query matches
        // the empty field.
        searchView6.mUserQuery = "";
        // Flags 3 set both bits, so the placeholder is shown in search mode with the search_post
        // text and the search_hint_article hint.
        showPlaceholderDefault(this, 3);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The keyboard is hidden using the sheet's view before super.onDismiss runs; requireView
        // throws if no view exists.
        CommonUtilsKt.hideKeyboard(requireView());
        super.onDismiss(dialog);
    }

    // Bit 1 of the flags shows the placeholder, bit 2 selects the search mode instead of mode 0.
    public static void showPlaceholderDefault(SearchArticleSheet searchArticleSheet, int flags) {
        // For example, flags 1 shows the not-found placeholder and flags 2 hides it and shows the
        // list, because the mode is ignored when show is false.
        boolean show = (flags & 1) != 0;
        searchArticleSheet.showPlaceholder((flags & 2) != 0 ? searchArticleSheet.searchMode : 0, show);
    }

    public final void showPlaceholder(int mode, boolean show) {
        // Any view change is skipped while the base sheet reports that it cannot be shown.
        if (!canShowSheet()) {
            return;
        }
        if (show) {
            RecyclerView recyclerView = this.searchResults;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvPostSearch");
                throw null;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the list is removed and the placeholder and
            // its hint appear.
            recyclerView.setVisibility(8);
            RelativeLayout relativeLayout = this.placeHolder;
            if (relativeLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("placeHolder");
                throw null;
            }
            relativeLayout.setVisibility(0);
            TextView textView = this.placeHolderHint;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvPlaceHolderHint");
                throw null;
            }
            textView.setVisibility(0);
            TextView hintView;
            int hintRes;
            // Mode 0 shows the no_data title with the not_found_article hint.
            if (mode == 0) {
                AppCompatImageView appCompatImageView = this.placeHolderImage;
                if (appCompatImageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivPlaceHolder");
                    throw null;
                }
                appCompatImageView.setImageResource(2131231186);
                TextView textView2 = this.placeHolderText;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvPlaceHolder");
                    throw null;
                }
                textView2.setText(getString(R.string.no_data));
                hintView = this.placeHolderHint;
                if (hintView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvPlaceHolderHint");
                    throw null;
                }
                hintRes = R.string.not_found_article;
            } else {
                // For a mode that is neither 0 nor searchMode, the placeholder stays visible but
                // keeps whatever image and texts it already had.
                if (mode != this.searchMode) {
                    return;
                }
                AppCompatImageView appCompatImageView2 = this.placeHolderImage;
                if (appCompatImageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivPlaceHolder");
                    throw null;
                }
                appCompatImageView2.setImageResource(2131231190);
                TextView textView5 = this.placeHolderText;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvPlaceHolder");
                    throw null;
                }
                textView5.setText(getString(R.string.search_post));
                hintView = this.placeHolderHint;
                if (hintView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvPlaceHolderHint");
                    throw null;
                }
                hintRes = R.string.search_hint_article;
            }
            // Both branches leave their hint view and string id here, so a single call sets the
            // hint.
            hintView.setText(getString(hintRes));
        } else {
            RecyclerView recyclerView2 = this.searchResults;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvPostSearch");
                throw null;
            }
            // Showing the list again hides the placeholder and leaves its texts unchanged for the
            // next time it is shown.
            recyclerView2.setVisibility(0);
            RelativeLayout relativeLayout2 = this.placeHolder;
            if (relativeLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("placeHolder");
                throw null;
            }
            relativeLayout2.setVisibility(8);
        }
    }
}

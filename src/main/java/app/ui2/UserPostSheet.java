/*
 * Bottom sheet that lists the posts of one author fetched from the API. A caller first calls
 * setAuthor, which shows the sheet and records the author. onCreateView binds the views, and
 * onViewCreated titles the sheet with the author's username, sets up the PostAdapter and the
 * scroll and close listeners, and then calls loadPosts. loadPosts shows a loading placeholder
 * while currentPost is null and asks ApiProvider.api for the author's posts, passing
 * PostDataHandler and UserPostAction callbacks. showPosts switches between the list and a no-posts
 * placeholder.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ScrollListener;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.PostData;
import com.belmevex.faztaa.domain.models.UserProfile;

import java.util.Arrays;

import app.api.ApiCalls;
import app.api.ApiProvider;
import app.history.HistoryDatabaseHelper;
import app.media.AppPreferences;
import bottomsheet.BottomSheetDialog;
import bottomsheet.BottomSheetFragment;
import forum2.PostAdapter;
import imageloader.ImageLoader;
import imageloaders.ImageLoaders;
import imagerequest.ImageRequestBuilder;
import imagetransform.ImageTransformation;
import kotlin.jvm.internal.Intrinsics;
import runtime.LazyImpl;

public final class UserPostSheet extends BottomSheetFragment {
    public static final int DEFAULT_TAB = 0;
    /**
     * Built lazily from UserPostAction code 2; loadPosts reads its value as AppPreferences to get
     * the token and the language.
     */
    public final LazyImpl userDb = new LazyImpl(new UserPostAction(this, 2));
    /**
     * While this is null, loadPosts shows the loading placeholder before fetching.
     */
    public PostData currentPost;
    public AppCompatImageView closeButton;
    /**
     * Set by setAuthor; its username fills the title and its id selects whose posts are fetched.
     */
    public PostData.Author author;
    public RecyclerView postList;
    public PostAdapter postAdapter;
    public TextView titleText;
    public RelativeLayout placeHolder;
    public AppCompatImageView placeHolderImage;
    public CoordinatorLayout coordinatorLayout;
    public TextView placeHolderHint;
    public TextView placeHolderText;
    /**
     * Set in onViewCreated from the context, or null without one, and passed to each fetch.
     */
    public HistoryDatabaseHelper imageLoader;
    public boolean isFirstLoad = true;
    public int initialPage = 1;

    public UserPostSheet() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through the sheet's own context rather than the inflater passed in, without
        // attaching to the container.
        View viewInflate = LayoutInflater.from(requireContext()).inflate(R.layout.bsdf_user_post, container, false);
        // Each lookup fails if the layout lacks that id, so all eight views are bound before the
        // view is returned.
        View finViewById = viewInflate.findViewById(R.id.coordinatorParent);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(...)");
        this.coordinatorLayout = (CoordinatorLayout) finViewById;
        View finViewById2 = viewInflate.findViewById(R.id.placeHolder);
        Intrinsics.checkNotNullExpressionValue(finViewById2, "findViewById(...)");
        this.placeHolder = (RelativeLayout) finViewById2;
        View finViewById3 = viewInflate.findViewById(R.id.rvPostUser);
        Intrinsics.checkNotNullExpressionValue(finViewById3, "findViewById(...)");
        this.postList = (RecyclerView) finViewById3;
        View finViewById4 = viewInflate.findViewById(R.id.imgClose);
        Intrinsics.checkNotNullExpressionValue(finViewById4, "findViewById(...)");
        this.closeButton = (AppCompatImageView) finViewById4;
        View finViewById5 = viewInflate.findViewById(R.id.iv_place_holder);
        Intrinsics.checkNotNullExpressionValue(finViewById5, "findViewById(...)");
        this.placeHolderImage = (AppCompatImageView) finViewById5;
        View finViewById6 = viewInflate.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(finViewById6, "findViewById(...)");
        this.titleText = (TextView) finViewById6;
        View finViewById7 = viewInflate.findViewById(R.id.tv_holder_hint);
        Intrinsics.checkNotNullExpressionValue(finViewById7, "findViewById(...)");
        this.placeHolderHint = (TextView) finViewById7;
        View finViewById8 = viewInflate.findViewById(R.id.tv_place_holder);
        Intrinsics.checkNotNullExpressionValue(finViewById8, "findViewById(...)");
        this.placeHolderText = (TextView) finViewById8;
        return viewInflate;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = getContext();
        this.imageLoader = context != null ? new HistoryDatabaseHelper(context) : null;
        TextView textView2 = this.titleText;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            throw null;
        }
        String string = getString(R.string.user_post);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Object[] objArr = new Object[1];
        PostData.Author author = this.author;
        // With no author set, the format argument is null rather than a username.
        objArr[0] = author != null ? author.getUsername() : null;
        String str = String.format(string, Arrays.copyOf(objArr, 1));
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        textView2.setText(str);
        // The adapter gets the child fragment manager and UserPostAction code 3 as its callback.
        this.postAdapter = new PostAdapter(requireContext(), getChildFragmentManager(), new UserPostAction(this, 3));
        RecyclerView recyclerView = this.postList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvPostUser");
            throw null;
        }
        recyclerView.setAdapter(this.postAdapter);
        requireContext();
        // Orientation 1 lays the posts out vertically, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        RecyclerView recyclerView2 = this.postList;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvPostUser");
            throw null;
        }
        // The scroll listener is ScrollListener code 8 holding this sheet.
        recyclerView2.addOnScrollListener(new ScrollListener(this, 8));
        AppCompatImageView appCompatImageView = this.closeButton;
        if (appCompatImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgClose");
            throw null;
        }
        // Tapping the close icon runs MultiClickListener code 2.
        appCompatImageView.setOnClickListener(new MultiClickListener(this, 2));
        // The first load runs only after the views and adapter exist, because loadPosts changes
        // the placeholder and the list.
        loadPosts(true);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialogF = super.onCreateDialog(savedInstanceState);
        ((BottomSheetDialog) dialogF).setOnShowListener(new DialogShowListener((BottomSheetDialog) dialogF, this, 2));
        return dialogF;
    }

    public final void showPosts(boolean isShow) {
        // Nothing changes unless canShowContent holds, so calls that arrive after the sheet is
        // gone or its state is saved are ignored.
        if (!canShowContent()) {
            return;
        }
        // True means there is nothing to list. The list is removed (8 is View.GONE), and the
        // placeholder shows the loading image, the no_data title and the no-posts hint.
        if (isShow) {
            RecyclerView recyclerView = this.postList;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvPostUser");
                throw null;
            }
            recyclerView.setVisibility(8);
            RelativeLayout relativeLayout = this.placeHolder;
            if (relativeLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("placeHolder");
                throw null;
            }
            relativeLayout.setVisibility(0);
            showLoadingImage();
            TextView textView = this.placeHolderHint;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvHolderHint");
                throw null;
            }
            textView.setVisibility(0);
            TextView textView2 = this.placeHolderHint;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvHolderHint");
                throw null;
            }
            textView2.setText(getString(R.string.this_user_has_no_post_yet));
            TextView textView3 = this.placeHolderText;
            if (textView3 != null) {
                textView3.setText(getString(R.string.no_data));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvPlaceHolder");
                throw null;
            }
        }
        // False shows the list (0 is View.VISIBLE) and removes the placeholder.
        RecyclerView recyclerView2 = this.postList;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvPostUser");
            throw null;
        }
        recyclerView2.setVisibility(0);
        RelativeLayout relativeLayout2 = this.placeHolder;
        if (relativeLayout2 != null) {
            relativeLayout2.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("placeHolder");
            throw null;
        }
    }

    public final void loadPosts(boolean isFirstLoad) {
        // Before any post is stored, the placeholder shows the loading image and the loading text
        // with no hint, and the list is hidden.
        if (this.currentPost == null) {
            RelativeLayout relativeLayout = this.placeHolder;
            if (relativeLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("placeHolder");
                throw null;
            }
            relativeLayout.setVisibility(0);
            showLoadingImage();
            TextView textView = this.placeHolderHint;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvHolderHint");
                throw null;
            }
            textView.setVisibility(8);
            TextView textView2 = this.placeHolderText;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvPlaceHolder");
                throw null;
            }
            textView2.setText(getString(R.string.loading));
            RecyclerView recyclerView = this.postList;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvPostUser");
                throw null;
            }
            recyclerView.setVisibility(8);
        }
        AppPreferences preferences = (AppPreferences) userDb.getValue();
        UserProfile userProfile = preferences.getUserProfile();
        // A missing profile sends a null token.
        String token = userProfile != null ? userProfile.getToken() : null;
        String currentLanguage = ((AppPreferences) userDb.getValue()).getCurrentLanguage();
        ApiCalls apiCalls = ApiProvider.api;
        PostData.Author author = this.author;
        // A missing author is sent as id -1, and the page is 1 on every call. Results are handed
        // to PostDataHandler code 0 and UserPostAction code 0.
        apiCalls.fetchRange(token, author != null ? author.getId() : -1, currentLanguage, 1, this.imageLoader, new PostDataHandler(this, 0), new UserPostAction(this, 0));
    }

    public final boolean canShowContent() {
        // All five checks must pass: state not saved, an activity present, not being removed,
        // added, and a view created.
        return !isStateSaved() && getActivity() != null && !isRemoving() && isAdded() && getView() != null;
    }

    public final void showLoadingImage() {
        AppCompatImageView imageView = this.placeHolderImage;
        if (imageView != null) {
            // Loads the loading_2 drawable into the placeholder image with a crossfade and an
            // ImageTransformation, falling back to the round launcher icon on error.
            Integer numValueOf = Integer.valueOf(R.drawable.loading_2);
            ImageLoader imageLoaderC = ImageLoaders.get(imageView.getContext());
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
            imageRequestBuilder.data = numValueOf;
            imageRequestBuilder.target(imageView);
            imageRequestBuilder.crossfade();
            imageRequestBuilder.error(R.mipmap.ic_launcher_round);
            imageRequestBuilder.transformations(new ImageTransformation());
            imageLoaderC.enqueue(imageRequestBuilder.build());
            return;
        }
        // Reached only when the image view was never bound, that is, before onCreateView.
        Intrinsics.throwUninitializedPropertyAccessException("imgPlaceHolder");
        throw null;
    }

    public final void setAuthor(FragmentManager fm, PostData.Author author) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(author, "author");
        // Does nothing if the sheet is already added, so a second call neither shows it again nor
        // changes the author.
        if (isAdded()) {
            return;
        }
        show(fm, getTag());
        // The author is stored after show is called; onViewCreated reads it for the title and
        // loadPosts reads it for the id.
        this.author = author;
    }
}

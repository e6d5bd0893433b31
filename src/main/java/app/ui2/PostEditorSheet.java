/*
 * Bottom sheet for writing a new post or editing an existing one. N inflates the layout and binds
 * its views into fields. X then wires the category grid and the close and post buttons, fills the
 * title and body from editingPost when that is set, and requests categories while the list is
 * empty. editingPost must be assigned before the view is created for the sheet to open in edit
 * mode. onDismiss clears it, so the next showing starts as a new post.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.PostData;
import com.belmevex.faztaa.domain.models.UserProfile;
import com.belmevex.faztaa.presentation.widgets.custom.CustomEditText;

import java.util.ArrayList;

import app.api.ApiCalls;
import app.media.AppPreferences;
import app.notebook.ui2.PremiumFlagAction;
import forum2.CategoryAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class PostEditorSheet extends BaseBottomSheet {
    public CategoryAdapter categoryAdapter;
    /**
     * Non-null selects edit mode in X. It is reset to null on dismiss.
     */
    public PostData.Post editingPost;
    public RecyclerView categoryList;
    public AppCompatImageView closeButton;
    public AppCompatImageView postButton;
    /**
     * Starts empty. X requests categories only while it is still empty, and CategoryAdapter is
     * built on this same list.
     */
    public final ArrayList categories;
    public EditText titleInput;
    public CustomEditText contentInput;
    public TextView titleView;
    public String draftContent;
    public final qp.c_2 onPostSuccessfully;
    public String draftTitle;
    /**
     * Its getValue supplies the AppPreferences returned by getViewModel. It is created with
     * ErrorToastAction(this, 0).
     */
    public final dp.j_2 viewModelLazy;

    public PostEditorSheet(qp.c_2 onPostSuccess) {
        super();

        this.onPostSuccessfully = onPostSuccess;
        this.viewModelLazy = new dp.j_2(new ErrorToastAction(this, 0));
        this.categories = new ArrayList<>();
        this.draftTitle = "";
        this.draftContent = "";
    }

    @Override
    public final View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the view is returned rather than added to container here.
        View view = inflater.inflate(R.layout.bsdf_post_editor, container, false);
        View findViewById = view.findViewById(R.id.rvCategory);
        // Each lookup is checked, so a layout missing any of these ids fails right here with
        // NullPointerException instead of later on use.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.categoryList = (RecyclerView) findViewById;
        View findViewById2 = view.findViewById(R.id.imgClose);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.closeButton = (AppCompatImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.imgPost);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.postButton = (AppCompatImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.titleView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.edtTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.titleInput = (EditText) findViewById5;
        View findViewById6 = view.findViewById(R.id.edtContent);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.contentInput = (CustomEditText) findViewById6;
        return view;
    }

    @Override
    public final void X(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Both z1 and its window can be null, and in that case the soft input mode is left
        // unchanged. 32 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes around the keyboard.
        Dialog dialog = this.z1;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(32);
            }
        }
        Context context = c0();
        ArrayList arrayList = this.categories;
        this.categoryAdapter = new CategoryAdapter(context, arrayList);
        RecyclerView recyclerView = this.categoryList;
        // categoryList is only set by N; if it is null, N has not run and this throws, naming
        // rvCategory.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvCategory");
            throw null;
        }
        recyclerView.setAdapter(this.categoryAdapter);
        c0();
        recyclerView.setLayoutManager(new GridLayoutManager());
        AppCompatImageView appCompatImageView = this.closeButton;
        if (appCompatImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgClose");
            throw null;
        }
        appCompatImageView.setOnClickListener(new ClickHandler(this, 0));
        // The branch chooses the heading: edit_your_post when a post is being edited, create_post
        // otherwise.
        PostData.Post post = this.editingPost;
        int titleRes;
        if (post != null) {
            EditText titleEdit = this.titleInput;
            if (titleEdit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("edtTitle");
                throw null;
            }
            titleEdit.setText(post.getTitle());
            CustomEditText contentEdit = this.contentInput;
            if (contentEdit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("edtContent");
                throw null;
            }
            // Re-reads the same field checked above; it is asserted non-null before the body is
            // copied into the content field.
            PostData.Post currentPost = this.editingPost;
            Intrinsics.checkNotNull(currentPost);
            contentEdit.setText(currentPost.getBody());
            titleRes = R.string.edit_your_post;
        } else {
            titleRes = R.string.create_post;
        }
        // B must return a string for titleRes; a null result throws at checkNotNull.
        String string = B(titleRes);
        Intrinsics.checkNotNull(string);
        TextView textView = this.titleView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            throw null;
        }
        textView.setText(string);
        AppCompatImageView appCompatImageView2 = this.postButton;
        if (appCompatImageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgPost");
            throw null;
        }
        appCompatImageView2.setOnClickListener(new ClickHandler(this, 1));
        // On a later view creation with categories already present, no new request is sent.
        // Without a user profile the token is null, and the request is still made with it.
        if (arrayList.isEmpty()) {
            String currentLanguage = getViewModel().getCurrentLanguage();
            UserProfile userProfile = getViewModel().getUserProfile();
            String token = userProfile != null ? userProfile.getToken() : null;
            ApiCalls.Companion.getClass();
            ApiCalls.Companion.fetchProfile(token, currentLanguage, new CategoryListUpdater(this), PremiumFlagAction.PREMIUM_FLAG_22);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Cleared after super.onDismiss, so a reused instance opens in create mode unless
        // editingPost is assigned again.
        this.editingPost = null;
    }

    /**
     * Each call goes through viewModelLazy.getValue.
     */
    public final AppPreferences getViewModel() {
        return (AppPreferences) this.viewModelLazy.getValue();
    }
}

/*
 * Submits the forum post editor. It copies the title and content inputs into the sheet's draft
 * fields, removes script-tag fragments from the content, and validates title, content and
 * category. It then sends an update when a post is being edited, or a create request otherwise.
 * Validation failures show a toast and stop, while a missing profile or token stops without a
 * message. Both requests are enqueued, so execute returns before any answer, and the result
 * handlers it builds are all bound to the same sheet, whose fields hold the state read throughout.
 */
package app.ui2;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.CategoryForum;
import com.belmevex.faztaa.domain.models.PostData;
import com.belmevex.faztaa.domain.models.UserProfile;
import com.belmevex.faztaa.presentation.widgets.custom.CustomEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import app.ui.callbacks2.CommonUtilsKt;
import checks.Intrinsics;
import forum2.CategoryAdapter;
import app.api.ApiCalls;
import network.ApiHolder;
import network.PostCallback;
import network.ResponseCallback;
import tasks.Task2;
import text.StringUtils;

public final class PostSubmitAction implements Task2 {
    public final PostEditorSheet fragment;

    public PostSubmitAction(PostEditorSheet postEditorSheet) {
        this.fragment = postEditorSheet;
    }

    @Override // tasks.Task2
    public final void execute() {
        boolean z;
        PostEditorSheet postEditorSheet = this.fragment;
        EditText editText = postEditorSheet.titleInput;
        // titleInput and contentInput are set when the sheet's views are built, so calling execute
        // earlier throws an uninitialized-property error.
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtTitle");
            throw null;
        }
        Editable text = editText.getText();
        // Draft fields are rewritten on every run, even when validation then fails.
        postEditorSheet.draftTitle = text != null ? text.toString() : null;
        CustomEditText customEditText = postEditorSheet.contentInput;
        if (customEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtContent");
            throw null;
        }
        // Break trimming happens first, and the removal loops below work on its result.
        postEditorSheet.draftContent = CommonUtilsKt.trimHtmlBreaks(customEditText.getText().toString());
        // Repeats until no "<scrip" is left, because one pass can join pieces into a new match:
        // "<scr<scripip" becomes "<scrip" after one pass and empty after the second. Matching is
        // case-sensitive.
        while (true) {
            String str = postEditorSheet.draftContent;
            if (!(str != null && StringUtils.contains(str, "<scrip", false))) {
                break;
            }
            String str2 = postEditorSheet.draftContent;
            if (str2 != null) {
                postEditorSheet.draftContent = StringUtils.replace(str2, "<scrip", "");
            }
        }
        // The same repeat-until-gone removal for "</scrip", run after the opening loop has
        // finished.
        while (true) {
            String str3 = postEditorSheet.draftContent;
            if (!(str3 != null && StringUtils.contains(str3, "</scrip", false))) {
                break;
            }
            String str4 = postEditorSheet.draftContent;
            if (str4 != null) {
                postEditorSheet.draftContent = StringUtils.replace(str4, "</scrip", "");
            }
        }
        String str5 = postEditorSheet.draftTitle;
        // Checks run in the order title, content, category, and only the first failure shows a
        // toast. Empty and null count alike.
        if (str5 == null || str5.length() == 0) {
            Context context = postEditorSheet.getContext();
            if (context != null) {
                CommonUtilsKt.showToast(context, postEditorSheet.getString(R.string.title_not_empty));
            }
            z = false;
        } else {
            String str6 = postEditorSheet.draftContent;
            // Content is tested after removal, so input made only of removed fragments is treated
            // as empty.
            if (str6 == null || str6.length() == 0) {
                Context context = postEditorSheet.getContext();
                if (context != null) {
                    CommonUtilsKt.showToast(context, postEditorSheet.getString(R.string.content_not_empty));
                }
                z = false;
            } else {
                CategoryAdapter categoryAdapter = postEditorSheet.categoryAdapter;
                // selectedIndex -1 means no category was chosen. A null adapter passes this check,
                // but both send branches then stop without a request or message.
                if (categoryAdapter != null && categoryAdapter.selectedIndex == -1) {
                    Context context = postEditorSheet.getContext();
                    if (context != null) {
                        String string = null;
                        Context context2 = postEditorSheet.getContext();
                        if (context2 != null) {
                            string = context2.getString(R.string.please_chose_at_least_one_category);
                        }
                        CommonUtilsKt.showToast(context, string);
                    }
                    z = false;
                } else {
                    z = true;
                }
            }
        }
        // Past this point draftTitle and draftContent are non-null and non-empty, so the
        // empty-string fallbacks below are not taken.
        if (z) {
            UserProfile userProfile = postEditorSheet.getViewModel().getUserProfile();
            // No profile or no token ends the run silently.
            if (userProfile != null) {
                String token = userProfile.getToken();
                if (token != null) {
                    String language = postEditorSheet.getViewModel().getLanguage();
                    PostData.Post post = postEditorSheet.editingPost;
                    ArrayList categories = postEditorSheet.categories;
                    String str7 = "";
                    // A non-null editingPost selects the update path against that post's slug;
                    // otherwise a new post is created.
                    if (post != null) {
                        CategoryAdapter categoryAdapter2 = postEditorSheet.categoryAdapter;
                        if (categoryAdapter2 == null) {
                            return;
                        }
                        // The chosen category, title and body are written onto the post before the
                        // request is built, so the post object already carries the edits while the
                        // request is in flight.
                        post.setCategory(((CategoryForum) categories.get(categoryAdapter2.selectedIndex)).getCategory());
                        PostData.Post post2 = postEditorSheet.editingPost;
                        Intrinsics.checkNotNull(post2);
                        String str8 = postEditorSheet.draftTitle;
                        if (str8 == null) {
                            str8 = "";
                        }
                        post2.setTitle(str8);
                        PostData.Post post3 = postEditorSheet.editingPost;
                        Intrinsics.checkNotNull(post3);
                        String str9 = postEditorSheet.draftContent;
                        if (str9 != null) {
                            str7 = str9;
                        }
                        post3.setBody(str7);
                        ApiCalls apiCalls = ApiHolder.instance;
                        PostData.Post post4 = postEditorSheet.editingPost;
                        Intrinsics.checkNotNull(post4);
                        // Request values are read back from the post: the slug identifies it, and
                        // the category is sent by its slug.
                        String slug = post4.getSlug();
                        PostData.Post post5 = postEditorSheet.editingPost;
                        Intrinsics.checkNotNull(post5);
                        String slug2 = post5.getCategory().getSlug();
                        PostData.Post post6 = postEditorSheet.editingPost;
                        Intrinsics.checkNotNull(post6);
                        String title = post6.getTitle();
                        PostData.Post post7 = postEditorSheet.editingPost;
                        Intrinsics.checkNotNull(post7);
                        String body = post7.getBody();
                        SubmitArticleAction submitArticleAction = new SubmitArticleAction(postEditorSheet);
                        ErrorToastAction errorToastAction = new ErrorToastAction(postEditorSheet, 1);
                        Intrinsics.checkNotNullParameter(slug, "slug");
                        Intrinsics.checkNotNullParameter(slug2, "category");
                        Intrinsics.checkNotNullParameter(title, "title");
                        Intrinsics.checkNotNullParameter(body, "body");
                        LinkedHashMap headers = new LinkedHashMap();
                        // Authorization is sent only for a non-empty token. The create branch uses
                        // a length test with the same effect.
                        if (!Intrinsics.areEqual(token, "")) {
                            headers.put("Authorization", token);
                        }
                        HashMap params = new HashMap();
                        params.put("category", slug2);
                        params.put("title", title);
                        params.put("body", body);
                        params.put("language", language);
                        // The answer is handed to ResponseCallback together with an
                        // ErrorToastAction and a SubmitArticleAction bound to this sheet.
                        ApiCalls.getApi().updatePost(headers, slug, params).enqueue(new ResponseCallback(2, errorToastAction, submitArticleAction));
                        return;
                    }
                    CategoryAdapter categoryAdapter3 = postEditorSheet.categoryAdapter;
                    if (categoryAdapter3 != null) {
                        // Creation sends the category's numeric id as a string under category_id.
                        // The update instead sends the category slug under category.
                        int id = ((CategoryForum) categories.get(categoryAdapter3.selectedIndex)).getId();
                        ApiCalls apiCalls2 = ApiHolder.instance;
                        String cate = String.valueOf(id);
                        String str10 = postEditorSheet.draftTitle;
                        if (str10 == null) {
                            str10 = "";
                        }
                        String str11 = postEditorSheet.draftContent;
                        if (str11 != null) {
                            str7 = str11;
                        }
                        SubmitPostHandler submitPostHandler = new SubmitPostHandler(postEditorSheet);
                        ErrorToastAction errorToastAction2 = new ErrorToastAction(postEditorSheet, 2);
                        Intrinsics.checkNotNullParameter(cate, "category");
                        LinkedHashMap headers2 = new LinkedHashMap();
                        if (token.length() > 0) {
                            headers2.put("Authorization", token);
                        }
                        HashMap params2 = new HashMap();
                        params2.put("category_id", cate);
                        params2.put("title", str10);
                        params2.put("body", str7);
                        // language comes from the view model and is sent with both kinds of
                        // request.
                        params2.put("language", language);
                        // Each run that passes validation enqueues its own request, and nothing
                        // here blocks a repeat call while one is pending.
                        ApiCalls.getApi().createPost(headers2, params2).enqueue(new PostCallback(errorToastAction2, submitPostHandler));
                    }
                }
            }
        }
    }
}

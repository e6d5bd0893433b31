/*
 * Serves as a single click listener for several screens. The kind given at construction picks the
 * branch, and first and second carry the objects that branch casts and uses. Most branches pass a
 * task to DialogFactory.animateClick with 0.96f. The others call a callback directly, start a
 * bitmap scan, or forward the click to a wrapped listener. The caller must pass objects of the
 * exact types the chosen kind expects, or the casts throw ClassCastException when the view is
 * clicked.
 */
package forum2;

import android.graphics.Bitmap;
import android.view.View;

import app.cards.StringCallback;
import app.forum.FragmentHolder;
import app.forum.ScanResultFragment;
import app.forum.ScanResultFragment2;
import app.notebook.NetworkConnectivityChecker;
import app.ui.dialogs.DialogFactory;
import app.util.ConnectivityObserver;

import com.belmevex.faztaa.data.models.CommentData;
import com.belmevex.faztaa.data.models.ResponseAdsInhouse;
import com.belmevex.faztaa.data.models.TopUserData;
import com.belmevex.faztaa.domain.models.CategoryForum;
import com.belmevex.faztaa.domain.models.PostData;
import com.belmevex.faztaa.domain.models.Word;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 7 select a branch, and any other value falls to the default branch, which wraps
     * another listener.
     */
    public final int kind;
    /**
     * Usually the adapter, view holder or fragment that owns the click. For kind 0 it is the
     * category instead.
     */
    public final Object first;
    /**
     * The item the click acts on, or the wrapped listener in the default branch. Kind 0 reverses
     * the order and stores the adapter here.
     */
    public final Object second;

    public ClickDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.kind;
        Object obj2 = this.second;
        final Object obj = this.first;
        switch (i) {
            case 0:
                final CategoryForum category = (CategoryForum) obj;
                final CategoryAdapter2 this$0 = (CategoryAdapter2) obj2;
                Intrinsics.checkNotNullParameter(category, "$category");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The category and its adapter are handed to ViewActionTask of kind 0, which runs
                // through animateClick.
                DialogFactory.animateClick(v, new ViewActionTask(0, category, this$0), 0.96f);
                return;
            case 1:
                StringCallback.ViewHolder this$02 = (StringCallback.ViewHolder) obj;
                ResponseAdsInhouse.Ads.TopAndroid item = (ResponseAdsInhouse.Ads.TopAndroid) obj2;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // No animation here. The ad item goes straight to the holder's onNameChanged
                // function.
                this$02.onNameChanged.invoke(item);
                return;
            case 2:
                PostDetailAdapter this$03 = (PostDetailAdapter) obj;
                CommentData.ParentComment parentComment = (CommentData.ParentComment) obj2;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(parentComment, "$parentComment");
                DialogFactory.animateClick(v, new ShowAuthorAction(this$03, parentComment), 0.96f);
                return;
            case 3:
                SearchResultsAdapter this$04 = (SearchResultsAdapter) obj;
                PostData.Post post = (PostData.Post) obj2;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(post, "$post");
                DialogFactory.animateClick(v, new OpenPostAction(this$04, post), 0.96f);
                return;
            case 4:
                UserRankAdapter this$05 = (UserRankAdapter) obj;
                TopUserData.UserRank userRank = (TopUserData.UserRank) obj2;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter(userRank, "$userRank");
                DialogFactory.animateClick(v, new OpenTopUserProfileAction(this$05, userRank), 0.96f);
                return;
            case 5:
                int i2 = WordSearchAdapter.VIEW_TYPE;
                WordSearchAdapter this$06 = (WordSearchAdapter) obj;
                Word word = (Word) obj2;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter(word, "$word");
                FragmentHolder fragmentHolder = this$06.holder;
                // If the holder or its fragment's onResultCallback is null, the click does
                // nothing.
                if (fragmentHolder != null) {
                    String wordSearch = word.getWord();
                    Intrinsics.checkNotNullParameter(wordSearch, "wordSearch");
                    // The callback receives only the word's text, not the Word object.
                    Function1 function1 = fragmentHolder.fragment.onResultCallback;
                    if (function1 != null) {
                        function1.invoke(wordSearch);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                int i3 = ScanResultFragment2.DEFAULT_VALUE;
                ScanResultFragment2 this$07 = (ScanResultFragment2) obj;
                Intrinsics.checkNotNullParameter(this$07, "this$0");

                // networkConnectivity is a late-initialised property, so a click before it is set
                // throws UninitializedPropertyAccessException. The scan receives the bitmap
                // together with the network state at the moment of the click.
                ConnectivityObserver connectivityObserver = this$07.networkConnectivity;
                if (connectivityObserver != null) {
                    this$07.scanBitmap((Bitmap) obj2, ((NetworkConnectivityChecker)connectivityObserver).isNetworkAvailable());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("networkConnectivity");
                    throw null;
                }
                return;
            case 7:
                int i4 = ScanResultFragment.DEFAULT_VALUE;
                // Same handling as kind 6, applied to the other scan fragment type.
                ScanResultFragment this$08 = (ScanResultFragment) obj;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                ConnectivityObserver connectivityObserver2 = this$08.networkConnectivity;
                if (connectivityObserver2 != null) {
                    this$08.scanBitmap((Bitmap) obj2, ((NetworkConnectivityChecker) connectivityObserver2).isNetworkAvailable());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("networkConnectivity");
                    throw null;
                }
            default:
                // The wrapped listener runs first, and the guard's state is set to 1 only after it
                // returns. If it throws, the state stays unchanged.
                ClickGuardImpl this$09 = (ClickGuardImpl) obj;
                View.OnClickListener original = (View.OnClickListener) obj2;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                original.onClick(v);
                this$09.setState(1);
                return;
        }
    }
}

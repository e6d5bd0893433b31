/*
 * A task that opens a reply sheet for a search-result post and then calls the adapter's click
 * listener. The sheet is the adapter's shared ReplyPostBottomSheet, so each run overwrites its
 * post and replyText before showing it.
 */
package forum2;

import android.app.Activity;

import com.belmevex.faztaa.domain.models.PostData;

import app.ui.callbacks2.CommonUtilsKt;
import app.ui2.ReplyPostBottomSheet;
import tasks.Task2;

public final class OpenPostAction implements Task2 {

    public final PostData.Post post;

    public final SearchResultsAdapter adapter;

    public OpenPostAction(SearchResultsAdapter adapter, PostData.Post post2) {
        this.adapter = adapter;
        this.post = post2;
    }

    @Override
    public final void execute() {
        SearchResultsAdapter adapter = this.adapter;
        ReplyPostBottomSheet sheetReplyPost = adapter.diffHelper;
        // When F() is true nothing happens at all, and the click listener is not called either.
        if (!sheetReplyPost.F()) {
            Activity findActivity = CommonUtilsKt.findActivity(adapter.context);
            // The sheet is shown only when the context resolves to an i.m_2 activity. Otherwise
            // that step is skipped, but the click listener still runs.
            if (findActivity != null && (findActivity instanceof i.m_2)) {
                r5.x0_2 supportFragmentManager = ((i.m_2) findActivity).H();
                xo.c_2.f(supportFragmentManager, "getSupportFragmentManager(...)");
                PostData.Post post = this.post;
                xo.c_2.g(post, "post");
                sheetReplyPost.post = post;
                sheetReplyPost.replyText = post.getSlug();
                try {
                    // An IllegalStateException from m0 is caught and ignored, so a failed show
                    // does not crash, and the listener below still runs.
                    sheetReplyPost.m0(supportFragmentManager, sheetReplyPost.O0);
                } catch (IllegalStateException unused) {
                }
            }
            adapter.clickListener.invoke();
        }
    }
}

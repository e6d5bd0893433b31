/*
 * A task that shows the author sheet for a comment's author through the adapter's sortHelper. The
 * adapter's context must resolve to an i.m_2 activity, whose fragment manager from H() hosts the
 * sheet.
 */
package forum2;

import android.app.Activity;
import android.content.Context;

import com.belmevex.faztaa.data.models.CommentData;
import com.belmevex.faztaa.domain.models.PostData;

import app.ui.callbacks2.CommonUtilsKt;
import tasks.Task2;

public final class ShowAuthorAction2 implements Task2 {

    public final PostDetailAdapter adapter;
    public final CommentData.Comment comment;

    public ShowAuthorAction2(PostDetailAdapter adapter, CommentData.Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public final void execute() {
        PostDetailAdapter adapter = this.adapter;
        Context adapterContext = adapter.context;
        Activity activity = CommonUtilsKt.findActivity(adapterContext);
        // A context with no activity, or with an activity of another type, ends the action without
        // showing anything.
        if (activity != null && (activity instanceof i.m_2)) {
            r5.x0_2 supportFragmentManager = ((i.m_2) activity).H();
            xo.c_2.f(supportFragmentManager, "getSupportFragmentManager(...)");
            PostData.Author author = comment.getAuthor();
            // The author is read from the comment when the task runs, not when it is created.
            adapter.sortHelper.showAuthorSheet(supportFragmentManager, author);
        }
    }
}

/*
 * Opens the profile of the PostDetailAdapter's post author when run as a Task. It passes what the
 * host activity's H() returns, together with the author, to the adapter's
 * sortHelper.showAuthorProfile.
 */
package forum2;

import android.app.Activity;
import android.content.Context;

import com.belmevex.faztaa.domain.models.PostData;

import tasks.Task;
import app.ui.callbacks2.CommonUtilsKt;

public final class OpenPostAuthorAction2 implements Task {

    public final PostDetailAdapter adapter;

    public OpenPostAuthorAction2(PostDetailAdapter postDetailAdapter) {
        this.adapter = postDetailAdapter;
    }

    @Override
    public final void execute() {
        PostDetailAdapter postDetailAdapter = this.adapter;
        Context context = postDetailAdapter.context;
        Activity activityFindActivity = CommonUtilsKt.findActivity(context);
        // Nothing happens unless the adapter's context resolves to an activity that is an i.m_2;
        // both null and other activity types end here.
        if (activityFindActivity == null || !(activityFindActivity instanceof i.m_2)) {
            return;
        }
        r5.x0_2 supportFragmentManager = ((i.m_2) activityFindActivity).H();
        xo.c_2.f(supportFragmentManager, "getSupportFragmentManager(...)");
        PostData.Author author = postDetailAdapter.post.getAuthor();
        postDetailAdapter.sortHelper.showAuthorProfile(supportFragmentManager, author);
    }
}

/*
 * Opens a profile for one ranking entry. It copies the UserRank's username, id, premium flag,
 * premium expiry and image into a new PostData.Author, then passes that author and what the host
 * activity's H() returns to the UserRankAdapter's profileHelper.showAuthorProfile.
 */
package forum2;

import android.app.Activity;
import android.content.Context;

import com.belmevex.faztaa.data.models.TopUserData;
import com.belmevex.faztaa.domain.models.PostData;

import tasks.Task;
import app.ui.callbacks2.CommonUtilsKt;

public final class OpenTopUserProfileAction implements Task {

    public final UserRankAdapter adapter;

    public final TopUserData.UserRank userRank;

    public OpenTopUserProfileAction(UserRankAdapter userRankAdapter, TopUserData.UserRank userRank) {
        this.adapter = userRankAdapter;
        this.userRank = userRank;
    }

    @Override
    public final void execute() {
        // Only these five fields are copied; every other Author field keeps the value a new Author
        // starts with.
        PostData.Author author = new PostData.Author();
        TopUserData.UserRank userRank = this.userRank;
        author.setUsername(userRank.getUsername());
        author.setId(userRank.getUserId());
        author.setPremium(userRank.isPremium());
        author.setPremiumExpired(userRank.getPremiumExpired());
        author.setImage(userRank.getImage());
        UserRankAdapter userRankAdapter = this.adapter;
        Context context = userRankAdapter.context;
        Activity activityFindActivity = CommonUtilsKt.findActivity(context);
        // The Author is built before this check, so when the context does not resolve to an i.m_2
        // activity it is simply dropped.
        if (activityFindActivity == null || !(activityFindActivity instanceof i.m_2)) {
            return;
        }
        r5.x0_2 supportFragmentManager = ((i.m_2) activityFindActivity).H();
        xo.c_2.f(supportFragmentManager, "getSupportFragmentManager(...)");
        userRankAdapter.profileHelper.showAuthorProfile(supportFragmentManager, author);
    }
}

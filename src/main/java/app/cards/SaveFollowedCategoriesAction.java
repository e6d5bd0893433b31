/*
 * Dialog confirm action that collects category ids from the adapter's forum list and saves them as
 * a JSON array in preferences under followed_category_data. It then passes the same list to
 * onSelected and dismisses the dialog.
 */
package app.cards;

import com.belmevex.faztaa.domain.models.CategoryForum;
import com.google.gson.Gson;

import java.util.ArrayList;

import forum2.CategoryAdapter2;
import app.media.AppPreferences;
import kotlin.jvm.functions.Function1;

public final class SaveFollowedCategoriesAction implements z9.d_2 {

    public final Function1 onSelected;
    public final CategoryAdapter2 state;
    public final i.j_2 dialog;

    public SaveFollowedCategoriesAction(Function1 onSelected, CategoryAdapter2 state, i.j_2 dialog) {
        this.onSelected = onSelected;
        this.state = state;
        this.dialog = dialog;
    }

    @Override
    public final void execute() {
        CategoryAdapter2 categoryAdapter2 = this.state;
        categoryAdapter2.getClass();
        ArrayList arraylist = new ArrayList();
        ArrayList arraylist1 = categoryAdapter2.forums;
        // When logged in, it keeps the ids whose followed flag differs from filteredForums at the
        // same index, so filteredForums must be at least as long as forums. Example: followed
        // flags [true,false] against [true,true], with ids [3,5], yield [5].
        if (categoryAdapter2.isLoggedIn) {
            int j = arraylist1.size();
            for (int i = 0; i < j; i++) {
                if ((((CategoryForum) arraylist1.get(i)).getFollowed()) != (((CategoryForum) categoryAdapter2.filteredForums.get(i)).getFollowed())) {
                    arraylist.add(Integer.valueOf(((CategoryForum) arraylist1.get(i)).getId()));
                }
            }

        } else {
            // When logged out, it keeps every followed id, so the same data yields [3].
            int k = arraylist1.size();
            for (int l = 0; l < k; l++) {
                if (((CategoryForum) arraylist1.get(l)).getFollowed()) {
                    arraylist.add(Integer.valueOf(((CategoryForum) arraylist1.get(l)).getId()));
                }
            }

        }
        AppPreferences appPreferences = categoryAdapter2.userStore;
        appPreferences.getClass();
        // apply() writes asynchronously, and onSelected runs without waiting for the write to
        // finish.
        appPreferences.prefs.edit().putString("followed_category_data", (new Gson()).toJson(arraylist)).apply();
        onSelected.invoke(arraylist);
        dialog.dismiss();
    }
}

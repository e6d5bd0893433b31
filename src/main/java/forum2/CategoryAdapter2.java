/*
 * Lists forum categories in a RecyclerView as one text row each, styled by whether the category is
 * followed. The constructor reads the stored user profile once to set the logged-in flag, and it
 * copies the stored followed-category ids into followedForums. Binding reads only the forums list.
 * Each row's click goes to a ClickDispatcher that is given the category and this adapter.
 */
package forum2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.CategoryForum;
import com.belmevex.faztaa.domain.models.UserProfile;

import java.util.ArrayList;

import app.media.AppPreferences;

public final class CategoryAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList filteredForums;
    public final ArrayList followedForums;
    public final ArrayList forums;
    public final boolean isLoggedIn;
    public final AppPreferences userStore;

    public CategoryAdapter2(Activity activity) {
        this.context = activity;
        this.userStore = new AppPreferences(activity);
        this.forums = new ArrayList();
        this.filteredForums = new ArrayList();
        this.followedForums = new ArrayList();
        UserProfile profile = this.userStore.getUserProfile();
        String token = profile != null ? profile.getToken() : null;
        // The flag is true only when a profile exists and its token is neither null nor empty, so
        // a missing profile counts as logged out. It is set once here, so this instance does not
        // see a later login.
        this.isLoggedIn = !(token == null || token.length() == 0);
        this.followedForums.addAll(this.userStore.getFollowedCategoryIds());
    }

    @Override
    public final int getItemCount() {
        // The row count comes only from forums, so filling filteredForums does not add rows.
        return this.forums.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ToolCategoryViewHolder toolCategoryViewHolder = (ToolCategoryViewHolder) viewHolder;
        int absoluteAdapterPosition = toolCategoryViewHolder.d();
        // The category is looked up by the holder's d() value, not by the position argument.
        Object obj = this.forums.get(absoluteAdapterPosition);
        xo.c_2.f(obj, "get(...)");
        CategoryForum category = (CategoryForum) obj;
        toolCategoryViewHolder.categoryText.setText(category.getName());
        boolean followed = category.getFollowed();
        TextView categoryText = toolCategoryViewHolder.categoryText;
        // The activated state and the text colour both follow getFollowed(). Followed categories
        // get black text and the others get gray.
        categoryText.setActivated(followed);
        categoryText.setTextColor(s4.i_2.b(this.context, category.getFollowed() ? R.color.colorTextBlack : R.color.colorTextGray));
        // A new listener is attached on every bind, so a recycled row does not keep the previous
        // category's handler.
        categoryText.setOnClickListener(new ClickDispatcher(0, category, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        xo.c_2.g(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_choose_category_forum, viewGroup, false);
        xo.c_2.f(inflate, "inflate(...)");
        return new ToolCategoryViewHolder(inflate);
    }
}

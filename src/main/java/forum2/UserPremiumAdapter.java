/*
 * Builds a fixed three-row premium screen in which the view type equals the position. Row 0 uses
 * item_user_premium, row 1 item_feature_premium and row 2 item_user_review_premium. Only row 0
 * binds data, handing a PremiumUsersLoader for its holder and premiumData, plus the adapter's
 * scope, to qe.s7_2.i.
 */
package forum2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.UserPremiumData;

public final class UserPremiumAdapter extends androidx.recyclerview.widget.e0_2 {

    public final Context context;

    public final aq.x_2 scope;

    public final int itemCount = 3;
    public final int featureViewType = 1;
    /**
     * Null until set from outside. A bind made while it is null does nothing and leaves the
     * holder's flag unset, so a later bind can still start loading.
     */
    public UserPremiumData premiumData;

    public UserPremiumAdapter(Context context, fq.d_2 coroutineScope) {
        xo.c_2.g(coroutineScope, "scope");
        this.context = context;
        this.scope = coroutineScope;
    }

    @Override // androidx.recyclerview.widget.e0_2
    public final int a() {
        return this.itemCount;
    }

    @Override // androidx.recyclerview.widget.e0_2
    public final int c(int position) {
        return position;
    }

    @Override // androidx.recyclerview.widget.e0_2
    public final void e(androidx.recyclerview.widget.d1_2 holder, int position) {
        if (holder instanceof UserPremiumViewHolder) {
            UserPremiumViewHolder userPremiumViewHolder = (UserPremiumViewHolder) holder;
            UserPremiumData userPremiumData = this.premiumData;
            if (userPremiumData == null) {
                return;
            }
            // The flag is checked and set before launching, so rebinding the same holder never
            // starts a second loader; an empty users list starts none.
            if (userPremiumViewHolder.usersRequested || userPremiumData.getUsers().isEmpty()) {
                return;
            }
            userPremiumViewHolder.usersRequested = true;
            qe.s7_2.i(userPremiumViewHolder.adapter.scope, null, 0, new PremiumUsersLoader(userPremiumViewHolder, userPremiumData, null), 3);
        }
    }

    @Override // androidx.recyclerview.widget.e0_2
    public final androidx.recyclerview.widget.d1_2 f(RecyclerView parent, int viewType) {
        androidx.recyclerview.widget.d1_2 viewHolder;
        xo.c_2.g(parent, "parent");
        if (viewType == 0) {
            viewHolder = new UserPremiumViewHolder(this, inflateItem(parent, R.layout.item_user_premium));
        } else {
            // Any view type other than 0 and 1 gets the review layout, through the two-argument
            // PremiumItemViewHolder constructor.
            viewHolder = viewType == this.featureViewType ? new PremiumItemViewHolder(inflateItem(parent, R.layout.item_feature_premium)) : new PremiumItemViewHolder(this, inflateItem(parent, R.layout.item_user_review_premium));
        }
        return viewHolder;
    }

    public final View inflateItem(RecyclerView recyclerView, int layoutId) {
        View viewInflate = LayoutInflater.from(this.context).inflate(layoutId, recyclerView, false);
        xo.c_2.f(viewInflate, "inflate(...)");
        return viewInflate;
    }
}

/*
 * RecyclerView adapter for a ranking list that binds each TopUserData.UserRank from its own list
 * into a TopUserViewHolder. Each row shows a one-based place number, the rank value, the username
 * and a Glide-loaded avatar, with the round launcher icon passed into the image request.
 */
package forum2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.belmevex.faztaa.R;
import com.belmevex.faztaa.data.models.TopUserData;

import java.util.ArrayList;

import app.ui2.UserPostSheet;

public final class UserRankAdapter extends RecyclerView.Adapter<TopUserViewHolder> {

    public final Context context;
    /**
     * Starts empty. getItemCount returns its size, so rows appear only once entries are added.
     */
    public final ArrayList<TopUserData.UserRank> ranks = new ArrayList<>();
    public final UserPostSheet imageLoader = new UserPostSheet();

    public UserRankAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return ranks.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TopUserViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The bound index comes from holder.d() rather than the parameter. That value drives the
        // lookup, the place number and the divider.
        position = holder.d();
        var item = ranks.get(position);

        RequestManager requestManager = Glide.with(this.context);
        String image = item.getImage();
        requestManager.asDrawable().load(image).k(R.mipmap.ic_launcher_round).e(R.mipmap.ic_launcher_round).u()
                .into(holder.avatar);

        // Place numbers are one-based, so index 0 shows "1".
        String position_ = String.valueOf(position + 1);
        holder.positionView.setText(position_);

        String point_ = String.valueOf(item.getRank());
        holder.pointView.setText(point_);

        String username_ = item.getUsername();
        holder.usernameView.setText(username_);

        // The divider is hidden under the last row: with 10 ranks, index 9 hides it.
        int n = position == ranks.size() - 1 ? View.INVISIBLE : View.VISIBLE;
        holder.divider.setVisibility(n);

        holder.itemView.setOnClickListener(new ClickDispatcher(4, this, item));

        // The crown shows only when isPremium() returns exactly 1; any other value hides it.
        n = item.isPremium() != 1 ? View.INVISIBLE : View.VISIBLE;
        holder.crown.setVisibility(n);
    }

    @NonNull
    @Override
    public TopUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_top_user, parent, false);
        return new TopUserViewHolder(view);
    }
}

/*
 * Header row that titles the user-rating section with a string from the outer UserPremiumAdapter's
 * context. It fills its nested list with a new UserRatingAdapter laid out horizontally.
 */
package forum2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;

public final class UserRatingHeaderHolder extends RecyclerView.ViewHolder {
    public UserRatingHeaderHolder(UserPremiumAdapter adapter, View view) {
        super(view);
        TextView tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
        RecyclerView rvUserRating = (RecyclerView) itemView.findViewById(R.id.rvUserRating);

        tvTitle.setText(adapter.context.getString(R.string.user_rating));
        // Each constructed holder gets its own adapter, seeded again with the same fixed ratings.
        rvUserRating.setAdapter(new UserRatingAdapter(rvUserRating.getContext()));
        rvUserRating.setLayoutManager(new LinearLayoutManager(rvUserRating.getContext(), RecyclerView.HORIZONTAL,
                false));
    }
}

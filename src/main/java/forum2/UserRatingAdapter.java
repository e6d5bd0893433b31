/*
 * Adapter for a list of fixed user ratings. The constructor seeds five entries through
 * addUserRating, which appends one value to each of four parallel lists, so index i in names,
 * comments, avatars and flags describes the same rating. Binding reads all four lists at the
 * holder's index and casts the holder to UserRatingViewHolder, the only type onCreateViewHolder
 * returns.
 */
package forum2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;

import java.util.ArrayList;

public final class UserRatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * These lists stay the same length only through addUserRating. Adding to one directly would
     * leave rows with mismatched or missing data.
     */
    public final ArrayList<String> names = new ArrayList<>();
    public final ArrayList<String> comments = new ArrayList<>();
    public final ArrayList<Integer> flags = new ArrayList<>();
    public final ArrayList<Integer> avatars = new ArrayList<>();

    public UserRatingAdapter(Context context) {
        this.context = context;

        addUserRating(R.drawable.user_cmt_3, "Tran Mai", R.drawable.ic_flag_vietnam,
                "App qu\u00e1 tuy\u1ec7t v\u1eddi, giao di\u1ec7n \u0111\u1eb9p, m\u01b0\u1ee3t, d\u1ec5 s\u1eed d\u1ee5ng, nhi\u00ea\u00f9 t\u00ednh n\u0103ng. Tuy\u1ec7t!");
        addUserRating(R.drawable.user_cmt_4, "Le Quynh", R.drawable.ic_flag_vietnam,
                "T\u1eeb \u0111i\u1ec3n s\u1eed d\u1ee5ng r\u1ea5t t\u1ed1t, r\u1ea5t thu\u1eadn ti\u1ec7n, kh\u00f4ng c\u1ea7n chuy\u1ec3n \u0111\u1ed5i \u0110\u1ee9c-Vi\u1ec7t hay Vi\u1ec7t-\u0110\u1ee9c. Ph\u1ea7n d\u1ecbch r\u1ea5t t\u1ed1t. R\u1ea5t tuy\u1ec7t!");
        addUserRating(R.drawable.user_cmt_1, "Peter Hall", R.drawable.ic_flag_english,
                "German dictionary is very awesome app easy to find any word i love it this app i recommend you Download this app");
        addUserRating(R.drawable.user_cmt_2, "Omar", R.drawable.ic_flag_english,
                "Its really good dictionary app for English translation. Very easy to learn new languages");
        addUserRating(R.drawable.user_cmt_5, "Lin Fang", R.drawable.ic_flag_germany,
                "\u7279\u522b\u597d\u7684APP");
    }

    @Override
    public int getItemCount() {
        // The row count comes from names alone, and it matches the other lists only because all
        // four grow together.
        return names.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        var rating = (UserRatingViewHolder) holder;
        // The index comes from holder.d() rather than the position parameter.
        position = holder.d();
        var item = names.get(position);
        rating.usernameView.setText(item);

        item = comments.get(position);
        rating.commentView.setText(item);

        var avatar = avatars.get(position);
        rating.avatarView.setImageResource(avatar);

        var flag = flags.get(position);
        rating.flagView.setImageResource(flag);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        var view = LayoutInflater.from(context).inflate(R.layout.item_user_rating, parent, false);
        return new UserRatingViewHolder(view);
    }

    /**
     * Appends to all four lists in the same call, which keeps their indexes aligned.
     */
    public final void addUserRating(int avatar, String username, int flag, String comment) {
        names.add(username);
        comments.add(comment);
        avatars.add(avatar);
        flags.add(flag);
    }
}

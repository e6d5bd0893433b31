/*
 * Holds the views of the premium-users row: two sets of info layout, avatar and username, plus a
 * rank text. It also keeps a flag that UserPremiumAdapter sets once it has launched the loader for
 * this holder.
 */
package forum2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmevex.faztaa.R;

public final class UserPremiumViewHolder extends androidx.recyclerview.widget.d1_2 {

    /**
     * The adapter reference lets the bind code reach the adapter's scope through the holder.
     */
    public final UserPremiumAdapter adapter;

    public final ConstraintLayout infoLayout1;

    public final ConstraintLayout infoLayout2;

    public final ImageView avatar1;

    public final ImageView avatar2;

    public final TextView username1;

    public final TextView username2;

    public final TextView rankView;

    /**
     * Starts false for each new holder and is not reset by this class or UserPremiumAdapter, so
     * each holder instance launches at most one loader.
     */
    public boolean usersRequested;

    public UserPremiumViewHolder(UserPremiumAdapter userPremiumAdapter, View view) {
        super(view);
        this.adapter = userPremiumAdapter;
        this.infoLayout1 = (ConstraintLayout) view.findViewById(R.id.constraintInformation1);
        this.infoLayout2 = (ConstraintLayout) view.findViewById(R.id.constraintInformation2);
        this.avatar1 = (ImageView) view.findViewById(R.id.imgAvatar1);
        this.avatar2 = (ImageView) view.findViewById(R.id.imgAvatar2);
        this.username1 = (TextView) view.findViewById(R.id.tvUsername1);
        this.username2 = (TextView) view.findViewById(R.id.tvUsername2);
        this.rankView = (TextView) view.findViewById(R.id.tvRank);
    }
}

/*
 * Holds the name, comment, avatar and flag views of one rating card, looked up once so
 * UserRatingAdapter can bind them by position.
 */
package forum2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class UserRatingViewHolder extends RecyclerView.ViewHolder {
    public final TextView usernameView;
    public final TextView commentView;
    public final ShapeableImageView avatarView;
    public final AppCompatImageView flagView;

    /**
     * The layout must define these four ids with matching view types. A missing id leaves its
     * field null, and binding then fails.
     */
    public UserRatingViewHolder(@NonNull View itemView) {
        super(itemView);
        usernameView = itemView.findViewById(R.id.tvUsername);
        commentView = itemView.findViewById(R.id.tvComment);
        avatarView = itemView.findViewById(R.id.imgAvatar);
        flagView = itemView.findViewById(R.id.imgFlag);
    }
}

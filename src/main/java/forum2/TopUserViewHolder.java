/*
 * Caches the six views of a ranking row (position, avatar, points, username, divider and crown),
 * looked up once by id when the holder is made.
 */
package forum2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.belmevex.faztaa.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class TopUserViewHolder extends androidx.recyclerview.widget.d1_2 {

    public final TextView positionView;

    public final ShapeableImageView avatar;

    public final TextView pointView;

    public final TextView usernameView;

    public final View divider;

    public final AppCompatImageView crown;

    public TopUserViewHolder(View view) {
        super(view);
        // The lookups are not checked. An id missing from the layout leaves its field null, and a
        // wrong view type throws ClassCastException here.
        this.positionView = (TextView) view.findViewById(R.id.tvPosition);
        this.avatar = (ShapeableImageView) view.findViewById(R.id.imgAvatar);
        this.pointView = (TextView) view.findViewById(R.id.tvPoint);
        this.usernameView = (TextView) view.findViewById(R.id.tvUsername);
        this.divider = view.findViewById(R.id.viewDivider);
        this.crown = (AppCompatImageView) view.findViewById(R.id.imgCrown);
    }
}

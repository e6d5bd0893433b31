/*
 * View holder that caches a row's avatar, name, content, like, crown, VIP, comment and time views
 * once at creation. It also turns on link handling and selection for the content text.
 */
package forum2;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PostViewHolder extends RecyclerView.ViewHolder {
    public final ShapeableImageView avatar;
    public final TextView commentContent;
    public final TextView commentCount;
    public final TextView commentInfo;
    public final LinearLayout commentLayout;
    public final AppCompatImageView crownIcon;
    /**
     * Per-holder flag, false on creation; nothing in this class reads or writes it.
     */
    public boolean isExpandedState;
    public final TextView likeCount;
    public final AppCompatImageView likeIcon;
    public final LinearLayout likeLayout;
    public final AppCompatImageView moreButton;
    public final TextView timeText;
    public final TextView username;
    public final TextView vipText;

    public PostViewHolder(View view) {
        super(view);
        // Uses the same ids as CommentViewHolder but has no tvShowCommentChild lookup. A missing
        // id leaves its field null, since the casts do not check for it.
        this.avatar = (ShapeableImageView) view.findViewById(R.id.imgAvatar);
        this.username = (TextView) view.findViewById(R.id.tvUsername);
        this.commentInfo = (TextView) view.findViewById(R.id.tvCommentInfo);
        this.commentContent = (TextView) view.findViewById(R.id.tvCommentContent);
        this.moreButton = (AppCompatImageView) view.findViewById(R.id.imgMore);
        this.likeLayout = (LinearLayout) view.findViewById(R.id.lnLike);
        this.likeIcon = (AppCompatImageView) view.findViewById(R.id.imgLike);
        this.likeCount = (TextView) view.findViewById(R.id.tvLikeCount);
        this.crownIcon = (AppCompatImageView) view.findViewById(R.id.imgCrown);
        this.vipText = (TextView) view.findViewById(R.id.tvVIP);
        this.commentLayout = (LinearLayout) view.findViewById(R.id.lnComment);
        this.timeText = (TextView) view.findViewById(R.id.tv_infor_time);
        this.commentCount = (TextView) view.findViewById(R.id.tvCommentCount);
        // Set once here, so rebinding a recycled holder keeps link taps and selection without
        // setting them again.
        this.commentContent.setMovementMethod(LinkMovementMethod.getInstance());
        this.commentContent.setTextIsSelectable(true);
    }
}

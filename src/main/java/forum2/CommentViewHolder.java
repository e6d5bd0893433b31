/*
 * View holder for a comment row that caches every child view once, so binding does not repeat
 * findViewById. It also sets up the comment text so links in it respond to taps and the text can
 * be selected.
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

public final class CommentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Mutable per-holder flag, false on creation; nothing in this class reads or writes it.
     */
    public boolean isExpandedState;
    public final ShapeableImageView avatar;
    public final TextView commentContent;
    public final TextView commentCount;
    public final TextView commentInfo;
    public final LinearLayout commentLayout;
    public final TextView commentReplyText;
    public final AppCompatImageView crownIcon;
    public final TextView inforTime;
    public final AppCompatImageView likeIcon;
    public final TextView likeText;
    public final LinearLayout linearLikeComment;
    public final AppCompatImageView moreIcon;
    public final TextView username;
    public final TextView vipText;

    public CommentViewHolder(View view) {
        super(view);
        // The casts do not check for null. If the layout lacks an id, findViewById returns null
        // and that field stays null until it is used.
        this.avatar = (ShapeableImageView) view.findViewById(R.id.imgAvatar);
        this.username = (TextView) view.findViewById(R.id.tvUsername);
        this.commentInfo = (TextView) view.findViewById(R.id.tvCommentInfo);
        this.commentContent = (TextView) view.findViewById(R.id.tvCommentContent);
        this.moreIcon = (AppCompatImageView) view.findViewById(R.id.imgMore);
        this.linearLikeComment = (LinearLayout) view.findViewById(R.id.lnLike);
        this.commentLayout = (LinearLayout) view.findViewById(R.id.lnComment);
        this.likeIcon = (AppCompatImageView) view.findViewById(R.id.imgLike);
        this.inforTime = (TextView) view.findViewById(R.id.tv_infor_time);
        this.likeText = (TextView) view.findViewById(R.id.tvLikeCount);
        this.commentCount = (TextView) view.findViewById(R.id.tvCommentCount);
        this.crownIcon = (AppCompatImageView) view.findViewById(R.id.imgCrown);
        this.vipText = (TextView) view.findViewById(R.id.tvVIP);
        this.commentReplyText = (TextView) view.findViewById(R.id.tvShowCommentChild);
        // Link handling and text selection are set once here, not at bind time, so every reuse of
        // this holder keeps them.
        this.commentContent.setMovementMethod(LinkMovementMethod.getInstance());
        this.commentContent.setTextIsSelectable(true);
    }
}

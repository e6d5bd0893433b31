/*
 * Holds the views of a post header row, looked up once by id in the constructor so that binding
 * code can set text, images and click handlers without searching the layout again. It also makes
 * the content text both selectable and responsive to link taps.
 */
package forum2;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;

/**
 * Every field is final and set only in the constructor, so a layout that lacks one of these ids
 * leaves the matching field null.
 */
public final class PostHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView postNameView;
    public final TextView usernameView;
    public final TextView postInformationView;
    public final TextView contentView;
    public final TextView showMoreView;
    public final AppCompatImageView likeImage;
    public final AppCompatImageView followImage;
    public final TextView likeCountView;
    public final TextView commentCountView;
    public final TextView followCountView;
    public final LinearLayout likeLayout;
    public final LinearLayout commentLayout;
    public final LinearLayout followLayout;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView moreImage;
    public final AppCompatImageView crownImage;
    public final TextView categoryView;
    public final TextView vipView;
    public final TextView timeView;
    public final ConstraintLayout rootLayout;

    /**
     * itemView must be inflated from a layout containing these ids with matching view types,
     * because each assignment implicitly casts the result of findViewById.
     */
    public PostHeaderViewHolder(@NonNull View itemView) {
        super(itemView);

        postNameView = itemView.findViewById(R.id.tvPostName);
        usernameView = itemView.findViewById(R.id.tvUsername);
        postInformationView = itemView.findViewById(R.id.tvPostInformation);
        contentView = itemView.findViewById(R.id.tvContent);
        showMoreView = itemView.findViewById(R.id.tvShowMore);
        likeImage = itemView.findViewById(R.id.imgLike);
        followImage = itemView.findViewById(R.id.imgFollow);
        likeCountView = itemView.findViewById(R.id.tvLikeCount);
        commentCountView = itemView.findViewById(R.id.tvCommentCount);
        followCountView = itemView.findViewById(R.id.tvFollowCount);
        likeLayout = itemView.findViewById(R.id.lnLike);
        commentLayout = itemView.findViewById(R.id.lnComment);
        followLayout = itemView.findViewById(R.id.lnFollow);
        avatarImage = itemView.findViewById(R.id.imgAvatar);
        moreImage = itemView.findViewById(R.id.imgMore);
        crownImage = itemView.findViewById(R.id.imgCrown);
        categoryView = itemView.findViewById(R.id.tvCategory);
        vipView = itemView.findViewById(R.id.tvVIP);
        timeView = itemView.findViewById(R.id.tv_infor_time);
        rootLayout = itemView.findViewById(R.id.root);

        // Lets readers long-press to select and copy text from the post body. contentView must be
        // non-null here, or construction throws.
        contentView.setTextIsSelectable(true);
        // The link movement method is set after selection, which would replace it, so that
        // clickable spans in the content respond to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

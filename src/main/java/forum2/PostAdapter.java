/*
 * Feeds a forum post list into a RecyclerView, where a null entry in items stands for a load-more
 * row. getItemViewType maps null to itemType 1, which gets the load-more layout, and any other
 * item to 0, which gets the post layout. Binding fills every view of a post row from the post and
 * its author, picks colours from darkMode, and attaches HolderEventListener,
 * PostHolderClickListener and PostMenuClickListener to the tappable parts. addLoadMoreItem appends
 * the null marker, addItems removes a trailing one before appending, and setItems replaces
 * everything. Each change to items or darkMode is followed by a notify call.
 */
package forum2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.PostData;

import java.util.ArrayList;
import java.util.List;

import app.history.HistoryDatabaseHelper;
import app.media.AppPreferences;
import app.ui.callbacks2.CommonUtilsKt;
import app.ui2.PostEditorSheet;
import app.ui2.ReplyPostBottomSheet;
import app.ui2.UserPostSheet;

public final class PostAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final UserPostSheet diffHelper;
    public final HistoryDatabaseHelper historyHelper;
    public ArrayList items;
    /**
     * The fixed view type for the null load-more marker. Post rows use 0.
     */
    public final int itemType = 1;
    public final AppPreferences imageWorker;
    public final PostEditorSheet mediaLoader;
    public final r5.w0_2 fragmentManager;
    public PopupWindow popupWindow;
    public boolean darkMode;

    /**
     * The callback is wrapped in a PostEditorCallback together with the context and handed to a
     * new PostEditorSheet. Each adapter creates its own set of helpers here.
     */
    public PostAdapter(Context context, r5.w0_2 fragmentManager, qp.a_2 postInteractionCallback) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.diffHelper = new UserPostSheet();
        this.historyHelper = new HistoryDatabaseHelper(context);
        this.imageWorker = new AppPreferences(context);
        this.mediaLoader = new PostEditorSheet(
                new PostEditorCallback(context, postInteractionCallback)
        );
        this.items = new ArrayList();
    }

    /**
     * Builds a new ReplyPostBottomSheet on every call, linked to this adapter through
     * PostDialogListener. It fills in the post and replyText and shows the sheet with the
     * adapter's fragment manager.
     */
    public static final void openPostDialog(PostAdapter adapter, PostData.Post post) {
        ReplyPostBottomSheet sheetReplyPost = new ReplyPostBottomSheet(new PostDialogListener(adapter));
        // When F() is true, the sheet is neither filled in nor shown.
        if (!sheetReplyPost.F()) {
            r5.w0_2 supportFragmentManager = adapter.fragmentManager;
            xo.c_2.g(supportFragmentManager, "fm");
            xo.c_2.g(post, "post");
            sheetReplyPost.post = post;
            sheetReplyPost.replyText = post.getSlug();
            try {
                // An IllegalStateException from m0 is ignored, so a failed show does not reach the
                // caller.
                sheetReplyPost.m0(supportFragmentManager, sheetReplyPost.O0);
            } catch (IllegalStateException unused) {
            }
        }
    }

    public void addItems(List data) {
        xo.c_2.g(data, "data");
        // drop the trailing load-more placeholder
        if (!this.items.isEmpty() && ep.s_2.Q(this.items) == null) {
            ArrayList arrayList = this.items;
            // The last index is always the one removed. For example, [p1, p2, null] plus data [p3]
            // ends as [p1, p2, p3].
            arrayList.remove(arrayList.size() - 1);
        }
        this.items.addAll(data);
        // A full refresh is used because both a removal and an append may have happened.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Null entries are the load-more marker and get itemType. Every other item is a post row
        // of type 0.
        Object obj = this.items.get(position);
        if (obj == null) {
            return this.itemType;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The item index comes from the holder's d(), not from the position argument. The same
        // index is passed to PostMenuClickListener below.
        int absoluteAdapterPosition = viewHolder.d();
        // Load-more holders are skipped and nothing is bound on them.
        if (viewHolder instanceof PostHeaderViewHolder) {
            Object itemAtAdapterPosition = this.items.get(absoluteAdapterPosition);
            PostData.Post post = (PostData.Post) itemAtAdapterPosition;
            // A null item ends binding without touching the holder.
            if (post == null) {
                return;
            }
            PostData.Post post2 = post;
            // The trimmed body is written back into the post, so the stored post changes each time
            // it is bound.
            post2.setBody(CommonUtilsKt.trimHtmlBreaks(post2.getBody()));
            // HolderEventListener modes 0 to 3 separate the card, background, avatar and username
            // taps. All four get the same post and adapter.
            HolderEventListener listener = new HolderEventListener(0, post2, this);
            Context context = this.context;

            PostHeaderViewHolder postHeaderViewHolder = (PostHeaderViewHolder) viewHolder;
            postHeaderViewHolder.cardLayout.setOnClickListener(listener);
            
            View view = postHeaderViewHolder.backgroundView;
            int backgroundColorResId = this.darkMode ? R.color.mColorBlack3 : R.color.mColorWhite;
            int colorHome = s4.i_2.b(context, backgroundColorResId);
            // The row background is mColorBlack3 in dark mode and mColorWhite otherwise.
            view.setBackgroundColor(colorHome);
            view.setOnClickListener(new HolderEventListener(1, post2, this));
            
            TextView textView = postHeaderViewHolder.titleText;
            textView.setText(post2.getTitle());
            int colorTitle = this.darkMode ? R.color.mColorWhite : R.color.mColorBlack;
            textView.setTextColor(s4.i_2.b(context, colorTitle));

            String image = post2.getAuthor().getImage();
            // A null or empty image URL shows the launcher icon directly instead of starting a
            // Glide load.
            boolean isImageEmpty = image == null || image.length() == 0;
            AppCompatImageView avatarImage = postHeaderViewHolder.avatarImage;
            if (!isImageEmpty) {
                RequestManager with = Glide.with(context);
                String authorImage = post2.getAuthor().getImage();
                // The request is built directly on Drawable.class from the RequestManager's glide
                // and context. k and e are each given the launcher icon, and u is applied before
                // the result is loaded into the avatar.
                RequestBuilder load = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) new RequestBuilder(with.glide,
                        with, Drawable.class, with.context).load(authorImage)
                        .k(R.mipmap.ic_launcher_round))
                        .e(R.mipmap.ic_launcher_round))
                        .u();
                load.into(avatarImage);
            } else {
                avatarImage.setImageResource(R.mipmap.ic_launcher_round);
            }
            avatarImage.setOnClickListener(new HolderEventListener(2, post2, this));
            
            TextView usernameText = postHeaderViewHolder.usernameText;
            int colorUsername = this.darkMode ? R.color.mColorWhite : R.color.mColorBlack;
            usernameText.setTextColor(s4.i_2.b(context, colorUsername));
            usernameText.setText(post2.getAuthor().getUsername());
            usernameText.setOnClickListener(new HolderEventListener(3, post2, this));
            
            // The body is turned into styled text through fromHtml2, and its length after
            // conversion decides whether the see-more label appears.
            CharSequence fromHtml = CommonUtilsKt.fromHtml2(post2.getBody());
            SpannableString spannableString = new SpannableString(fromHtml);
            TextView bodyText = postHeaderViewHolder.bodyText;
            
            int bodyColorResId = this.darkMode ? R.color.mColorWhite : R.color.mColorBlack2;
            bodyText.setTextColor(s4.i_2.b(context, bodyColorResId));
            bodyText.setText(spannableString);
            
            int length = spannableString.length();

            // A converted body longer than 150 characters shows the see-more label, and 150 or
            // fewer hides it with GONE. A 151-character body shows it, while a 150-character body
            // hides it.
            if (length > 150) {
                TextView seeMoreText = postHeaderViewHolder.seeMoreText;
                seeMoreText.setVisibility(0);
                seeMoreText.setText(context.getString(R.string.see_more));
            } else {
                postHeaderViewHolder.seeMoreText.setVisibility(8);
            }
            // The see-more listener is attached even when the label is hidden.
            postHeaderViewHolder.seeMoreText.setOnClickListener(new PostHolderClickListener(viewHolder, post2, this));
            
            int tintColorResId = this.darkMode ? R.color.mColorWhite : R.color.mColorBlack2;
            ColorStateList valueOf = ColorStateList.valueOf(s4.i_2.b(context, tintColorResId));
            postHeaderViewHolder.bookmarkIcon.setImageTintList(valueOf);
            
            postHeaderViewHolder.bookmarkIcon.setOnClickListener(new PostMenuClickListener(absoluteAdapterPosition, post2, this));
            
            String string = context.getString(R.string.comment);
            String commentText = string + " " + post2.getComment_count();
            TextView commentCountText = postHeaderViewHolder.commentCountText;
            commentCountText.setText(commentText);

            // The raw point number is written first, and then setMemberBadge styles the same view
            // using that number.
            String pointText = String.valueOf(post2.getAuthor().getPoint());
            TextView pointTextView = postHeaderViewHolder.pointText;
            pointTextView.setText(pointText);
            
            int point = post2.getAuthor().getPoint();
            CommonUtilsKt.setMemberBadge(context, point, pointTextView);
            
            String string2 = context.getString(R.string.love);
            String voteText = string2 + " " + post2.getVotes();
            TextView voteCountText = postHeaderViewHolder.voteCountText;
            voteCountText.setText(voteText);
            
            // The like icon and colour follow getVoted(). A voted post gets a red heart and
            // colorTypeWord, and an unvoted one gets a gray outline and colorTextGray.
            // PostHolderClickListener in mode 1 handles the tap.
            int voteIconResId = post2.getVoted() ? R.drawable.ic_baseline_favorite_24_red : R.drawable.ic_baseline_favorite_border_24_gray;
            postHeaderViewHolder.voteIcon.setImageResource(voteIconResId);
            
            PostHolderClickListener voteClickListener = new PostHolderClickListener(this, post2, viewHolder, 1);
            
            int colorVoteResId = post2.getVoted() ? R.color.colorTypeWord : R.color.colorTextGray;
            voteCountText.setTextColor(s4.i_2.b(context, colorVoteResId));
            
            postHeaderViewHolder.voteLayout.setOnClickListener(voteClickListener);
            
            String string3 = context.getString(R.string.follow);
            String followText = string3 + " " + post2.getFollows();
            TextView followCountText = postHeaderViewHolder.followCountText;
            followCountText.setText(followText);
            
            // The eye icon and count colour follow getFollowed(). A mode 2 PostHolderClickListener
            // handles the follow tap.
            int followIconResId = post2.getFollowed() ? R.drawable.ic_baseline_remove_red_eye_24_gray : R.drawable.ic_outline_remove_red_eye_24;
            postHeaderViewHolder.followIcon.setImageResource(followIconResId);
            
            PostHolderClickListener followClickListener = new PostHolderClickListener(this, post2, viewHolder, 2);
            
            int colorFollowResId = post2.getFollowed() ? R.color.colorTextBlack : R.color.colorTextGray;
            followCountText.setTextColor(s4.i_2.b(context, colorFollowResId));
            
            postHeaderViewHolder.followLayout.setOnClickListener(followClickListener);
            
            // premiumExpired is compared with the current time in seconds. The badge shows when
            // premium is 1 or the expiry is not yet past, and hides only when both fail. For
            // example, premium 0 with an expiry 100 seconds ago gives GONE.
            boolean isPremium = post.getAuthor().getPremium() == 1;
            boolean isExpired = post.getAuthor().getPremiumExpired() < (System.currentTimeMillis() / 1000);
            int visibility = (isPremium || !isExpired) ? View.VISIBLE : View.GONE;
            View premiumContainer = postHeaderViewHolder.premiumBadgeContainer;
            premiumContainer.setVisibility(visibility);
            
            int badgeVisibility = premiumContainer.getVisibility();
            // The icon copies the container's visibility, so both show or hide together.
            postHeaderViewHolder.premiumBadgeIcon.setVisibility(badgeVisibility);
            
            TextView categoryText = postHeaderViewHolder.categoryText;
            int colorCategory = this.darkMode ? R.color.mColorWhite : R.color.mColorBlack;
            categoryText.setTextColor(s4.i_2.b(context, colorCategory));
            categoryText.setText(post2.getCategory().getName());
            
            TextView timeText = postHeaderViewHolder.timeText;
            int colorTime = this.darkMode ? R.color.mColorWhite : R.color.mColorBlack;
            timeText.setTextColor(s4.i_2.b(context, colorTime));
            // The time label is the relative form of created_at, produced by formatRelativeTime.
            timeText.setText(CommonUtilsKt.formatRelativeTime(context, post2.getCreated_at()));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        xo.c_2.g(viewGroup, "parent");

        RecyclerView.ViewHolder viewHolder;
        // Type 0 inflates the post layout. Any other type, including itemType 1, inflates the
        // load-more layout.
        if (viewType == 0) {

            View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_post_forum, viewGroup, false);
            xo.c_2.f(inflate, "inflate(...)");
            viewHolder = new PostHeaderViewHolder(inflate);
        } else {

            View inflate2 = LayoutInflater.from(this.context).inflate(R.layout.item_load_more, viewGroup, false);
            xo.c_2.f(inflate2, "inflate(...)");
            viewHolder = new LoadMoreViewHolder(inflate2);
        }
        return viewHolder;
    }

    /**
     * Replaces every item, including any load-more marker, and then rebinds all rows.
     */
    public final void setItems(List data) {
        xo.c_2.g(data, "data");
        this.items.clear();
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows so every colour choice picks up the new mode.
     */
    public final void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        notifyDataSetChanged();
    }

    /**
     * Appends the null marker, reports only that single insertion, and calls Z on the RecyclerView
     * with the new last index. A later addItems removes the marker again.
     */
    public final void addLoadMoreItem(RecyclerView recyclerView) {

        this.items.add(null);
        notifyItemInserted(items.size() - 1);
        recyclerView.Z(this.items.size() - 1);
    }
}

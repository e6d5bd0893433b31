/*
 * Shows one forum post and its comment thread in a single RecyclerView: adapter position 0 is the
 * post header, position 1 is the sort bar, and every later position reads items at position minus
 * 2. items mixes top-level comments, other comments and Int entries that act as a loading or empty
 * placeholder, and getItemViewType picks the row layout from each element's type. addComments
 * appends comments and also copies them into allComments, so restoreComments can rebuild items
 * later; removeLoadingItem drops a trailing placeholder. Taps on likes, sort options, menu entries
 * and avatars are handed out through the onPostAction, onSortLatest, onSortOldest and actions
 * callbacks. Colours are chosen from darkMode at bind time, so a change to darkMode shows only
 * after rows are rebound.
 */
package forum2

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.load
import coil.transform.CircleCropTransformation
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.CommentData
import com.belmevex.faztaa.domain.models.PostData
import api.ApiCallback
import api.ApiClient
import common.formatRelativeTime
import common.fromHtml
import common.nowEpochSeconds
import common.setMemberBadge
import app.history.HistoryDatabaseHelper
import dialog.showDialog
import app.media.AppPreferences
import viewmodel.ForumViewModel
import widgets.PagingController
import widgets.SortHelper
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * post is read again on every header and sort-bar bind, so assigning a new one and notifying shows
 * its new counts; actions runs for every avatar, username and crown tap with no argument saying
 * which row was tapped.
 */
class PostDetailAdapter(
    private val context: Context,
    private val callback: ForumViewModel,
    var post: PostData.Post,
    private val recyclerView: RecyclerView,
    private val actions: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the rows after the two fixed ones: CommentData.ParentComment, CommentData.Comment or
     * Int placeholder entries. Any element that is neither an Int nor a ParentComment is bound as
     * a CommentData.Comment.
     */
    private val items = ArrayList<Any>()
    /**
     * Allows one comment menu at a time; showPopupMenu returns early while this window is still
     * showing.
     */
    private var popupWindow: PopupWindow? = null
    private val prefs = AppPreferences(context)
    /**
     * The stored user profile is read from here: its token picks the placeholder message and the
     * request header, and its id decides which menu entries appear.
     */
    private val userSession = HistoryDatabaseHelper(context)
    /**
     * Read on every bind to swap the two base colours, and also to pick the colour for quoted
     * mentions.
     */
    var darkMode = false
    /**
     * Both sort callbacks get the holder that was tapped, which may be the sort bar or the post
     * header; until they are set, they do nothing.
     */
    var onSortLatest: (RecyclerView.ViewHolder) -> Unit = {}
    var onSortOldest: (RecyclerView.ViewHolder) -> Unit = {}
    /**
     * Fired for likes, comment taps, the reply expander and every popup menu entry alike, with
     * nothing passed to tell these apart.
     */
    var onPostAction: () -> Unit = {}
    var highlightedPosition: Int = -1
    /**
     * While true, a placeholder row shows the loading text; once false, it shows either the login
     * message or the no-comment message.
     */
    var isLoading = true
    /**
     * Keyed by the comment object itself; a true value hides a parent comment's "see more replies"
     * line. A missing key counts the same as false.
     */
    private val expandedComments = HashMap<Any, Boolean>()
    /**
     * Every comment received since the last refresh, with no placeholders; restoreComments
     * rebuilds items from this list.
     */
    private val allComments = ArrayList<Any>()
    var firstVisible:Int? = null
    var lastVisible:Int? = null

    private val sortHelper = SortHelper()
    /**
     * Any paging change redraws the whole list instead of a range.
     */
    private val pagingController = PagingController { _, _ ->
        notifyDataSetChanged()
    }

    /**
     * The header and sort bar always come first, so an empty items list still gives 2 rows.
     */
    override fun getItemCount(): Int = items.size + 2

    // 0: post, 3: sort bar, 4: placeholder, 1: comment, 2: reply
    override fun getItemViewType(position: Int): Int {
        // Example: with items = [parent, 0], position 2 is a parent comment (type 1) and position
        // 3 is a placeholder (type 4).
        return when {
            position == 0 -> 0
            position == 1 -> 3
            items[position - 2] is Int -> 4
            items[position - 2] is CommentData.ParentComment -> 1
            else -> 2
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // In dark mode primaryColor is the dark resource and secondaryColor is white; light mode
        // swaps them. Text uses secondaryColor and the divider uses primaryColor, so the two stay
        // in contrast.
        val primaryColor = ContextCompat.getColor(context, if (darkMode) R.color.mColorBlack2 else R.color.white)
        val secondaryColor = ContextCompat.getColor(context, if (!darkMode) R.color.mColorBlack2 else R.color.white)
        when (holder) {
            is PostHeaderViewHolder -> {
                holder.username.setTextColor(secondaryColor)
                holder.content.setTextColor(secondaryColor)
                holder.category.setTextColor(secondaryColor)
                holder.title.setTextColor(secondaryColor)
                holder.info.setTextColor(secondaryColor)
                holder.time.setTextColor(secondaryColor)
                holder.likeCount.setTextColor(secondaryColor)
                holder.commentCount.setTextColor(secondaryColor)
                holder.crown.imageTintList = ColorStateList.valueOf(secondaryColor)
                holder.divider.setBackgroundColor(primaryColor)

                // A like tap only reports out; the icon and count change only after post is
                // replaced and this row is bound again.
                holder.likeLayout.setOnClickListener {
                    onPostAction.invoke()
                }
                holder.title.text = post.title
                val url = post.author.image
                // A null or empty author image shows the launcher icon, so no load is started for
                // a blank URL.
                if (url != null && url.isNotEmpty()) {
                    holder.avatar.load(url) {
                        transformations(CircleCropTransformation())
                    }
                } else {
                    holder.avatar.setImageResource(R.mipmap.ic_launcher_round)
                }
                holder.avatar.setOnClickListener { actions.invoke() }
                holder.username.setOnClickListener { actions.invoke() }
                holder.username.text = post.author.username
                holder.content.text = fromHtml(post.body)
                holder.commentInfo.text = context.resources.getString(R.string.comment) + " " + post.comment_count
                holder.commentInfo.setTextColor(ContextCompat.getColor(context, R.color.colorTextGray))
                holder.info.text = post.author.point.toString()
                setMemberBadge(context, post.author.point, holder.info)
                holder.time.text = formatRelativeTime(context, post.created_at)
                holder.likeCount.text =
                    context.getString(R.string.love) + " " + post.votes
                holder.likeIcon.setImageResource(
                    if (post.voted)
                        R.drawable.ic_baseline_favorite_24_red
                    else R.drawable.ic_baseline_favorite_border_24_gray
                )
                holder.likeCount.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (post.voted) R.color.colorTypeWord
                        else R.color.colorTextGray
                    )
                )
                // Tapping the comment area of the header runs the same latest-first sort as the
                // sort bar.
                holder.commentLayout.setOnClickListener {
                    onSortLatest.invoke(holder)
                }
                holder.commentCount.text =
                    context.getString(R.string.follow) + " " + post.follows
                holder.followIcon.setImageResource(
                    if (post.followed)
                        R.drawable.ic_baseline_remove_red_eye_24_gray
                    else R.drawable.ic_outline_remove_red_eye_24
                )
                holder.commentCount.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (post.followed) R.color.colorTextBlack
                        else R.color.colorTextGray
                    )
                )
                holder.crown.setOnClickListener {
                    actions.invoke()
                }
                // Tapping the premium area runs the oldest-first sort, with the header holder
                // passed in.
                holder.vipLayout.setOnClickListener {
                    onSortOldest.invoke(holder)
                }

                holder.category.text = post.category.name
                holder.moreButton.visibility = View.GONE
                // Premium shows when premium equals 1 or premiumExpired is at or after the current
                // epoch second. The icon copies the text's visibility so both show or hide
                // together.
                holder.vipText.isVisible = (post.author.premium == 1 || post.author.premiumExpired >= nowEpochSeconds())
                holder.vipIcon.visibility = holder.vipText.visibility
            }
            is OptionsViewHolder -> {
                holder.countText.setTextColor(secondaryColor)
                val countComment = "${post.comment_count} ${context.getString(R.string.comments)}"
                holder.countText.text = countComment
                // When the only item is a placeholder, there are no comments to sort, so the bar
                // hides itself. The VISIBLE branch is needed because recycled holders may still be
                // hidden from an earlier bind.
                if (items.size == 1 && items.last() is Int) {
                    holder.itemView.visibility = View.GONE
                    return
                } else {
                    holder.itemView.visibility = View.VISIBLE
                }

                // Both options get the larger of their measured widths so they line up;
                // measuredWidth comes from each view's last measure pass and is 0 if it was never
                // measured.
                var maxWidth = 0

                holder.latestOption.apply {
                    holder.applyTextColor(this)

                    setOnClickListener { onSortLatest.invoke(holder) }
                    if (measuredWidth > maxWidth) maxWidth = measuredWidth
                }

                holder.oldestOption.apply {
                    holder.applyTextColor(this)

                    setOnClickListener { onSortOldest.invoke(holder) }
                    if (measuredWidth > maxWidth) maxWidth = measuredWidth
                }
                holder.oldestOption.layoutParams.width = maxWidth
                holder.latestOption.layoutParams.width = maxWidth
            }

            is PostViewHolder -> {
                // Any type-2 row is cast as CommentData.Comment here, so items must hold only
                // comments, parent comments or Ints.
                val item = items[position - 2] as CommentData.Comment
                holder.username.text = item.author.username
                holder.username.setTextColor(secondaryColor)
                holder.commentInfo.text = item.author.point.toString()
                setMemberBadge(context, item.author.point, holder.commentInfo)
                holder.time.text = formatRelativeTime(context, item.created_at)
                holder.time.setTextColor(secondaryColor)
                holder.commentInfo.setTextColor(secondaryColor)
                with(holder.commentContent) {
                    setTextColor(secondaryColor)
                    holder.replyText.setTextColor(
                        ContextCompat.getColor(this@PostDetailAdapter.context, R.color.colorTextGray)
                    )
                    movementMethod = LinkMovementMethod()
                    holder.moreButton.imageTintList = ColorStateList.valueOf(secondaryColor)
                    val spannable = item.body
                    // Colour the quoted @"name" mention
                    val spa = if (spannable.indexOf("@\"") != -1) {
                        val replaced = spannable.replace("@\"", "[@]")
                        // With no quote after the mention, the raw body is shown as it is.
                        val mid = replaced.indexOf("\"", replaced.indexOf("[@]"))
                        if (mid != -1) {
                            // The mention string keeps its closing quote, so replacing that quote
                            // with the closing tag also ends the font span. Every identical copy
                            // of this mention in the body is replaced as well.
                            val mention = replaced.substring(replaced.indexOf("[@]"), mid) + "\""
                            fromHtml(
                                replaced.replace(
                                    mention,
                                    mention.replace("\"", "</font>").replace(
                                        "[@]",
                                        "<font color=\"#" + (if (!darkMode) "2835C4" else "F39C12") + "\">@"
                                    )
                                )
                            )
                        } else {
                            item.body
                        }
                    } else {
                        item.body
                    }
                    text = spa
                    // Length is measured on the raw body, but the cut below is taken from the
                    // rendered text, which may include the coloured mention spans.
                    if (item.body.length >= 70) {
                        if (!holder.isExpandedState) {
                            val full = text
                            // Example: 50 characters plus "...(" and the see-more label plus ")".
                            // The "(" falls at index 53, so the click and colour spans cover only
                            // the label between the brackets.
                            var shortText = text.subSequence(0, 50)
                            val seeMore = this@PostDetailAdapter.context.getString(R.string.see_more)
                            shortText ="$shortText...($seeMore)"
                            val spannableShort = SpannableString(shortText)
                            // The span keeps the full rendered text and the holder, so a tap can
                            // put the whole reply back into this same view.
                            val span = ReplyExpandSpan(holder, full)
                            spannableShort.setSpan(
                                span,
                                shortText.lastIndexOf("(") + 1,
                                shortText.lastIndexOf(")"),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableShort.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(this@PostDetailAdapter.context, R.color.color_10)
                                ),
                                shortText.lastIndexOf("(") + 1,
                                shortText.lastIndexOf(")"),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The size span starts one character before "(", so the last dot, both
                            // brackets and the label are all drawn at 0.8 size.
                            spannableShort.setSpan(
                                RelativeSizeSpan(0.8f),
                                shortText.lastIndexOf("(") - 1,
                                shortText.lastIndexOf(")") + 1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            text = spannableShort
                        }
                    }
                }

                holder.likeCount.text =
                    context.resources.getString(R.string.love) + " " + item.votes
                holder.likeCount.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.voted) R.color.colorTypeWord
                        else R.color.colorTextGray
                    )
                )
                holder.likeIcon.setImageResource(
                    if (item.voted)
                        R.drawable.ic_baseline_favorite_24_red
                    else R.drawable.ic_baseline_favorite_border_24_gray
                )
                holder.likeLayout.setOnClickListener {
                    onPostAction.invoke()
                }

                // A null or empty image shows the round launcher icon; otherwise the avatar is
                // loaded and cropped to a circle.
                if (item.author.image == null || item.author.image?.isEmpty() == true) holder.avatar.setImageResource(
                    R.mipmap.ic_launcher_round
                )
                else holder.avatar.load(item.author.image){
                    transformations(CircleCropTransformation())
                }
                holder.avatar.setOnClickListener { actions.invoke() }

                // The index sent to the menu is the bind-time position minus the two fixed rows;
                // it is not refreshed if rows move without a rebind.
                holder.moreButton.setOnClickListener { view ->
                    showPopupMenu(item.id, position - 2, view)
                }

                holder.vipText.isVisible = (item.author.premium == 1 || item.author.premiumExpired >= nowEpochSeconds())
                holder.vipIcon.visibility = holder.vipText.visibility
                // The whole reply area reports out through the same callback as likes.
                holder.commentLayout.setOnClickListener {
                    onPostAction.invoke()
                }
            }
            is CommentViewHolder -> {
                val item = items[position - 2] as CommentData.ParentComment
                holder.commentInfo.setTextColor(secondaryColor)
                holder.username.setTextColor(secondaryColor)
                holder.time.setTextColor(secondaryColor)
                holder.commentContent.setTextColor(secondaryColor)
                holder.moreButton.imageTintList = ColorStateList.valueOf(secondaryColor)
                holder.username.text = item.author.username
                holder.replyCount.text = context.resources.getString(R.string.comment) + " " + item.child_count
                holder.replyCount.setTextColor(ContextCompat.getColor(context, R.color.colorTextGray))
                holder.likeCount.setTextColor(ContextCompat.getColor(
                    context,
                    if (item.voted)
                        R.color.colorTypeWord
                    else R.color.colorTextGray
                ))
                holder.likeIcon.setImageResource(
                    if (item.voted)
                        R.drawable.ic_baseline_favorite_24_red
                    else R.drawable.ic_baseline_favorite_border_24_gray
                )
                holder.likeCount.text = context.resources.getString(R.string.love) + " ${item.votes}"
                holder.commentInfo.text = item.author.point.toString()
                setMemberBadge(context, item.author.point, holder.commentInfo)
                holder.time.text = formatRelativeTime(context, item.created_at)
                if (item.author.image == null || item.author.image?.isEmpty() == true) holder.avatar.setImageResource(
                    R.mipmap.ic_launcher_round
                )
                else {
                    // This loader shows the launcher icon while loading and the round icon if the
                    // load fails.
                    val imageLoader = ImageLoader(context).newBuilder()
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher_round)
                        .build()
                    holder.avatar.load(item.author.image, imageLoader){
                        transformations(CircleCropTransformation())
                    }
                }
                holder.avatar.setOnClickListener {
                    actions.invoke()
                }

                holder.commentLayout.setOnClickListener {
                    onPostAction.invoke()
                }
                // The "see more replies" line shows only when the comment has children and its
                // entry in expandedComments is not true.
                val showingReply = item.child_comment.isNotEmpty() && expandedComments[item] != true
                val layoutParams = holder.replyLayout
                layoutParams.isVisible = if (showingReply) true else false
                // The label is a small black arrow, the see-more text and the number of child
                // comments held on this item, rendered through fromHtml.
                val replyText = "<font color=\"black\"><big>▾</big></font> ${context.resources.getString(R.string.see_more)} ${item.child_comment.size} ${context.resources.getString(R.string.comments)}"
                holder.replyLayout.text = fromHtml(replyText)
                holder.replyLayout.setOnClickListener { onPostAction.invoke() }

                with(holder.commentContent){
                    movementMethod = LinkMovementMethod.getInstance()
                    // Unlike replies, parent comments are cut from the raw body, so mention markup
                    // is not applied here. Bodies of 70 or more characters show their first 50
                    // characters plus the see-more label.
                    val spannable = if (!holder.isExpanded && item.body.length >=  70) {
                        var shortText = item.body.substring(0, 50)
                        shortText = "$shortText...(${this@PostDetailAdapter.context.getString(R.string.see_more)})"
                        val spannableShort = SpannableString(shortText)
                        // If building or placing the spans throws, the stack trace is printed and
                        // the full raw body is shown instead.
                        try {
                            val span = CommentExpandSpan(item, holder)
                            spannableShort.setSpan(
                                span,
                                shortText.lastIndexOf("(") + 1, shortText.lastIndexOf(")"),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            spannableShort.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@PostDetailAdapter.context, R.color.color_10)),
                                shortText.lastIndexOf("(") + 1, shortText.lastIndexOf(")"),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            // Here the size span starts at "(" itself, so the dots stay at normal
                            // size.
                            spannableShort.setSpan(RelativeSizeSpan(0.8f),
                                shortText.lastIndexOf("("), shortText.lastIndexOf(")") + 1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            spannableShort
                        } catch (e: Exception) {
                            e.printStackTrace()
                            item.body
                        }
                    } else {
                        item.body
                    }
                    text = spannable
                }
                holder.likeLayout.setOnClickListener {
                    onPostAction.invoke()
                }
                holder.moreButton.setOnClickListener { view ->
                    showPopupMenu(item.id, position - 2, view)
                }
                holder.vipText.isVisible = (item.author.premium == 1 || item.author.premiumExpired >= nowEpochSeconds())
                holder.crown.visibility = holder.vipText.visibility
            }
            is PlaceholderViewHolder -> {
                // While loading, only the icon and loading text show; after loading, the hint is
                // shown again and the message depends on whether a login token is stored.
                if (!isLoading) {
                    holder.placeholderHint.visibility = View.VISIBLE
                    // A null profile, null token or empty token all count as logged out.
                    val hasToken = !userSession.getUserProfile()?.token.isNullOrEmpty()
                    if (!hasToken) {
                        holder.placeholderIcon.load(R.drawable.ic_fin_key)
                        holder.placeholderText.text = context.getString(R.string.not_login)
                        holder.placeholderHint.text = context.getString(R.string.login_hint)
                    } else {
                        holder.placeholderIcon.load(R.drawable.ic_fin_exclamarion)
                        holder.placeholderText.text = context.getString(R.string.no_comment)
                        holder.placeholderHint.text = context.getString(R.string.no_comment_hint)
                    }
                } else {
                    holder.placeholderIcon.load(R.drawable.ic_fin_exclamarion)
                    holder.placeholderText.text = context.getString(R.string.loading)
                    holder.placeholderHint.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Types not listed here, in practice only 0, fall through to the post header layout.
            3 -> OptionsViewHolder(this, inflateItem(parent, R.layout.item_sort_comment))
            1 -> CommentViewHolder(inflateItem(parent, R.layout.item_comment_post))
            2 -> PostViewHolder(inflateItem(parent, R.layout.item_reply_comment))
            4 -> PlaceholderViewHolder(inflateItem(parent, R.layout.item_place_holder))
            else -> PostHeaderViewHolder(inflateItem(parent, R.layout.item_post_forum_detail))
        }
    }
    private fun inflateItem(parent: ViewGroup, layoutRes: Int): View {
        // Inflating with the parent but without attaching lets the row use the RecyclerView's
        // layout params while the adapter still decides when it is added.
        return LayoutInflater.from(context).inflate(layoutRes, parent, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeLoadingItem() {
        // Only a trailing Int is removed; a placeholder anywhere else, or a comment at the end,
        // leaves the list unchanged.
        if (items.isEmpty()) return
        val last = items.last()
        if (last is Int) {
            items.removeAt(items.lastIndex)
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun restoreComments() {
        // The reversal happens in place on allComments, so each call flips the order shown. Any
        // placeholder is dropped because allComments never holds one.
        allComments.reverse()
        items.clear()
        expandedComments.clear()
        allComments.forEach {
            items.add(it)
            expandedComments[it] = false
        }

        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addComments(commentData: CommentData, refresh: Boolean) {
        // A refresh empties both lists but leaves expandedComments as it is, so entries for
        // earlier comments stay in the map.
        if(refresh) {
            items.clear()
            allComments.clear()
        }
        commentData.data.forEach{ comment ->
            items.add(comment)
            allComments.add(comment)
            // New comments start with their replies line visible.
            expandedComments[comment] = false
        }
        notifyDataSetChanged()
    }

    fun sendCommentRequest(commentId: Int) {
        val token = userSession.getUserProfile()?.token
        val headers = LinkedHashMap<String, String>()
        // The Authorization header is sent only when a non-empty token is stored; otherwise the
        // request goes out with no headers.
        if (token != null && token != "") {
            headers["Authorization"] = token
        }
        // The call is queued asynchronously, and both the success and failure handlers are empty,
        // so the result is not used here.
        ApiClient.getApi().commentRequest(headers, commentId).enqueue(ApiCallback(9, {}, {}))
    }

    private fun showPopupMenu(commentId: Int, index: Int, view: View) {
        // Indices below zero are rejected; the upper check lets an index equal to items.size
        // through to the lookup below.
        if (index < 0 || index > items.size) return

        // A second tap while the menu is open does nothing rather than stacking another window.
        if (popupWindow?.isShowing == true) return
        popupWindow = PopupWindow(context)
        val inflater = LayoutInflater.from(context).inflate(R.layout.layout_popup_item_post_forum, null, false)
        popupWindow?.contentView = inflater
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true

        val lnDelete = inflater.findViewById<LinearLayout>(R.id.lnDelete)
        val lnReport = inflater.findViewById<LinearLayout>(R.id.lnReport)
        val lnEdit = inflater.findViewById<LinearLayout>(R.id.lnEdit)
        val viewDivider1 = inflater.findViewById<View>(R.id.viewDivider1)
        val viewDivider2 = inflater.findViewById<View>(R.id.viewDivider2)
        val viewDividerBlock = inflater.findViewById<View>(R.id.viewDividerBlock)
        val lnBlock = inflater.findViewById<LinearLayout>(R.id.lnBlock)

        val item = items[index]
        // Anything that is not a Comment is cast to ParentComment, so a placeholder index would
        // throw here.
        val author = if (item is CommentData.Comment) item.author else (item as CommentData.ParentComment).author

        val userId = userSession.getUserProfile()?.id
        // On the user's own comment, report and block are hidden and delete and edit are kept; on
        // anyone else's comment, it is the other way round. A missing profile gives a null id,
        // which matches no author.
        if (author.id == userId) {
            lnReport.visibility = View.GONE
            viewDivider1.visibility = View.GONE
            lnBlock.visibility = View.GONE
            viewDividerBlock.visibility = View.GONE
            lnDelete.setOnClickListener { onPostAction.invoke() }
            lnEdit.setOnClickListener { onPostAction.invoke() }
        } else {
            lnDelete.visibility = View.GONE
            viewDivider1.visibility = View.GONE
            viewDivider2.visibility = View.GONE
            lnEdit.visibility = View.GONE
            lnBlock.setOnClickListener { onPostAction.invoke() }
            lnReport.setOnClickListener { onPostAction.invoke() }
        }
        // The menu opens below the tapped button and closes on an outside touch, since it is
        // focusable and outside-touchable.
        popupWindow?.showAsDropDown(view)
    }

    fun showLoginPrompt() {
        // The dialog offers login and cancel, but its positive action is an empty block.
        context.showDialog(
            title = context.getString(R.string.not_login),
            message = context.getString(R.string.login_to_use_this_feature),
            positiveText = context.getString(R.string.login),
            negativeText = context.getString(R.string.cancel),
            onPositiveClick = {}
        )
    }
}

/*
 * Bottom sheet that shows the replies to one post and lets the user write a new one. onViewCreated
 * binds the list, the input and the send button to helper objects that receive this sheet. It then
 * shows a loading state and requests the first page of comments. postId, the parent comment and
 * the post survive re-creation as strings in the saved state. pageNumber goes back to 1 on every
 * dismissal.
 */
package app.ui2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.CommentData
import com.belmevex.faztaa.domain.models.PostData
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import forum2.PostDetailAdapter
import app.media.AppPreferences
import app.api.ApiCalls
import app.history.HistoryDatabaseHelper
import kotlinx.coroutines.launch

/**
 * Bottom sheet listing replies to one post; onReplyPosted receives each newly posted reply. The
 * default gives the framework the no-argument constructor it re-creates the sheet with; the post
 * values come back from the saved state, the callback does not.
 */
class ReplyPostBottomSheet(val onReplyPosted: (CommentData) -> Unit = {}) : BaseBottomSheet() {

    // Null until onViewCreated builds it.
    var replyAdapter: PostDetailAdapter? = null
    // Created on first use; requireContext throws if the sheet is not attached at that moment.
    val userViewModel by lazy {
        AppPreferences(requireContext())
    }
    // Scoped to the host activity, so the same instance is shared with the activity and outlives
    // this sheet.
    val themeViewModel: ThemeAppViewModel by activityViewModels()
    var postId = ""
    var parentComment = CommentData()
    var post = PostData.Post()
    // Page of comments to request; it starts at 1 and onDismiss resets it to 1.
    var pageNumber = 1
    var isFirstLoad = true
    var historyDb: HistoryDatabaseHelper? = null

    // Bound in onCreateView; reading any of these earlier throws
    // UninitializedPropertyAccessException.
    lateinit var replyText: EditText
    lateinit var parentLayout: RelativeLayout
    lateinit var replyList: RecyclerView
    lateinit var sendButton: AppCompatImageView
    lateinit var loadingIndicator: ContentLoadingProgressBar

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bsdf_reply_post, container, false)
        replyText = view.findViewById(R.id.edtComment)
        parentLayout = view.findViewById(R.id.relativeParent)
        replyList = view.findViewById(R.id.rvReplyPost)
        sendButton = view.findViewById(R.id.imgSend)
        loadingIndicator = view.findViewById(R.id.pgLoadingComment)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // Only keys that were saved are restored: the default keeps the current postId when
            // the key is absent, and each Gson decode runs only when its JSON string exists.
            postId = it.getString("postId", postId)
            it.getString("parentComment")?.let { json -> parentComment = Gson().fromJson(json, CommentData::class.java) }
            it.getString("post")?.let { json -> post = Gson().fromJson(json, PostData.Post::class.java) }
        }
    }

    // Writes the three values as strings, with the two objects Gson-encoded, for onCreate to read
    // back after re-creation.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("postId", postId)
        outState.putString("parentComment", Gson().toJson(parentComment))
        outState.putString("post", Gson().toJson(post))
    }

    override fun onResume() {
        super.onResume()
        // Clears the input each time the sheet resumes, so text left unsent is dropped.
        replyText.setText("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Adjust-resize shrinks the window when the keyboard opens, keeping the input row in view.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        historyDb = context?.let { HistoryDatabaseHelper(it) }
        // The adapter takes post as it is at this point, so a post restored in onCreate is already
        // in place here.
        replyAdapter =
            PostDetailAdapter(
                requireContext(),
                childFragmentManager,
                post,
                replyList,
                DismissDialog(this)
            ).apply {
                onPostAction = CommentTask(this@ReplyPostBottomSheet, 3)
            }

        replyList.addOnScrollListener(androidx.recyclerview.widget.l_2(this, 7))
        // Focusability is switched on at the first touch; returning false lets the EditText still
        // handle the touch itself.
        replyText.setOnTouchListener { v, _ ->
            v.isFocusable = true
            v.isFocusableInTouchMode = true
            v.requestFocusFromTouch()
            false
        }
        replyList.adapter = replyAdapter
        replyList.layoutManager = LinearLayoutManager(requireContext())
        replyText.addTextChangedListener(androidx.appcompat.widget.u2_2(this, 1))
        sendButton.setOnClickListener(MultiClickListener(this, 1)
            )
        // Launched in the view lifecycle scope, so the job is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = ReplySheetTask(this))
        loadingIndicator.show()
        // Puts the adapter in its loading state with one extra item at index 0 before the request
        // goes out.
        replyAdapter?.apply {
            isLoading = true
            items.add(0)
            notifyDataSetChanged()
        }
        // Asks for page pageNumber of postId's comments with the user's token, which is null when
        // no profile is stored; results go to CommentLoadHandler and failures go to CommentTask,
        // both bound to this sheet.
        ApiCalls.fetchComments(
            user = userViewModel.getUserProfile()?.token,
            search = postId,
            page = pageNumber,
            historyDb = historyDb,
            onSuccess = CommentLoadHandler(this, 0),
            onError = CommentTask(this, 0)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).setOnShowListener(
            ShowAfterDelay(dialog, this, 1))
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The next showing starts paging from the first page again.
        pageNumber = 1
    }
}

/*
 * Shows a list of forum posts requested for the current user's id, with a full-screen placeholder
 * for the loading and empty states and swipe-to-refresh reloading. onCreateView binds the views.
 * onLoad builds the adapter, attaches the scroll and refresh listeners, starts the first load and
 * follows the dark-mode flow to retint the list. loadPosts calls ApiCalls.fetchRange: success goes
 * to PostDataHandler, and failure goes to PostRetryAction code 0, which shows the empty state and
 * stops the refresh indicator.
 */
package app.forum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PostScrollListener
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.ApiCalls
import app.history.HistoryDatabaseHelper
import app.ui.callbacks.RefreshAction
import coil.load
import coil.transform.CircleCropTransformation
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.PostData
import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import forum2.PostAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OwnerPostFragment : HiltFragmentBaseC() {
    /**
     * Null until a success handler stores a page; it decides which branch loadPosts takes.
     */
    var postData: PostData? = null
    var postAdapter: PostAdapter? = null
    var networkMonitor: HistoryDatabaseHelper? = null

    /**
     * These lateinit views are assigned in onCreateView and must not be read before it has run.
     */
    lateinit var rvPostOwner: RecyclerView
    lateinit var placeHolderLayout: RelativeLayout
    lateinit var ivPlaceHolder: AppCompatImageView
    lateinit var tvPlaceHolder: TextView
    lateinit var tvPlaceHolderHint: TextView
    lateinit var refreshLayout: SwipeRefreshLayout

    var canLoadMore = true
    var currentPage = 1

    /**
     * Scoped to the host activity, so the dark-mode state is shared with its other fragments.
     */
    val themeViewModel: ThemeAppViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        networkMonitor = context?.let { HistoryDatabaseHelper(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_owner_post, container, false).apply {
            rvPostOwner = findViewById(R.id.rvPostOwner)
            placeHolderLayout = findViewById(R.id.placeHolder)
            tvPlaceHolder = findViewById(R.id.tv_place_holder)
            tvPlaceHolderHint = findViewById(R.id.tv_holder_hint)
            ivPlaceHolder = findViewById(R.id.iv_place_holder)
            refreshLayout = findViewById(R.id.swipeToRefresh)
        }
    }

    override fun onLoad() {
        // PostRetryAction code 2 makes the adapter's callback a reload through loadPosts(true).
        postAdapter = PostAdapter(
            requireContext(),
            childFragmentManager,
            PostRetryAction(this, 2)
        )

        rvPostOwner.apply {
            adapter = postAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addOnScrollListener(PostScrollListener(this@OwnerPostFragment, 5))
        }

        refreshLayout.setOnRefreshListener(RefreshAction(this, 23))

        // When postData is null, this call shows the loading placeholder and sends a request.
        loadPosts(false)
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous block when a new value arrives, and the coroutine
            // ends with the view lifecycle.
            themeViewModel.darkModeFlow.collectLatest {
                rvPostOwner.applyTint(it)
                placeHolderLayout.applyTint(it)
                // post defers the lookup until after the next layout pass so a child row exists;
                // only the first attached row's layoutPost is tinted here.
                rvPostOwner.post {
                    rvPostOwner.getChildAt(0)
                        ?.findViewById<LinearLayout>(R.id.layoutPost)
                        ?.applyTint(it)
                }
            }
        }
    }

    /**
     * True hides the list and shows the placeholder image, the pull-to-refresh hint and the
     * no-data text; false shows the list and hides the placeholder.
     */
    fun showPlaceholder(show: Boolean) {
        if (!isReadyToLoad) return
        if (show) {
            rvPostOwner.visibility = View.GONE
            placeHolderLayout.visibility = View.VISIBLE
            ivPlaceHolder.load(2131231186) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.loading_2)
            }
            tvPlaceHolderHint.visibility = View.VISIBLE
            tvPlaceHolderHint.text = getString(R.string.swipe_down_to_refresh)
            tvPlaceHolder.text = getString(R.string.no_data)
        } else {
            rvPostOwner.visibility = View.VISIBLE
            placeHolderLayout.visibility = View.GONE
        }
    }

    fun loadPosts(showLoading: Boolean) {
        if (!isReadyToLoad) return
        // Example: postData null gives the full placeholder plus a fetch; postData held with
        // showLoading true gives the swipe indicator plus a fetch; postData held with showLoading
        // false skips both and sends no request.
        if (postData == null || showLoading) {
            // First load shows the full-screen placeholder; later loads use the swipe indicator
            if (postData == null) {
                placeHolderLayout.visibility = View.VISIBLE
                ivPlaceHolder.load(R.drawable.loading_2) {
                    transformations(CircleCropTransformation())
                    placeholder(R.drawable.loading_2)
                }
                // The hint stays hidden while loading; showPlaceholder(true) makes it visible
                // again.
                tvPlaceHolderHint.visibility = View.GONE
                tvPlaceHolder.text = getString(R.string.loading)
                rvPostOwner.visibility = View.GONE
            } else {
                refreshLayout.isRefreshing = true
            }

            val profile: UserProfile? = loadingDialog?.userProfile
            val token = profile?.token
            // Falls back to 0 when loadingDialog or its profile is null, and in that case the
            // token is null as well.
            val hostStudentId: Int =
                profile?.id ?: 0

            // The request carries the user's id and token; PostDataHandler code 0 receives the
            // result and PostRetryAction code 0 handles failure.
            ApiCalls.fetchRange(
                token = token,
                hostStudentId = hostStudentId,
                lang = loadingDialog?.currentLanguage ?: "en",
                type = 1,
                handler = networkMonitor,
                success = PostDataHandler(this, 0),
                failure = PostRetryAction(this, 0)
            )
        }
    }
}

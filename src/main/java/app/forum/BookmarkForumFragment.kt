/*
 * Shows a list of forum posts, starting from the post data held in the shared CommunityViewModel
 * and fetching from the network only when none is held. onCreateView binds the views. onLoad then
 * wires the adapter, the scroll and refresh listeners, and calls loadPosts. loadPosts either fills
 * the adapter from the held data or starts ApiCalls.fetchComments, whose callbacks report back to
 * this fragment. showPlaceholder swaps between the list and a full-screen empty state, and both
 * methods do nothing until isReadyToLoad is true.
 */
package app.forum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.belmevex.faztaa.presentation.viewmodels.CommunityViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import com.google.android.material.appbar.AppBarLayout
import forum2.PostAdapter
import kotlinx.coroutines.launch

class BookmarkForumFragment : BaseFragment() {
    /**
     * Held page of posts; null means nothing is loaded yet, which loadPosts treats as a first
     * load.
     */
    var postData: PostData? = null
    var postAdapter: PostAdapter? = null
    /**
     * Created in onCreate only when a context is attached, otherwise null; it is passed as the
     * handler of each fetch.
     */
    var networkMonitor: HistoryDatabaseHelper? = null

    /**
     * These lateinit views are assigned in onCreateView and must not be read before it has run.
     */
    lateinit var rvPostMark: RecyclerView
    lateinit var placeHolderLayout: RelativeLayout
    lateinit var appBarLayout: AppBarLayout
    lateinit var ivPlaceHolder: AppCompatImageView
    lateinit var tvPlaceHolder: TextView
    lateinit var tvHolderHint: TextView
    lateinit var refreshLayout: SwipeRefreshLayout
    lateinit var tvTitle: TextView

    var canLoadMore = true

    /**
     * activityViewModels scopes both view models to the host activity, so their state is shared
     * with its other fragments and outlives this fragment's view.
     */
    val themeViewModel: ThemeAppViewModel by activityViewModels()
    val communityViewModel: CommunityViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        networkMonitor = context?.let { HistoryDatabaseHelper(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_book_mark_forum, container, false).apply {
            rvPostMark = findViewById(R.id.rvPostMark)
            refreshLayout = findViewById(R.id.swipeToRefresh)
            placeHolderLayout = findViewById(R.id.placeHolder)
            tvHolderHint = findViewById(R.id.tv_holder_hint)
            tvPlaceHolder = findViewById(R.id.tv_place_holder)
            ivPlaceHolder = findViewById(R.id.iv_place_holder)
            tvTitle = findViewById(R.id.tvTitle)
            appBarLayout = findViewById(R.id.appBarLayout)
        }
    }

    override fun onLoad() {
        // Seeding postData from the view model lets loadPosts below show the held posts without a
        // request; a null pinnedPost sends it down the first-load branch.
        postData = communityViewModel.pinnedPost

        postAdapter = PostAdapter(
            requireContext(),
            childFragmentManager,
            CommunityRefreshAction(this, 2)
        )

        rvPostMark.apply {
            adapter = postAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addOnScrollListener(PostScrollListener(this@BookmarkForumFragment, 1))
        }

        // With showLoading false, a request is made only when postData is null.
        loadPosts(showLoading = false)
        refreshLayout.setOnRefreshListener(RefreshAction(this, 19))

        viewLifecycleOwner.lifecycleScope.launch {
            themeViewModel.darkModeFlow.collect {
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
            rvPostMark.visibility = View.GONE
            placeHolderLayout.visibility = View.VISIBLE
            ivPlaceHolder.load(2131231186) {
                crossfade(true)
                placeholder(R.mipmap.ic_launcher_round)
                transformations(CircleCropTransformation())
            }
            tvHolderHint.visibility = View.VISIBLE
            tvHolderHint.text = getString(R.string.swipe_down_to_refresh)
            tvPlaceHolder.text = getString(R.string.no_data)
        } else {
            rvPostMark.visibility = View.VISIBLE
            placeHolderLayout.visibility = View.GONE
        }
    }

    fun loadPosts(showLoading: Boolean) {
        if (!isReadyToLoad) return
        // Example: postData null gives the full placeholder plus a fetch; postData held with
        // showLoading true gives the swipe indicator plus a fetch; postData held with showLoading
        // false shows the held items with no request.
        if (postData == null || showLoading) {
            // First load shows the full-screen placeholder; later loads use the swipe indicator
            if (postData == null) {
                placeHolderLayout.visibility = View.VISIBLE
                ivPlaceHolder.load(R.drawable.loading_2) {
                    crossfade(true)
                    placeholder(R.mipmap.ic_launcher_round)
                    transformations(CircleCropTransformation())
                }
                // The hint stays hidden while loading; showPlaceholder(true) makes it visible
                // again.
                tvHolderHint.visibility = View.GONE
                tvPlaceHolder.text = getString(R.string.loading)
                rvPostMark.visibility = View.GONE
            } else {
                refreshLayout.isRefreshing = true
            }

            // Success goes to CommunityPostCallback code 0 and failure to CommunityRefreshAction
            // code 0; the language falls back to "en" when loadingDialog or its language is null.
            ApiCalls.fetchComments(
                token = loadingDialog?.userProfile?.token,
                lang = loadingDialog?.currentLanguage ?: "en",
                type = 1,
                handler = networkMonitor,
                success = CommunityPostCallback(this, 0),
                failure = CommunityRefreshAction(this, 0)
            )
        } else {
            // postData is non-null here, because this branch runs only when postData != null and
            // showLoading is false, so the !! cannot throw.
            postAdapter?.setItems(postData!!.data)
            // An empty held list shows the empty state rather than a blank list.
            showPlaceholder(postData!!.data.isEmpty())
        }
    }
}

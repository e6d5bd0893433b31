/*
 * Shows posts fetched through PostApi in a PostAdapter inside a swipe-to-refresh RecyclerView,
 * with a placeholder for the loading and empty states. onCreateView binds the views. onLoad then
 * wires the adapter, the refresh listener and theme collection, and starts the first load.
 * loadPosts requests page 1, and InteractedPostCallback and InteractedRefreshAction apply the
 * outcome to postData, page, hasMore and the placeholder. Both loadPosts and showPlaceholder
 * return early until isReadyToLoad is true.
 */
package app.forum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.PostApi
import app.history.HistoryDatabaseHelper
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.PostData
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import forum2.PostAdapter
import kotlinx.coroutines.launch

class InteractedPostFragment : HiltFragmentBaseB() {

    lateinit var rvPostInteract: RecyclerView
    lateinit var placeHolder: RelativeLayout
    lateinit var tvPlaceHolder: TextView
    lateinit var tvPlaceHolderHint: TextView
    lateinit var ivPlaceHolder: AppCompatImageView
    lateinit var swipeToRefresh: SwipeRefreshLayout
    /**
     * Holds the latest first-page result, and InteractedPostCallback appends later pages into its
     * data list; while it is null, loadPosts fetches even without a refresh.
     */
    var postData: PostData? = null
    var adapter: PostAdapter? = null
    /**
     * Opened in onCreate only when a context is attached, so it can be null when passed to
     * PostApi.fetchList.
     */
    var dbMedia: HistoryDatabaseHelper? = null

    val themeViewModel by yj.i_2.l(
        this,
        ThemeAppViewModel::class,
        r5.p1_2(17, this),
        ViewModelOwnerLambda(this, 8),
        r5.p1_2(18, this)
    )

    /**
     * Only InteractedPostCallback writes page: each first-page result sets it back to 1 and each
     * appended page adds one, so one append gives 2.
     */
    var hasMore = true
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dbMedia = context?.let { HistoryDatabaseHelper(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_interacted_post, container, false)
        // These lateinit views must be bound here before onLoad, showPlaceholder or loadPosts read
        // them.
        rvPostInteract = view.findViewById(R.id.rvPostInteract)
        placeHolder = view.findViewById(R.id.placeHolder)
        tvPlaceHolder = view.findViewById(R.id.tv_place_holder)
        tvPlaceHolderHint = view.findViewById(R.id.tv_holder_hint)
        ivPlaceHolder = view.findViewById(R.id.iv_place_holder)
        swipeToRefresh = view.findViewById(R.id.swipeToRefresh)

        return view
    }

    override fun onLoad() {
        // The adapter receives InteractedRefreshAction kind 2, which calls loadPosts(true)
        // whenever invoked.
        adapter = PostAdapter(
            requireContext(),
            childFragmentManager,
            InteractedRefreshAction(this, 2)
        )
        rvPostInteract.adapter = adapter
        rvPostInteract.layoutManager = LinearLayoutManager(requireContext())
        rvPostInteract.h(androidx.recyclerview.widget.l_2(this, 4))

        // Setup refresh listener
        swipeToRefresh.setOnRefreshListener { loadPosts(true) }
        // Passing false means this fetches only while postData is still null.
        loadPosts(false)

        // Launched in the view lifecycle scope, so collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            qe.j8_2.f(themeViewModel.themeFlow, PlaceholderTintContinuation(this@InteractedPostFragment, null))
        }
    }

    // Show the no-data placeholder, or the post list when isShow is false
    fun showPlaceholder(isShow: Boolean) {
        if (!isReadyToLoad) return
        if (isShow) {
            rvPostInteract.visibility = View.GONE
            placeHolder.visibility = View.VISIBLE
            val imageLoader = nb.c_2.c(ivPlaceHolder.context)
            val request = x7.i_2(ivPlaceHolder.context)
            request.c = 2131231186
            request.h(ivPlaceHolder)
            request.i(a8.a_2())
            request.e(R.drawable.loading_2)
            imageLoader.b(request.a())
            // The empty state shows the swipe-down hint with no_data text, whereas loadPosts hides
            // the hint and shows loading.
            tvPlaceHolderHint.visibility = View.VISIBLE
            tvPlaceHolderHint.text = getString(R.string.swipe_down_to_refresh)
            tvPlaceHolder.text = getString(R.string.no_data)
        } else {
            rvPostInteract.visibility = View.VISIBLE
            placeHolder.visibility = View.GONE
        }
    }

    // Fetch posts, show loading if needed
    fun loadPosts(isRefresh: Boolean) {
        if (!isReadyToLoad) return
        if (postData == null || isRefresh) {
            // With an empty adapter (itemCount 0), the list is swapped for the loading
            // placeholder. If rows already show, or adapter is null so that null == 0 is false,
            // only the spinner turns on.
            if (adapter?.itemCount == 0) {
                placeHolder.visibility = View.VISIBLE
                val imageLoader = nb.c_2.c(ivPlaceHolder.context)
                val request = x7.i_2(ivPlaceHolder.context)
                request.c = R.drawable.loading_2
                request.h(ivPlaceHolder)
                request.i(a8.a_2())
                request.e(R.drawable.loading_2)
                imageLoader.b(request.a())
                tvPlaceHolderHint.visibility = View.GONE
                tvPlaceHolder.text = getString(R.string.loading)
                rvPostInteract.visibility = View.GONE
            } else swipeToRefresh.isRefreshing = true

            // Always requests page 1, with the language defaulting to "en" when unknown. A
            // PostData result goes to InteractedPostCallback kind 0, while the other callback,
            // InteractedRefreshAction kind 0, shows the empty placeholder.
            PostApi.fetchList(
                loadingDialog?.userProfile?.token,
                loadingDialog?.currentLanguage ?: "en",
                1,
                dbMedia,
                InteractedPostCallback(this, 0),
                InteractedRefreshAction(this, 0)
            )
        }
    }
}

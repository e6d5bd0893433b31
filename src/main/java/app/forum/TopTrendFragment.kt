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
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.PostData
import com.belmevex.faztaa.presentation.viewmodels.CommunityViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import com.google.android.material.appbar.AppBarLayout
import forum2.PostAdapter
import app.history.HistoryDatabaseHelper
import app.api.ApiCalls
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Fragment displaying a list of top trending posts.
 */
class TopTrendFragment : BaseFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    // View initialization
    lateinit var rvPostTrend: RecyclerView // RecyclerView to display trending posts
    lateinit var swipeToRefresh: SwipeRefreshLayout // SwipeRefreshLayout for pull-to-refresh
    lateinit var placeHolder: RelativeLayout // Placeholder view for empty states
    lateinit var ivPlaceHolder: AppCompatImageView // Image view in placeholder
    lateinit var tvPlaceHolder: TextView // Text view in placeholder
    lateinit var tvTitle: TextView // Text view for section title
    lateinit var tvHintPlaceHolder: TextView // Hint text view for placeholder
    lateinit var appBarLayout: AppBarLayout // App bar layout (not used here)

    // Data and state initialization
    var postData: PostData? = null // Holds pinned post data
    var postAdapter: PostAdapter? = null // Adapter for posts
    var helper: HistoryDatabaseHelper? = null // Database helper passed to the API call


    var isFirstLoad: Boolean = true // Unused in this code

    // ViewModels for theme and community data
    val themeViewModel by activityViewModels<ThemeAppViewModel>()
    val communityViewModel by activityViewModels<CommunityViewModel>()

    /**
     * Called when the fragment is created.
     * Initializes the database helper.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Create database instance
        helper = context?.let { HistoryDatabaseHelper(it) }
    }

    /**
     * Creates the fragment's view, initializing UI elements.
     * @return The inflated layout view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_top_trend_forum, container, false)
        // Initialize UI elements
        rvPostTrend = view.findViewById(R.id.rvPostTrend)
        swipeToRefresh = view.findViewById(R.id.swipeToRefresh)
        placeHolder = view.findViewById(R.id.placeHolder)
        ivPlaceHolder = view.findViewById(R.id.iv_place_holder)
        tvPlaceHolder = view.findViewById(R.id.tv_place_holder)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvHintPlaceHolder = view.findViewById(R.id.tv_holder_hint)
        appBarLayout = view.findViewById(R.id.appBarLayout)
        return view
    }

    override fun onLoad() {
        // 1. Load trend post từ CommunityViewModel
        postData = communityViewModel.trendPost

        // 3. Khởi tạo adapter
        postAdapter = PostAdapter(
            requireContext(),
            childFragmentManager,
            {it->
            }
        )

        // 4. Cấu hình RecyclerView
        rvPostTrend.adapter = postAdapter
        rvPostTrend.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        this.rvPostTrend.addItemDecoration(androidx.recyclerview.widget.l_2(this, 6))



        // Passing false reuses the pinned post when present, so the network is only hit on an
        // empty cache or a swipe.
        loadPosts(false)


        swipeToRefresh.setOnRefreshListener {
            loadPosts(true)
        }

        // Observe the theme state while the view exists
        viewLifecycleOwner.lifecycleScope.launch {
            // The collected values are ignored; collection stops with the view lifecycle.
            themeViewModel.darkModeFlow.collectLatest { }
        }

    }


    /**
     * Shows or hides an empty state placeholder based on post availability.
     * @param isEmpty Whether the post list is empty.
     */
     fun showEmptyState(isEmpty: Boolean) {
        // Skipped when the fragment is not ready, since the views are lateinit and may not be
        // bound yet.
        if (!isReadyToLoad()) return
        if (isEmpty) {
            rvPostTrend.hide()
            placeHolder.show()
            // Each empty call resets image, hint and text, because the loading branch of loadPosts
            // replaces all three.
            ivPlaceHolder.loadImage(R.drawable.icon_no_list_item)
            tvHintPlaceHolder.show()
            getString(R.string.swipe_down_to_refresh).also {
                tvHintPlaceHolder.text = it
            }

            getString(R.string.no_data).also {
                tvPlaceHolder.text = it
            }
        } else {
            rvPostTrend.show()
            placeHolder.hide()
        }
    }


    /**
     * Loads post data, showing the loading placeholder when nothing is cached yet
     * or the refresh indicator otherwise.
     * @param isLoading Whether to reload even if data is already present.
     */
    fun loadPosts(isLoading: Boolean) {
        // Without this guard a load could start before the views are ready.
        if (!isReadyToLoad()) return
        val result = postData
        // A null cache always takes the full-screen loading placeholder, even on a
        // pull-to-refresh; only a refresh over existing data shows the swipe spinner instead.
        if (result == null || isLoading) {
            if (result == null) {
                placeHolder.show()
                ivPlaceHolder.loadImage(R.drawable.loading_2, R.mipmap.ic_launcher_round)
                tvHintPlaceHolder.hide()
                getString(R.string.loading).also { tvPlaceHolder.text = it }
                rvPostTrend.hide()
            } else swipeToRefresh.isRefreshing = true
            val token = loadingDialog?.userProfile?.token
            // Falls back to "en" when no language is available; token may stay null.
            val lang = loadingDialog?.currentLanguage ?: "en"
            ApiCalls.fetchMembers(token, lang, 1, helper,
                onSuccess = { memberData: PostData? ->
                    if (isReadyToLoad()) {
                        // A null response counts as empty; the previously cached postData is left
                        // as it was.
                        if (memberData != null) {
                            postData = memberData
                            postAdapter?.setItems(memberData.data)
                            showEmptyState(memberData.data.isEmpty())
                        } else {
                            showEmptyState(true)
                        }
                        // The spinner is cleared on every outcome so a refresh never stays stuck
                        // spinning.
                        swipeToRefresh.isRefreshing = false
                    }
                }, onError = {
                    if (isReadyToLoad()) {
                        showEmptyState(true)
                        swipeToRefresh.isRefreshing = false
                    }
                }
            )
        } else {
            postAdapter?.setItems(result.data)
            showEmptyState(result.data.isEmpty())
        }
    }

}

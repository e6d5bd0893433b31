/*
 * Lists the user's favourite posts, with swipe to refresh and a placeholder for the loading and
 * empty states. onCreateView only finds the views. onLoad builds the adapter, shows or fetches
 * posts, and starts following dark-mode changes. loadPosts shows the cached posts from the shared
 * view model unless asked to refresh. Otherwise it fetches page 1 through PostRepository, and
 * PostDataCallback receives the result while ForumActionCallback handles errors.
 */
package app.forum

import adapters.FavoritePostAdapter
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
import androidx.recyclerview.widget.l_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.PostRepository
import app.history.ImageStore
import app.ui.callbacks.SwipeRefreshCallback
import coil.load
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.PostData
import com.belmevex.faztaa.presentation.viewmodels.CommunityViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.launch

class FavoriteForumFragment : BaseFragment() {

    companion object { const val DEFAULT_FLAG = 0 }

    lateinit var rvPostFavorite: RecyclerView
    private lateinit var placeHolder: RelativeLayout
    lateinit var ivPlaceHolder: AppCompatImageView
    private lateinit var tvPlaceHolder: TextView
    private lateinit var tvHintPlaceHolder: TextView
    private lateinit var tvTitle: TextView
    private lateinit var appBarLayout: AppBarLayout
    lateinit var refreshLayout: SwipeRefreshLayout

    var postAdapter: FavoritePostAdapter? = null
    private var imageStore: ImageStore? = null
    /**
     * Seeded in onLoad from the shared view model's lastPost. When not null, it is the cache that
     * loadPosts reuses.
     */
    var postData: PostData? = null
    var canLoadMore = true

    /**
     * Scoped to the activity, so other fragments of the same activity share lastPost and the theme
     * state.
     */
    val themeViewModel: ThemeAppViewModel by activityViewModels()
    val communityViewModel: CommunityViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null if the fragment has no context yet. It is passed to the fetch as it is.
        imageStore = context?.let { ImageStore(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_favorite_forum, container, false)
        rvPostFavorite = view.findViewById(R.id.rvPostFavorite)
        refreshLayout = view.findViewById(R.id.swipeToRefresh)
        placeHolder = view.findViewById(R.id.placeHolder)
        ivPlaceHolder = view.findViewById(R.id.iv_place_holder)
        tvPlaceHolder = view.findViewById(R.id.tv_place_holder)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvHintPlaceHolder = view.findViewById(R.id.tv_holder_hint)
        appBarLayout = view.findViewById(R.id.appBarLayout)
        return view
    }

    override fun onLoad() {
        postData = communityViewModel.lastPost

        // The adapter and layout manager are attached before loadPosts, so setItems always has a
        // target.
        postAdapter = FavoritePostAdapter(requireActivity(), childFragmentManager, ForumActionCallback(this, 2))
        rvPostFavorite.adapter = postAdapter
        rvPostFavorite.layoutManager = LinearLayoutManager(requireActivity())
        rvPostFavorite.addItemDecoration(l_2(this, 2))
        refreshLayout.setOnRefreshListener(SwipeRefreshCallback(this, 20))

        loadPosts(false)

        // Collection runs in the view's lifecycle scope and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            FavoriteThemeCollector.collect(this@FavoriteForumFragment)
        }
    }

    /**
     * Does nothing until isReadyToLoad. When show is true, the list is hidden and the empty state
     * with its refresh hint is shown. When false, the list returns and the placeholder hides.
     */
    fun showPlaceholder(show: Boolean) {
        if (!isReadyToLoad) return
        if (show) {
            rvPostFavorite.visibility = View.GONE
            placeHolder.visibility = View.VISIBLE
            tvHintPlaceHolder.visibility = View.VISIBLE
            ivPlaceHolder.load(2131231186) {
                transformations(a8.a_2())
                e(R.mipmap.ic_launcher_round)
            }
            tvHintPlaceHolder.text = getString(R.string.swipe_down_to_refresh)
            tvPlaceHolder.text = getString(R.string.no_data)
        } else {
            rvPostFavorite.visibility = View.VISIBLE
            placeHolder.visibility = View.GONE
        }
    }

    /**
     * Does nothing until isReadyToLoad.
     */
    fun loadPosts(forceRefresh: Boolean) {
        if (!isReadyToLoad) return
        val current = postData
        // With cached posts and no forced refresh, no request is made: the cache is shown, and the
        // placeholder appears only if it holds zero posts.
        if (current != null && !forceRefresh) {
            postAdapter?.setItems(current.data)
            showPlaceholder(current.data.isEmpty())
            return
        }

        // With no cache, the full loading placeholder replaces the list and the hint is hidden.
        // With a cache and a forced refresh, the list stays visible and only the refresh spinner
        // shows.
        if (current == null) {
            placeHolder.visibility = View.VISIBLE
            ivPlaceHolder.load(R.drawable.loading_2) {
                transformations(a8.a_2())
                e(R.mipmap.ic_launcher_round)
            }
            tvHintPlaceHolder.visibility = View.GONE
            tvPlaceHolder.text = getString(R.string.loading)
            rvPostFavorite.visibility = View.GONE
        } else {
            refreshLayout.isRefreshing = true
        }

        // Always requests page 1. The token is null without a session, and the language falls back
        // to "en".
        PostRepository.fetchUsers(
            currentUser = userSession?.getUserProfile()?.token,
            langTag = userSession?.getCurrentLanguage() ?: "en",
            requestPage = 1,
            imageStore = imageStore,
            onResult = PostDataCallback(this, 0),
            showError = ForumActionCallback(this, 0)
        )
    }
}

/*
 * Loads a feed of forum posts into a list and swaps between that list and a placeholder for the
 * loading, empty and failed states. On view creation the adapter, the swipe-to-refresh handler and
 * the first load are wired up. loadPosts shows the loading placeholder and fills posts with
 * followed category ids, from PostRepository.fetchProfile when a token exists or from the session
 * otherwise, then hands off to fetchPosts. fetchPosts requests the general feed when posts is
 * empty and the category feed otherwise. The repository callbacks then call showEmptyState.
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
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.PostRepository
import coil.load
import coil.transform.CircleCropTransformation
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.PostData
import com.belmevex.faztaa.presentation.viewmodels.CommunityViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import com.google.android.material.appbar.AppBarLayout
import forum.FavoritePostAdapter
import history.ImageStore
import kotlinx.coroutines.launch

class HomeForumFragment : BaseFragment() {
    private lateinit var postRecycler: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var titleText: TextView
    private lateinit var placeHolderLayout: RelativeLayout
    private lateinit var placeHolderImage: AppCompatImageView
    private lateinit var placeHolderText: TextView
    private lateinit var placeHolderHint: TextView
    private lateinit var postAdapter: FavoritePostAdapter
    /**
     * Created only when a context is available, so it may be null when it is passed to both fetch
     * calls.
     */
    private var progressDialog: ImageStore? = null
    /**
     * After the first loadPosts call, later calls continue only when forceRefresh is true; every
     * caller here passes true.
     */
    private var isFirstLoad = true
    private var canLoadMore = true
    private var postData: PostData? = null

    /**
     * Category ids sent with the category feed; cleared at the start of each loadPosts, and
     * whether it is empty decides which feed fetchPosts requests.
     */
    private val posts = ArrayList<String>()

    /**
     * Scoped to the host activity, so the state is shared with other fragments of that activity;
     * selectedPost is read once per view creation.
     */
    private val communityViewModel: CommunityViewModel by activityViewModels()
    private val themeViewModel: ThemeAppViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_home_forum, container, false)
        postRecycler = view.findViewById(R.id.rvPostHome)
        swipeRefreshLayout = view.findViewById(R.id.swipeToRefresh)
        titleText = view.findViewById(R.id.tvTitle)
        placeHolderLayout = view.findViewById(R.id.placeHolder)
        placeHolderImage = view.findViewById(R.id.iv_place_holder)
        placeHolderText = view.findViewById(R.id.tv_place_holder)
        placeHolderHint = view.findViewById(R.id.tv_holder_hint)

        val appBarLayout = view.findViewById<AppBarLayout>(R.id.appBarLayout)
        return view
    }

    override fun onViewCreated() {
        postData = communityViewModel.selectedPost
        progressDialog = context?.let { ImageStore(it) }
        // The adapter's callback triggers a forced reload, the same path as swipe-to-refresh.
        postAdapter = FavoritePostAdapter(requireContext(), childFragmentManager, {
            loadPosts(true)
        })

        postRecycler.adapter = postAdapter
        postRecycler.layoutManager = LinearLayoutManager(requireContext())
        postRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })

        swipeRefreshLayout.setOnRefreshListener {
            loadPosts(true)
        }
        // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed;
        // loadPosts below does not wait for it.
        viewLifecycleOwner.lifecycleScope.launch {
            syncData()
        }
        loadPosts(true)
    }

    /**
     * Called from repository callbacks that may arrive after the fragment is detached; the isAdded
     * check keeps getString from throwing in that case.
     */
    private fun showEmptyState(isEmpty: Boolean) {
        if (isAdded) {
            if (isEmpty) {
                postRecycler.visibility = View.GONE
                placeHolderLayout.visibility = View.VISIBLE
                placeHolderHint.visibility = View.VISIBLE
                placeHolderText.text = getString(R.string.no_data)
                placeHolderImage.setImageResource(2131231186)
            } else {
                postRecycler.visibility = View.VISIBLE
                placeHolderLayout.visibility = View.GONE
            }
        }
    }

    private fun loadPosts(forceRefresh: Boolean = false) {
        if (!isAdded) return
        posts.clear()
        if (!isFirstLoad && !forceRefresh) return
        isFirstLoad = false
        // Stops the swipe spinner because the placeholder shows the loading image instead.
        swipeRefreshLayout.isRefreshing = false
        postRecycler.visibility = View.GONE
        placeHolderLayout.visibility = View.VISIBLE

        // Coil shows the loading drawable cropped to a circle and falls back to the launcher icon
        // if it cannot be loaded.
        placeHolderImage.load(R.drawable.loading_2) {
            crossfade(true)
            error(R.mipmap.ic_launcher_round)
            transformations(CircleCropTransformation())
        }
        placeHolderText.text = getString(R.string.loading)
        placeHolderHint.visibility = View.GONE
        val token = userSession?.getUserProfile()?.token

        // Signed-in users get their followed categories from the server, others use the stored ones.
        if (!token.isNullOrEmpty()) {
            // If the profile request fails, posts stays empty, so fetchPosts falls back to the
            // general feed.
            PostRepository.fetchProfile(
                token = token,
                currentLanguage = userSession?.getCurrentLanguage() ?: "",
                onSuccess = {
                    posts.addAll(it)
                    fetchPosts()
                },
                onFailed = {
                    fetchPosts()
                }
            )
        } else {
            posts.addAll(userSession?.getFollowedCategoryIds() ?: arrayListOf())
            fetchPosts()
        }
    }

    /**
     * For example, posts ["a", "b"] requests the category feed with those ids and titles it
     * followed_post, while an empty posts requests page 1 of the general feed, titled latest.
     */
    private fun fetchPosts() {
        if (!isAdded) return
        val token = userSession?.getUserProfile()?.token
        if (posts.isEmpty()) {
            // setData runs only for a non-empty result, so an empty response leaves earlier items
            // in the adapter behind the placeholder. On failure an adapter count of 0 or 1 shows
            // the placeholder, while 5 earlier items keep the list visible.
            PostRepository.fetchFeed(
                token = token,
                currentLanguage = userSession?.getCurrentLanguage() ?: "en",
                page = 1,
                progressDialog,
                onSuccess = {
                    showEmptyState(it.isEmpty())
                    if (it.isNotEmpty()) {
                        postAdapter.setData(it)
                    }
                },
                onFailed = {
                    showEmptyState(postAdapter.itemCount == 1 || postAdapter.itemCount == 0)
                }
            )
            // The title is set as soon as the request is issued, before any callback runs.
            titleText.text = getString(R.string.latest)
        } else {
            // Sends the collected ids as data; the callbacks handle results exactly as in the
            // general feed.
            PostRepository.fetchCategoriesFeed(
                token = token,
                currentLanguage = userSession?.getCurrentLanguage() ?: "en",
                page = 1,
                progressDialog,
                data = posts,
                onSuccess = {
                    showEmptyState(it.isEmpty())
                    if (it.isNotEmpty()) {
                        postAdapter.setData(it)
                    }
                },
                onFailed = {
                    showEmptyState(postAdapter.itemCount == 1 || postAdapter.itemCount == 0)
                }
            )
            titleText.text = getString(R.string.followed_post)
        }
    }
}

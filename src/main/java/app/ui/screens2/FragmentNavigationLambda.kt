/*
 * Implements a two-argument function object with two modes, fixed by which public constructor
 * built it. In mode 0 the arguments are a transaction and a container id. `destination` picks one
 * of six forum fragments, which gets a Bundle filled by the matching `BundleInitializer` entry and
 * is passed to `transaction.e(containerId, fragment, null, 1)`. The viewModel keeps a per-fragment
 * container id that is written only once. In mode 1 the arguments are a Composer and a change
 * value, and the stored viewModel and flags are forwarded to `ce.a_2.e`.
 */
package app.ui.screens2

import android.os.Bundle
import androidx.compose.runtime.Composer
import bundles.BundleInitializer
import com.belmevex.faztaa.presentation.viewmodels.CommunityViewModel
import app.forum.BookmarkForumFragment
import community.ForumBookmarkFragment
import community.ForumPostFragment
import app.forum.HomeForumFragment
import app.forum.TopTrendFragment
import app.forum.TopUserFragment
import app.auth3.g9_2

/**
 * The constructor is private, so the only variants built are 0 and 1.
 */
class FragmentNavigationLambda private constructor(
    // 0 adds the tab fragment, 1 recomposes the community screen
    val variant: Int,
    val destination: Int,
    val viewModel: CommunityViewModel
) : (Any?, Any?) -> Unit {

    constructor(destination: Int, viewModel: CommunityViewModel) : this(0, destination, viewModel)

    constructor(viewModel: CommunityViewModel, changed: Int) : this(1, changed, viewModel)

    override fun invoke(first: Any?, second: Any?) {
        when (variant) {
            0 -> {
                val transaction = first as r5.a_2
                // The second argument must be a Number, or the cast throws ClassCastException.
                val containerId = (second as Number).toInt()
                // 0 to 4 map to HomeForum, ForumPost, ForumBookmark, BookmarkForum and TopTrend.
                // Any other value, including negatives, falls to TopUser, so destination 7 adds a
                // TopUserFragment.
                when (destination) {
                    0 -> {
                        val fragment: r5.d0_2 = HomeForumFragment()
                        val bundle = Bundle()
                        // The bundle is filled before it is handed to `fragment.f0`.
                        BundleInitializer.homeForum.invoke(bundle)
                        fragment.f0(bundle)
                        transaction.e(containerId, fragment, null, 1)
                        // The null check keeps the first container id seen. If a later call uses
                        // id 12 after an earlier 10, the field stays 10, while the fragment is
                        // still added on every call.
                        if (viewModel.homeForumContainerId == null) {
                            viewModel.homeForumContainerId = containerId
                        }
                    }

                    1 -> {
                        val fragment: r5.d0_2 = ForumPostFragment()
                        val bundle = Bundle()
                        BundleInitializer.forumPost.invoke(bundle)
                        fragment.f0(bundle)
                        transaction.e(containerId, fragment, null, 1)
                        if (viewModel.forumPostContainerId == null) {
                            viewModel.forumPostContainerId = containerId
                        }
                    }

                    2 -> {
                        val fragment: r5.d0_2 = ForumBookmarkFragment()
                        val bundle = Bundle()
                        BundleInitializer.forumBookmark.invoke(bundle)
                        fragment.f0(bundle)
                        transaction.e(containerId, fragment, null, 1)
                        if (viewModel.forumBookmarkContainerId == null) {
                            viewModel.forumBookmarkContainerId = containerId
                        }
                    }

                    3 -> {
                        val fragment: r5.d0_2 = BookmarkForumFragment()
                        val bundle = Bundle()
                        BundleInitializer.bookmarkForum.invoke(bundle)
                        fragment.f0(bundle)
                        transaction.e(containerId, fragment, null, 1)
                        if (viewModel.bookmarkForumContainerId == null) {
                            viewModel.bookmarkForumContainerId = containerId
                        }
                    }

                    4 -> {
                        val fragment: r5.d0_2 = TopTrendFragment()
                        val bundle = Bundle()
                        BundleInitializer.topTrend.invoke(bundle)
                        fragment.f0(bundle)
                        transaction.e(containerId, fragment, null, 1)
                        if (viewModel.topTrendContainerId == null) {
                            viewModel.topTrendContainerId = containerId
                        }
                    }

                    else -> {
                        val fragment: r5.d0_2 = TopUserFragment()
                        val bundle = Bundle()
                        BundleInitializer.topUser.invoke(bundle)
                        fragment.f0(bundle)
                        transaction.e(containerId, fragment, null, 1)
                        if (viewModel.topUserContainerId == null) {
                            viewModel.topUserContainerId = containerId
                        }
                    }
                }
            }

            else -> {
                val composer = first as Composer
                (second as Number).toInt()
                // OR with 1 sets the lowest bit, so a stored 4 becomes 5 and a stored 5 stays 5.
                ce.a_2.e(viewModel, composer, g9_2.a(destination or 1))
            }
        }
    }
}

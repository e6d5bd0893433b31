/*
 * Shows the user's forum profile either as two tabs, the user's own posts and the posts they
 * interacted with, or as a not-logged-in placeholder. onCreateView only looks up the views. onLoad
 * picks the state by checking whether the stored user profile has a non-empty token, and builds
 * the pager when it does. A login event from the event bus runs onLoad again, so the tabs appear
 * without the fragment being recreated.
 */
package app.forum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.state.AdEvent
import com.belmevex.faztaa.R
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import forum2.ImageTitlePagerAdapter
import kotlinx.coroutines.launch

class ProfileForumFragment : BaseFragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    private lateinit var viewPager: ViewPager
    private lateinit var placeHolder: RelativeLayout
    private lateinit var tvTitle: TextView
    private lateinit var tvPlaceHolder: TextView
    private lateinit var tvPlaceHolderHint: TextView
    private lateinit var ivPlaceHolder: AppCompatImageView
    private lateinit var tabLayout: TabLayout
    private lateinit var appBarLayout: AppBarLayout
    private var pagerAdapter: ImageTitlePagerAdapter? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Created once with the fragment and reused each time onLoad rebuilds the adapter, so both
     * tabs keep the same instances.
     */
    private val interactedFragment = InteractedPostFragment()
    private val yourPostFragment = OwnerPostFragment()
    /**
     * Scoped to this fragment rather than the activity, so it lives and is cleared with this
     * fragment.
     */
    val themeViewModel by viewModels<ThemeAppViewModel>(
        ownerProducer = { this },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_profile_forum, container, false)

        viewPager = view.findViewById(R.id.viewPager)
        placeHolder = view.findViewById(R.id.placeHolder)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvPlaceHolder = view.findViewById(R.id.tv_place_holder)
        tvPlaceHolderHint = view.findViewById(R.id.tv_holder_hint)
        ivPlaceHolder = view.findViewById(R.id.iv_place_holder)
        tabLayout = view.findViewById(R.id.tabLayout)
        appBarLayout = view.findViewById(R.id.appBarLayout)
        return view
    }


    /**
     * Needs onCreateView to have run, since it touches the lateinit views; if the fragment has no
     * context it changes nothing.
     */
    override fun onLoad() {
        context?.let { ct ->
            if (loadingDialog?.getUserProfile()?.token?.isNotEmpty() == true) {
                viewPager.visibility = View.VISIBLE
                placeHolder.visibility = View.GONE
                tabLayout.visibility = View.VISIBLE
                // A new adapter is built on every call, with the own-posts tab at position 0 and
                // the interacted tab at position 1, matching the order of the addFragment calls.
                pagerAdapter = ImageTitlePagerAdapter(ct, childFragmentManager).also {
                    it.addFragment(
                        yourPostFragment,
                        getString(R.string.your_post)
                    )
                }
                pagerAdapter?.addFragment(
                    interactedFragment,
                    getString(R.string.interacted)
                )

                viewPager.adapter = pagerAdapter
                tabLayout.setupWithViewPager(viewPager)
                // onLoad can run several times, so the listener from an earlier call is removed
                // before a new one is added, leaving only one attached.
                pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
                viewPager.addOnPageChangeListener(object :
                    ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    override fun onPageSelected(position: Int) {}

                    override fun onPageScrollStateChanged(state: Int) {}

                }.also { pageChangeListener = it })
            } else {
                // A missing token counts as logged out: the pager and tabs are hidden and the
                // placeholder shows the login prompt texts.
                viewPager.visibility = View.GONE
                placeHolder.visibility = View.VISIBLE
                tabLayout.visibility = View.GONE
                ivPlaceHolder.setImageResource(2131231190)
                tvPlaceHolder.text = getString(R.string.not_login)
                tvPlaceHolderHint.text =
                    getString(R.string.login_hint)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
        }
    }


    override fun onEventBus(event: AdEvent) {
        super.onEventBus(event)

        when (event) {
            AdEvent.LOGGED_IN, AdEvent.LOGIN_SUCCESS -> {
                onLoad()
            }

            else -> {

            }
        }
    }
}

/*
 * Shows top users in three pager tabs (week, month, year), each page a ThemeLoadCollector. onLoad
 * builds the adapter and tabs. When isReadyToLoad holds and no data is stored yet, it also shows a
 * loading placeholder, hides the pager and requests top users for the saved language.
 * setEmptyState later switches between the pager and the placeholder.
 */
package app.forum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import forum2.ImageTitlePagerAdapter
import app.api.ApiCalls
import app.api.ResponseCallback
import coil.load
import coil.transform.CircleCropTransformation
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.TopUserData
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch

class TopUserFragment : HiltFragmentBaseD() {

    private lateinit var viewPager: ViewPager
    private lateinit var placeHolder : RelativeLayout
    private lateinit var tvTitle : TextView
    private lateinit var tvPlaceHolder : TextView
    private lateinit var ivPlaceHolder : AppCompatImageView
    private lateinit var tabLayout : TabLayout
    private lateinit var appBarLayout : AppBarLayout

    /**
     * Stays null until the first lambda of the top-users request stores the response; once set,
     * later onLoad calls skip the request.
     */
    private var topUser: TopUserData? = null
    /**
     * The page fragments are created once per fragment instance and handed to each new adapter
     * that onLoad builds.
     */
    private val weekPage = ThemeLoadCollector()
    private val monthPage = ThemeLoadCollector()
    private val yearPage = ThemeLoadCollector()

    private val viewModel by activityViewModels<ThemeAppViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_top_user_forum, container, false).apply {
            viewPager = findViewById(R.id.viewPager)
            placeHolder = findViewById(R.id.placeHolder)
            tvTitle = findViewById(R.id.tvTitle)
            tvPlaceHolder = findViewById(R.id.tv_place_holder)
            ivPlaceHolder = findViewById(R.id.iv_place_holder)
            tabLayout = findViewById(R.id.tabLayout)
            appBarLayout = findViewById(R.id.appBarLayout)
        }
    }

    override fun onLoad() {
        val pagerAdapter = ImageTitlePagerAdapter(requireContext(), childFragmentManager)
        pagerAdapter.addFragment(weekPage, getString(R.string.week))
        pagerAdapter.addFragment(monthPage, getString(R.string.month))
        pagerAdapter.addFragment(yearPage, getString(R.string.year))
        viewPager.adapter = pagerAdapter
        // With three pages, a limit of 3 keeps every page alive while switching tabs.
        viewPager.offscreenPageLimit = 3
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Builds one tab per adapter page, titled from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.setTabRippleColor(null)

        // The placeholder shows a circle-cropped loading image and text while the pager is hidden.
        if (isReadyToLoad && topUser == null) {
            placeHolder.visibility = VISIBLE
            ivPlaceHolder.load(R.drawable.loading_2) {
                crossfade(true)
                placeholder(R.mipmap.ic_launcher_round)
                transformations(CircleCropTransformation())
            }
            tvPlaceHolder.text = getString(R.string.loading)
            viewPager.visibility = GONE

            // The language falls back to "en" when appPreferences or its stored language is null.
            // The first lambda keeps the response data, and the second marks all three pages with
            // isLoadDataSuccess. Neither touches the placeholder, which only setEmptyState changes
            // afterwards.
            ApiCalls.getApi().getTopUsers(appPreferences?.getLanguage() ?: "en").enqueue(
                ResponseCallback({ dat ->
                    this.topUser = dat
                }, {
                    weekPage.isLoadDataSuccess = true
                    monthPage.isLoadDataSuccess = true
                    yearPage.isLoadDataSuccess = true
                })
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
        }
    }

    fun setEmptyState(isEmpty: Boolean) {
        // Ignored until isReadyToLoad holds. Empty hides the pager and shows the placeholder with
        // the no-data text; otherwise the pager replaces the placeholder.
        if (!isReadyToLoad) return
        if (isEmpty) {
            viewPager.visibility = GONE
            placeHolder.visibility = VISIBLE
            tvPlaceHolder.text = getString(R.string.no_data)
            ivPlaceHolder.setImageResource(2131231186)
        } else {
            viewPager.visibility = VISIBLE
            placeHolder.visibility = GONE

        }
    }

}

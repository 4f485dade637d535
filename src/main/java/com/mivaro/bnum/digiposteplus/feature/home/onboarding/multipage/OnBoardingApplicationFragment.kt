/*
 * Shows a swipeable series of onboarding pages for one OnBoardingType, with a tab strip as the
 * indicator and a single action button rebound to the current page. initViews reads the type from
 * the arguments. initData then builds the ViewPager adapter from the type's pages, links the
 * TabLayout and binds page 0 by hand. Each page change calls onPageSelected, which rebinds the
 * button; depending on the type, its click logs out, advances a tab or closes the screen.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding.multipage

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.setTabContentDescriptions
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.SessionHelper
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.application.OnBoardingPageFragment
import toothpick.config.Module

class OnBoardingApplicationFragment: BaseFragment(R.layout.fragment_onboarding_application), ViewPager.OnPageChangeListener {

    companion object {
        fun newInstance(type: OnBoardingType) = OnBoardingApplicationFragment().apply {
            arguments = bundleOf("ONBOARDING_TYPE_KEY" to type)
        }
    }

    /**
     * Default until initViews reads the argument; the adapter and the back button read this value,
     * so it must be set before initData runs.
     */
    private var onBoardingType: OnBoardingType = OnBoardingType.APPLICATION

    private fun bindPage(data: OnBoardingData) {
        requireView().findViewById<Button>(R.id.button_onboarding).apply {
            // A null colour passes 0, which removes the background resource.
            setBackgroundResource(data.buttonColor ?: 0)
            setText(data.button)
            // The text colour is applied only while the fragment is attached to a context.
            this@OnBoardingApplicationFragment.context?.let {
                setTextColor(ContextCompat.getColor(it, data.textColorBttn))
            }
            // Each rebinding replaces the previous listener, so a click always acts on the data of
            // the page shown now.
            setOnClickListener { onPageButtonClick(data, it) }
        }
    }

    private fun onPageButtonClick(data: OnBoardingData, view: View) {
        when(onBoardingType) {
            // APPLICATION logs the session out and closes the hosting activity.
            OnBoardingType.APPLICATION -> baseActivity?.let {
                SessionHelper.logout(it)
                it.finish()
            }
            OnBoardingType.HEALTH_DOCUMENT -> {
                // Move to the next tab while the page asks for it, otherwise close the screen
                if (data.goNext)
                    // For example, on tab 1 of 3 this selects tab 2, which also moves the pager
                    // and rebinds the button; on the last tab getTabAt returns null and nothing
                    // happens.
                    requireView().findViewById<TabLayout>(R.id.tabLayout_onboarding).let { tabLayout ->
                        tabLayout.getTabAt(tabLayout.selectedTabPosition + 1)?.select()
                    }
                else baseActivity?.finish()
            }
            else -> {}
        }
    }

    private fun onBackClick(view: View) {
        baseActivity?.onBackPressed()
    }

    override fun initViews() {
        arguments?.let {
            // A null or non-OnBoardingType value under the key makes this cast throw; when
            // arguments are absent the default is kept.
            onBoardingType = it.getSerializable("ONBOARDING_TYPE_KEY") as OnBoardingType
        }
    }

    override fun initData() {
        // The back arrow is made visible and wired only when the type asks for it; otherwise its
        // layout visibility is left unchanged.
        if (onBoardingType.showBackButton) {
            requireView().findViewById<ImageView>(R.id.imageView_back_onboarding).apply {
                visibility = View.VISIBLE
                setOnClickListener { onBackClick(it) }
            }
        }
        requireView().findViewById<ViewPager>(R.id.viewPager_onboarding).apply {
            // Only the visible page is resumed, and pages are built on demand from the type's page
            // list.
            adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = onBoardingType.pages.size

                override fun getItem(position: Int): OnBoardingPageFragment = OnBoardingPageFragment.newInstance(onBoardingType.pages[position])
            }
            addOnPageChangeListener(this@OnBoardingApplicationFragment)

            requireView().findViewById<TabLayout>(R.id.tabLayout_onboarding).run {
                // With autoRefresh true, one tab is created per adapter page and tabs stay in sync
                // with the adapter.
                setupWithViewPager(this@apply, true)
                setTabContentDescriptions(this)
            }

            // ViewPager does not report the initial page as selected, so page 0 is bound
            // explicitly here.
            this@OnBoardingApplicationFragment.onPageSelected(0)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The position comes from the adapter, whose count is pages.size, so the index stays in
        // range.
        bindPage(onBoardingType.pages[position])
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getToothpickModule(): Module = Module()
}

/*
 * Shows the pages of one OnBoardingType in a ViewPager with linked tab indicators, plus one action
 * button that is restyled for whichever page is selected. The type comes from the arguments set by
 * newInstance and is read in readArguments before setupViews uses it. It then drives the page
 * list, the close icon and what the button does. The fragment listens to its own pager so that
 * onPageSelected rebinds the button. setupViews also calls it for page 0, because ViewPager
 * reports no selection for its initial page.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding.application

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.SessionHelper
import toothpick.config.Module

/**
 * Onboarding fragment
 */
class OnBoardingApplicationFragment : BaseFragment(R.layout.fragment_onboarding_application), ViewPager.OnPageChangeListener {

    companion object {

        /**
         * Build new instance with the given parameters
         *
         * @param type
         */
        fun newInstance(type: OnBoardingType): OnBoardingApplicationFragment {
            val fragment = OnBoardingApplicationFragment()

            fragment.arguments = bundleOf(
                    "ONBOARDING_TYPE_KEY" to type)

            return fragment
        }
    }

    /**
     * Keeps APPLICATION unless arguments are present, in which case readArguments replaces it.
     */
    private var onboardingType: OnBoardingType = OnBoardingType.APPLICATION

    override fun readArguments() {
        arguments?.let {
            // The key must match the one written by newInstance.
            onboardingType = it.getSerializable("ONBOARDING_TYPE_KEY") as OnBoardingType
        }
    }

    override fun setupViews() {

        // The close icon keeps its layout visibility unless the type is closable. Tapping it goes
        // through the activity's normal back handling.
        if(onboardingType.isClosable) {
            view!!.findViewById<ImageView>(R.id.image_view_close).apply {
                visibility = View.VISIBLE

                setOnClickListener {
                    activity?.onBackPressed()
                }

            }
        }


        // Each position builds a fresh page fragment from the matching entry of the type's page
        // list. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed.
        view!!.findViewById<ViewPager>(R.id.view_pager_onboarding).adapter =
                object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getItem(position: Int): OnBoardingPageFragment {
                        return OnBoardingPageFragment.newInstance(onboardingType.pages[position])
                    }

                    override fun getCount(): Int = onboardingType.pages.size
                }

        view!!.findViewById<ViewPager>(R.id.view_pager_onboarding).addOnPageChangeListener(this)

        // Linking the tabs means that selecting a tab also moves the pager. The true flag makes
        // the tabs refresh when the adapter changes.
        view!!.findViewById<TabLayout>(R.id.tabLayout_onboarding).setupWithViewPager(view!!.findViewById<ViewPager>(R.id.view_pager_onboarding), true)

        // Bind the button for the first page
        onPageSelected(0)
    }

    override fun createModule(): Module = Module()

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        bindButton(onboardingType.pages[position])
    }


    private fun bindButton(data: OnBoardingData) {
        // A null buttonColor maps to resource 0, which clears the button background.
        view!!.findViewById<Button>(R.id.onboarding_bttn).setBackgroundResource(data.buttonColor ?: 0)
        view!!.findViewById<Button>(R.id.onboarding_bttn).setText(data.button)
        context?.let {
            // The text colour is applied only while the fragment is attached to a context.
            view!!.findViewById<Button>(R.id.onboarding_bttn).setTextColor(ContextCompat.getColor(it, data.textColorBttn))
        }

        view!!.findViewById<Button>(R.id.onboarding_bttn).setOnClickListener {
            when (onboardingType) {
                OnBoardingType.APPLICATION -> {
                    activity?.let {
                        // The session is started with the activity before it is finished.
                        SessionHelper.startSession(it)
                        it.finish()
                    }
                }
                OnBoardingType.HEALTH_DOCUMENT -> {
                    if (data.goNext) {
                        // Selecting the next tab also moves the linked pager. On the last tab,
                        // getTabAt returns null and nothing happens.
                        view!!.findViewById<TabLayout>(R.id.tabLayout_onboarding).getTabAt(view!!.findViewById<TabLayout>(R.id.tabLayout_onboarding).selectedTabPosition + 1)?.select()
                    } else {
                        // A page whose goNext is false closes the screen instead of advancing.
                        activity?.let { it.finish() }
                    }
                }
            }
        }
    }

}

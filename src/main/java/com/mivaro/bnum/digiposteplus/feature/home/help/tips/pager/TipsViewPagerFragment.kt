/*
 * Shows one help tip as swipeable pages with tabs. newInstance stores the tip id in the arguments,
 * and initViews reads it back. Each onResume asks helpViewModel to select that tip. The
 * selectedTip LiveData observed in observeUiHelper then calls bindTip, which sets the activity
 * title, gives the pager a fresh adapter and reports a page view named by the slider title.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.tips.pager

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTip
import com.mivaro.bnum.digiposteplus.core.extension.android.setTabContentDescriptions
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.help.HelpModule
import com.mivaro.bnum.digiposteplus.feature.home.help.IHelpViewModel
import javax.inject.Inject

class TipsViewPagerFragment : BaseFragment(R.layout.fragment_tips_view_pager) {
	@Inject
	lateinit var helpViewModel: IHelpViewModel

	private var tipsId: Int? = null
	private var selectedTip: HelpTip? = null

	private fun bindTip(helpTip: HelpTip?) {
		selectedTip = helpTip
		helpTip?.let { tip ->
			activity?.title = tip.sliderTitle
			// A tip with null pages sets the adapter to null, which leaves the pager empty.
			view!!.findViewById<ViewPager>(R.id.viewPager_tips).adapter = tip.pages?.let {
				TipsPagerAdapter(childFragmentManager, it, tip.id)
			}
			setTabContentDescriptions(view!!.findViewById<TabLayout>(R.id.tabLayout_tips))
			tip.sliderTitle?.let {
				atInternetManager.sendPageViewWithChapter2(
					it,
					2,
					"assistance",
					"astuces"
				)
			}
		}
	}

	override fun getToothpickModule() = HelpModule(this)

	override fun observeUiHelper() {
		super.observeUiHelper()

		helpViewModel.selectedTip.observe(this, Observer { tip -> bindTip(tip) })
	}

	override fun initViews() {
		arguments?.let { arg ->
			tipsId = arg.getInt(TIPS_ID_KEY)
		}
	}

	override fun initData() {
		val tabLayout = view!!.findViewById<TabLayout>(R.id.tabLayout_tips)
		val viewPager = view!!.findViewById<ViewPager>(R.id.viewPager_tips)

		// With autoRefresh set to true, the tabs are rebuilt whenever bindTip later swaps the
		// adapter.
		tabLayout.setupWithViewPager(viewPager, true)
	}

	override fun onResume() {
		super.onResume()

		// tipsId stays null only when the fragment has no arguments, and then no tip is selected.
		tipsId?.let { helpViewModel.selectTip(it) }
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	companion object {
		private const val TIPS_ID_KEY: String = "TIPS_ID_KEY"

		fun newInstance(tipsId: Int) = TipsViewPagerFragment().apply {
			arguments = bundleOf(
				TIPS_ID_KEY to tipsId
			)
		}
	}
}

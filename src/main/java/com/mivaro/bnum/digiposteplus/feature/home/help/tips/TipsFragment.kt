/*
 * Lists the help tips and opens the paged tip screen when one is tapped. The injected view model's
 * tips live data feeds updateTips, which hands each non-null list to the adapter; initViews asks
 * the view model to load all tips, and onTipClick turns the tapped tip's id into an intent for
 * TipsViewPagerActivity. updateTips writes to tipsAdapter, which is only assigned in initData, so
 * initData must have run before any tips arrive.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.tips

import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTip
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.TipsUtil
import com.mivaro.bnum.digiposteplus.feature.home.help.HelpModule
import com.mivaro.bnum.digiposteplus.feature.home.help.IHelpViewModel
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.tips.OnTipsListener
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.tips.TipsAdapter
import com.mivaro.bnum.digiposteplus.feature.home.help.tips.pager.TipsViewPagerActivity

import javax.inject.Inject

class TipsFragment : BaseFragment(R.layout.fragment_tips), OnTipsListener {

    @Inject
    lateinit var helpViewModel: IHelpViewModel

    private lateinit var tipsAdapter: TipsAdapter

    override fun observeUiHelper() {
        super.observeUiHelper()

        // The fragment is the lifecycle owner here, so updates stop once it is destroyed.
        helpViewModel.tips.observe(this, { tips -> updateTips(tips) })
    }

    override fun initViews() {
        helpViewModel.loadAllTips()
    }

    override fun initData() {
        // The fragment is passed as the OnTipsListener, so the adapter's tip callbacks land in
        // onTipClick and onTipSelected.
        tipsAdapter = TipsAdapter(this, TipsUtil.TipsCardPage.TIPS)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view_tips)
        recyclerView.adapter = tipsAdapter
    }

    override fun getToothpickModule(): HelpModule {
        return HelpModule(this)
    }

    override fun onPostResume() {
        super.onPostResume()
        atInternetManager.sendPageViewWithChapter2(
            "accueil_astuces",
            2,
            "assistance",
            "astuces"
        )
    }

    override fun onTipSelected(tip: HelpTip) {

    }

    override fun onTipClick(tip: HelpTip) {
        // With no context, as when the fragment is detached, the click is ignored.
        this@TipsFragment.context?.let {
            val intent = TipsViewPagerActivity.createIntent(it, tip.id)
            it.startActivity(intent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // UI UPDATE

    private fun updateTips(tips: List<HelpTip>?) {
        // A null emission leaves the adapter's current list in place.
        if (tips != null) {
            tipsAdapter.tips = tips
        }
    }
}

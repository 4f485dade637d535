/*
 * Shows every help advice in a RecyclerView. initData attaches an AdvicesAdapter, initViews asks
 * the view model to load all advices, and the observer pushes each filteredAdvices value into the
 * adapter. A click on an advice opens AdviceActivity for its id, and each resume sends a page-view
 * event.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.advices

import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.help.HelpModule
import com.mivaro.bnum.digiposteplus.feature.home.help.IHelpViewModel
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.HelpAdapterListener
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.advices.AdvicesAdapter
import com.mivaro.bnum.digiposteplus.feature.home.help.advices.advicePage.AdviceActivity

import javax.inject.Inject
import toothpick.config.Module

/**
 * Fragment that displays the full [HelpAdvices] list
 */
class AllAdvicesFragment :
    BaseFragment(R.layout.fragment_all_advices),
    HelpAdapterListener {

    /**
     * Supplies HelpModule with this fragment as the module for this screen's injection.
     */
    override fun getToothpickModule(): Module = HelpModule(this)

    private lateinit var adviceAdapter: AdvicesAdapter

    @Inject
    lateinit var helpViewModel: IHelpViewModel

    override fun observeUiHelper() {
        super.observeUiHelper()
        // adviceAdapter is lateinit, so initData must run before the first value is delivered or
        // the access throws.
        helpViewModel.filteredAdvices.observe(this) {
            adviceAdapter.setAdvices(it)
        }
    }

    override fun initViews() {
        helpViewModel.loadAllAdvices()
    }

    override fun initData() {
        adviceAdapter = AdvicesAdapter(this)
        with(requireView().findViewById<RecyclerView>(R.id.advices_recycler_view)) {
            adapter = adviceAdapter
        }

    }

    /**
     * Opens the [AdviceActivity] of the clicked advice
     */
    override fun onAdviceClicked(helpAdvice: HelpAdvices) {
        // Without an attached context the click does nothing.
        context?.apply {
            startActivity(
                AdviceActivity.createIntent(
                    this,
                    helpAdvice.id
                )
            )
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        atInternetManager.sendPageViewWithChapter2("accueil_conseils", 2, "assistance", "conseils")
    }
}

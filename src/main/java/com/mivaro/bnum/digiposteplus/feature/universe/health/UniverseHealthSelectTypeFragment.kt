/*
 * Shows a chooser of three health item types, and a tap on any of them starts the item form
 * activity with an intent built for that type. The fragment loads no data and injects nothing, so
 * initData does nothing and createModule returns an empty module.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.health

import android.widget.TextView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HealthItemType
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.universe.UniverseItemFormActivity
import toothpick.config.Module

class UniverseHealthSelectTypeFragment : BaseFragment(R.layout.fragment_health_select_type) {
    companion object {
        fun newInstance(): UniverseHealthSelectTypeFragment {
            return UniverseHealthSelectTypeFragment()
        }
    }

    override fun setupViews() {
        activity?.setTitle(getString(R.string.universe_health_form_choose_type_title))

        requireView().findViewById<TextView>(R.id.health_select_type_medical_professional).setOnClickListener {
            openItemForm(HealthItemType.MEDICAL_PROFESSIONAL)
        }

        requireView().findViewById<TextView>(R.id.health_select_type_medical_analysis_laboratory).setOnClickListener {
            openItemForm(HealthItemType.MEDICAL_ANALYSIS_LABORATORY)
        }

        requireView().findViewById<TextView>(R.id.health_select_type_other).setOnClickListener {
            openItemForm(HealthItemType.OTHER)
        }
    }

    private fun openItemForm(type: HealthItemType) {
        // activity is null once the fragment is detached, so a late tap then starts nothing.
        activity?.let {
            it.startActivity(UniverseItemFormActivity.newHealthItemIntent(it, type))
        }
    }

    override fun initData() = Unit

    override fun createModule(): Module {
        return Module()
    }
}

/*
 * Hosts a single OnBoardingApplicationFragment and passes it the onboarding type carried in the
 * launch intent under the ONBOARDING_TYPE_KEY extra.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding.multipage

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class OnBoardingApplicationActivity : AbsSimpleFragmentActivity() {

    companion object {
        /**
         * The type is stored as a Serializable extra under the same key that createFragment reads
         * back.
         */
        fun createIntent(context: Context?, type: OnBoardingType): Intent = Intent(context, OnBoardingApplicationActivity::class.java).apply {
            putExtra("ONBOARDING_TYPE_KEY", type)
        }
    }

    override fun createModule(): Module {
        // Empty module, so this screen adds no bindings of its own.
        return Module()
    }

    override fun createFragment(): BaseFragment {
        // A missing or wrongly typed extra falls back to APPLICATION instead of failing.
        return OnBoardingApplicationFragment.newInstance(
            intent.getSerializableExtra("ONBOARDING_TYPE_KEY") as? OnBoardingType
                ?: OnBoardingType.APPLICATION
        )
    }
}

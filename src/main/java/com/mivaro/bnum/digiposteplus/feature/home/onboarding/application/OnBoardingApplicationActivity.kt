/*
 * Opens the onboarding screen as a single-fragment activity. createIntent stores the requested
 * OnBoardingType as an extra, and createFragment reads that extra back to build the fragment. The
 * activity itself adds no bindings to its module.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding.application

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

/**
 * Onboarding activity (intro screens)
 */
class OnBoardingApplicationActivity : AbsSimpleFragmentActivity() {

    companion object {
        /**
         * Build new onboarding acitivity intent
         *
         * @param context
         */
        fun createIntent(context: Context?, type: OnBoardingType): Intent {
            val intent = Intent(context, OnBoardingApplicationActivity::class.java)
            intent.putExtra("ONBOARDING_TYPE_KEY", type)
            return intent
        }
    }

    override fun createModule(): Module {
        return Module()
    }

    override fun createFragment(): BaseFragment? {
        // The safe cast yields null when the extra is missing or of another type, so such launches
        // fall back to APPLICATION.
        val type = intent.getSerializableExtra("ONBOARDING_TYPE_KEY") as? OnBoardingType
        return OnBoardingApplicationFragment.newInstance(type ?: OnBoardingType.APPLICATION)
    }
}

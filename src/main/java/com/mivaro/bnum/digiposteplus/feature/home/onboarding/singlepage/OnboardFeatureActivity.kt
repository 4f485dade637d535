/*
 * Hosts one onboarding page in a toolbar activity with a close icon: createIntent stores the
 * chosen OnBoardingType as a serializable extra, and createFragment reads it back to build the
 * fragment that shows it.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding.singlepage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class OnboardFeatureActivity : AbsSimpleFragmentToolbarActivity() {
    public override fun getModule(): Module {
        return Module()
    }

    /**
     * The cast expects the extra written by createIntent; an intent without it fails here instead
     * of showing an empty page.
     */
    public override fun createFragment(): BaseFragment =
        OnboardFeatureFragment.newInstance(
            intent.getSerializableExtra(KEY_ONBOARDING_TYPE) as OnBoardingType
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCloseIcon()
    }

    companion object {
        private const val KEY_ONBOARDING_TYPE = "ONBOARDING_TYPE_KEY"

        fun createIntent(context: Context?, type: OnBoardingType): Intent =
            Intent(context, OnboardFeatureActivity::class.java)
                .putExtra(KEY_ONBOARDING_TYPE, type)
    }
}

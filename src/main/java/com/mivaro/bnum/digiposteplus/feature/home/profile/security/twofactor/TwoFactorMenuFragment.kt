/*
 * Shows the two-factor menu and titles the host activity. It wires two layout rows so that each
 * one opens TwoFactorStatusActivity with its own TwoFactorType, DPG_APPLICATION or SMS. Its
 * Toothpick module binds nothing and initData loads nothing, so all status work happens on the
 * screen it opens.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor

import androidx.constraintlayout.widget.ConstraintLayout
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor.sms.TwoFactorStatusActivity
import toothpick.config.Module

class TwoFactorMenuFragment : BaseFragment(R.layout.fragment_two_factor) {

    override fun getToothpickModule() = Module()

    override fun initViews() {

        activity?.title = getString(R.string.two_factor_authentication_title)

        requireView().findViewById<ConstraintLayout>(R.id.two_factor_gdp_app_button).setOnClickListener {
            startActivity(TwoFactorStatusActivity.createIntent(context, TwoFactorType.DPG_APPLICATION))
        }

        requireView().findViewById<ConstraintLayout>(R.id.two_factor_sms_button).setOnClickListener {
            startActivity(TwoFactorStatusActivity.createIntent(context, TwoFactorType.SMS))
        }
    }

    override fun initData() {}
}

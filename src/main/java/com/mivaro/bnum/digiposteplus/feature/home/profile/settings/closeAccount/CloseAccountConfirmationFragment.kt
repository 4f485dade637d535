/*
 * Confirmation fragment for a closed account. Its only button hands control to the hosting
 * activity's goToDisconnected. It injects nothing of its own and returns an empty module.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.closeAccount

import android.view.View
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import kotlinx.android.synthetic.main.fragment_close_account_confirmation.*
import toothpick.config.Module

class CloseAccountConfirmationFragment : BaseFragment(R.layout.fragment_close_account_confirmation) {

    /////////////////////////////////////////////////////////////////////////
    // initialization methods
    /////////////////////////////////////////////////////////////////////////
    override fun getToothpickModule(): Module = Module()

    override fun initViews() {
    }

    override fun initData() {
        // The handler casts activity to CloseAccountConfirmationActivity, so this fragment must be
        // hosted by that activity. Any other host throws ClassCastException on click, and a
        // detached fragment, whose activity is null, also throws.
        closeAccountConfirm.setOnClickListener(::onConfirmClicked)
    }

    /////////////////////////////////////////////////////////////////////////
    // listeners
    /////////////////////////////////////////////////////////////////////////
    private fun onConfirmClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        (activity as CloseAccountConfirmationActivity).goToDisconnected()
    }


    /////////////////////////////////////////////////////////////////////////
    // view methods
    /////////////////////////////////////////////////////////////////////////
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

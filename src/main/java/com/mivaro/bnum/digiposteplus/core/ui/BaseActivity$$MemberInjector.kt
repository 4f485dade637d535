/*
 * Sets three fields of a BaseActivity, each from the Toothpick scope's instance of that field's
 * class.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.DisconnectedViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing.IPairingViewModel
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockHelper
import toothpick.MemberInjector
import toothpick.Scope

class `BaseActivity$$MemberInjector` : MemberInjector<BaseActivity> {
    override fun inject(activity: BaseActivity?, scope: Scope?) {
        // The !! on both arguments makes a null activity or scope throw a NullPointerException
        // before any field is set.
        activity!!.unlockHelper = scope!!.getInstance(UnlockHelper::class.java)
        activity.pairingViewModel = scope.getInstance(IPairingViewModel::class.java)
        activity.disconnectedViewModelImpl = scope.getInstance(DisconnectedViewModelImpl::class.java)
    }
}

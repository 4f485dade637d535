/*
 * Injects LoginSecondFactorTotpFragment: first the fields inherited from BaseFragment, then the
 * configuration file helper and two concrete view models, DisconnectedViewModelImpl and
 * PairingViewModelImpl. Both view models are requested by class, so the scope resolves them from a
 * binding or from their factories.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactortotp

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationFileHelper
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.DisconnectedViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing.PairingViewModelImpl

import toothpick.MemberInjector
import toothpick.Scope

class `LoginSecondFactorTotpFragment$$MemberInjector` : MemberInjector<LoginSecondFactorTotpFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(fragment: LoginSecondFactorTotpFragment, scope: Scope) {
        // The BaseFragment fields must be injected before the three fields declared by this
        // fragment.
        superMemberInjector.inject(fragment, scope)
        fragment.configurationFileHelper = scope.getInstance(ConfigurationFileHelper::class.java)
        fragment.disconnectedViewModelImpl = scope.getInstance(DisconnectedViewModelImpl::class.java)
        fragment.pairingViewModelImpl = scope.getInstance(PairingViewModelImpl::class.java)
    }
}

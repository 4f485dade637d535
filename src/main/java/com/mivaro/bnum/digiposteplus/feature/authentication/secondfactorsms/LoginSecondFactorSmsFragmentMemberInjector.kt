/*
 * Injects LoginSecondFactorSmsFragment: first the fields inherited from BaseFragment, then its SMS
 * view model, the DisconnectedViewModelImpl and the configuration file helper.
 * ILoginSecondFactorSmsViewModel is an interface, so the scope chain must bind it to an
 * implementation.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorsms

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationFileHelper
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.DisconnectedViewModelImpl

import toothpick.MemberInjector
import toothpick.Scope

class `LoginSecondFactorSmsFragment$$MemberInjector` : MemberInjector<LoginSecondFactorSmsFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(fragment: LoginSecondFactorSmsFragment, scope: Scope) {
        // The BaseFragment fields must be injected before the fields declared by this fragment.
        superMemberInjector.inject(fragment, scope)
        fragment.loginSecondFactorSmsViewModel = scope.getInstance(ILoginSecondFactorSmsViewModel::class.java)
        fragment.disconnectedViewModelImpl = scope.getInstance(DisconnectedViewModelImpl::class.java)
        fragment.configurationFileHelper = scope.getInstance(ConfigurationFileHelper::class.java)
    }
}

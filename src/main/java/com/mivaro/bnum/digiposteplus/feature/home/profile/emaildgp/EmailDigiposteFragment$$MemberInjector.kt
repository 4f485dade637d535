/*
 * Injects EmailDigiposteFragment: the BaseFragment fields first, then the view model bound to the
 * EmailDigipostViewModel interface, which EmailDigiposteModule maps to the implementation.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp

import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `EmailDigiposteFragment$$MemberInjector` : MemberInjector<EmailDigiposteFragment> {

    private val superMemberInjector: `BaseFragment$$MemberInjector` = `BaseFragment$$MemberInjector`()

    override fun inject(target: EmailDigiposteFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.emailDigipostViewModel = scope.getInstance(EmailDigipostViewModel::class.java)
    }
}

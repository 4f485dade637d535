/*
 * BaseFragment's injector runs first to fill the inherited members. Then mailToDigiposteViewModel
 * is resolved from the same scope by its concrete class.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.mailToDigiposte

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `AddEmailSenderFragment$$MemberInjector` : MemberInjector<AddEmailSenderFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(target: AddEmailSenderFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.mailToDigiposteViewModel = scope.getInstance(MailToDigiposteViewModelImpl::class.java)
    }
}

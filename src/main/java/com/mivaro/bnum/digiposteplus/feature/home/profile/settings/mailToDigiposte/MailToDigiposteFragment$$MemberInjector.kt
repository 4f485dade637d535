/*
 * Fills the fragment's injected fields from a Toothpick scope. It first runs the BaseFragment
 * injector for the inherited fields, then sets the view model from the same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.mailToDigiposte

import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `MailToDigiposteFragment$$MemberInjector` : MemberInjector<MailToDigiposteFragment> {

    private val superMemberInjector = `BaseFragment$$MemberInjector`()

    override fun inject(target: MailToDigiposteFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.mailToDigiposteViewModel = scope.getInstance(MailToDigiposteViewModelImpl::class.java)
    }
}

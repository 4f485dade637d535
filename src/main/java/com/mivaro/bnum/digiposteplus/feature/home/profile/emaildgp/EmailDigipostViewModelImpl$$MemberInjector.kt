/*
 * Fills the injected fields of EmailDigipostViewModelImpl from a Toothpick scope, setting the
 * BaseViewModel fields first and then the three use cases.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp

import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp.uc.DeleteEmailToDigipostUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp.uc.GetEmailToDigipostUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp.uc.RefreshEmailToDigipostUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `EmailDigipostViewModelImpl$$MemberInjector` : MemberInjector<EmailDigipostViewModelImpl> {
    private val superMemberInjector = `BaseViewModel$$MemberInjector`()

    override fun inject(target: EmailDigipostViewModelImpl, scope: Scope) {
        // The base class injector runs first, so fields declared on BaseViewModel are set as well.
        superMemberInjector.inject(target,scope)
        target.getEmailToDigipostUseCase = scope.getInstance(GetEmailToDigipostUseCase::class.java)
        target.refreshEmailToDigipostUseCase = scope.getInstance(RefreshEmailToDigipostUseCase::class.java)
        // Each use case is looked up by its class in the same scope. The lateinit fields must be
        // set here before any action method runs.
        target.deleteEmailToDigipostUseCase = scope.getInstance(DeleteEmailToDigipostUseCase::class.java)
    }
}

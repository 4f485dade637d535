/*
 * Fills the injected fields of CollectedApiMembershipViewModelImpl from a Toothpick scope. The
 * BaseViewModel injector runs first for the inherited fields, then the two membership use cases
 * are taken from the scope and assigned.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.api

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.AddCollectedApiMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.RenewConsentCollectedApiMembershipUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `CollectedApiMembershipViewModelImpl$$MemberInjector` : MemberInjector<CollectedApiMembershipViewModelImpl> {

    private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(target: CollectedApiMembershipViewModelImpl, scope: Scope) {
        superMemberInjector.inject(target, scope)
        // Both fields are lateinit. Until these assignments run, any path in addMembership or
        // renewConsent that reaches a use case throws UninitializedPropertyAccessException.
        target.addCollectedApiMembershipUseCase = scope.getInstance(AddCollectedApiMembershipUseCase::class.java)
        target.renewConsentCollectedApiMembershipUseCase = scope.getInstance(RenewConsentCollectedApiMembershipUseCase::class.java)
    }
}

/*
 * Fills the injected properties of a MembershipsViewModelImpl from a Toothpick scope. It first
 * runs the BaseViewModel injector so that superclass members are set. It then looks up the four
 * membership use cases and the SenderDAO and assigns each to the matching lateinit property on the
 * target.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipTransactionStateUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipsUseCase
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Member injector (injection methods or fields) for class {@link MembershipsViewModelImpl}.
 * It also handles injection in superclasses.
 * It is actually used by the factory {@link MembershipsViewModelImpl$$Factory}.
 */
class `MembershipsViewModelImpl$$MemberInjector` : MemberInjector<MembershipsViewModelImpl> {

    /**
     * Held so that superclass injection reuses the BaseViewModel logic rather than repeating it
     * here.
     */
    private var superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(target: MembershipsViewModelImpl, scope: Scope) {
        // The superclass members are filled before this class's own, so nothing assigned below
        // runs against a half-initialised base.
        superMemberInjector.inject(target, scope)
        target.updateMembershipsUseCase = scope.getInstance(UpdateMembershipsUseCase::class.java)
        target.getMembershipUseCase = scope.getInstance(GetMembershipUseCase::class.java)
        target.updateMembershipUseCase = scope.getInstance(UpdateMembershipUseCase::class.java)
        target.getMembershipTransactionStateUseCase = scope.getInstance(GetMembershipTransactionStateUseCase::class.java)
        // All five lookups use the scope the factory passed in, so each binding resolves from that
        // scope or its parents.
        target.senderDAO = scope.getInstance(SenderDAO::class.java)
    }
}

/*
 * Fills the injected field of a GetMembershipUseCase: the SenderDAO is looked up in the scope
 * passed by its factory and assigned to senderDAO.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO

import toothpick.MemberInjector
import toothpick.Scope

/** Member injector class for [GetMembershipUseCase], injecting its dependencies */
class `GetMembershipUseCase$$MemberInjector`: MemberInjector<GetMembershipUseCase> {
    override fun inject(gmuc: GetMembershipUseCase, scope: Scope) {
        gmuc.senderDAO = scope.getInstance(SenderDAO::class.java)
    }
}

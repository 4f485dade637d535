/*
 * Sets senderDAO on an already built use case by asking the given scope for a SenderDAO, so that
 * scope or a parent must be able to supply one.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO

import toothpick.MemberInjector
import toothpick.Scope

class `UpdateMembershipTransactionStateUseCase$$MemberInjector` : MemberInjector<UpdateMembershipTransactionStateUseCase> {

    override fun inject(umtsuc: UpdateMembershipTransactionStateUseCase, scope: Scope) {
        umtsuc.senderDAO = scope.getInstance(SenderDAO::class.java)
    }
}

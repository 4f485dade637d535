/*
 * Sets a GetSenderMembershipUseCase's senderDAO to the SenderDAO the scope resolves; with a null
 * scope the !! throws and nothing is assigned.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.organization

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetSenderMembershipUseCase$$MemberInjector` : MemberInjector<GetSenderMembershipUseCase> {

    override fun inject(gsmuc: GetSenderMembershipUseCase, scope: Scope?) {
        gsmuc.senderDAO = scope!!.getInstance(SenderDAO::class.java)
    }
}

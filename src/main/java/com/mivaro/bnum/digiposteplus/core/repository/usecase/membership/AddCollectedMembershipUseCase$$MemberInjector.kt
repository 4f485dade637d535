/*
 * Fills the two lateinit fields of AddCollectedMembershipUseCase, restClient and senderDAO, from
 * the scope; both must be set before addCollectedMembership runs.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `AddCollectedMembershipUseCase$$MemberInjector` : MemberInjector<AddCollectedMembershipUseCase> {
    override fun inject(acmuc: AddCollectedMembershipUseCase, scope: Scope) {
        acmuc.restClient = scope.getInstance(DigiposteRestClient::class.java)
        acmuc.senderDAO = scope.getInstance(SenderDAO::class.java)
    }
}

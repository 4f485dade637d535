/*
 * Fills restClient and senderDAO on an AddRoutedMembershipUseCase from the scope;
 * addRoutedMembership uses the client first, then the DAO.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `AddRoutedMembershipUseCase$$MemberInjector` :
    MemberInjector<AddRoutedMembershipUseCase> {
    override fun inject(armuc: AddRoutedMembershipUseCase, scope: Scope) {
        armuc.restClient = scope.getInstance(DigiposteRestClient::class.java)
        armuc.senderDAO = scope.getInstance(SenderDAO::class.java)
    }
}

/*
 * Supplies UpdateSendersCategoriesUseCase with its REST client and sender DAO, each resolved by
 * class from the Toothpick scope handed in by the factory.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateSendersCategoriesUseCase$$MemberInjector` : MemberInjector<UpdateSendersCategoriesUseCase> {
    override fun inject(uscuc: UpdateSendersCategoriesUseCase, scope: Scope) {
        uscuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        // The target field here is spelled senderDao, not senderDAO as in
        // UpdateEmployerSenderUseCase.
        uscuc.senderDao = scope.getInstance(SenderDAO::class.java)
    }

}

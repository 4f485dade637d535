/*
 * Sets the REST client and the sender DAO on UpdateSendersForCategoryUseCase, each resolved by
 * class from the Toothpick scope the factory passes in.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateSendersForCategoryUseCase$$MemberInjector` : MemberInjector<UpdateSendersForCategoryUseCase> {
    override fun inject(usfcuc: UpdateSendersForCategoryUseCase, scope: Scope) {
        usfcuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        usfcuc.senderDao = scope.getInstance(SenderDAO::class.java)
    }

}

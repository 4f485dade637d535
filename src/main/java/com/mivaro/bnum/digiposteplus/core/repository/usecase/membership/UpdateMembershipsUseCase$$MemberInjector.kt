/*
 * Sets the REST client and the sender store of UpdateMembershipsUseCase from the given scope. This
 * must happen before updateMemberships reads those lateinit fields.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

public class `UpdateMembershipsUseCase$$MemberInjector` : MemberInjector<UpdateMembershipsUseCase> {


    override fun inject(umuc: UpdateMembershipsUseCase, scope: Scope) {
        umuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        umuc.senderDao = scope.getInstance(SenderDAO::class.java)
    }
}

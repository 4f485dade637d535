/*
 * Supplies a SendSignatureActionUseCase with the DigiposteRestClient bound in the scope, throwing
 * from the !! when the scope is null.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.signature

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `SendSignatureActionUseCase$$MemberInjector` : MemberInjector<SendSignatureActionUseCase> {

    override fun inject(ssauc: SendSignatureActionUseCase, scope: Scope?) {
        ssauc.digiposteRestClient = scope!!.getInstance(DigiposteRestClient::class.java)
    }
}

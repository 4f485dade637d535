/*
 * Sets a RetrieveSignatureUrlUseCase's digiposteRestClient to whatever DigiposteRestClient the
 * scope provides; the !! makes a null scope throw right away.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.signature

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `RetrieveSignatureUrlUseCase$$MemberInjector` : MemberInjector<RetrieveSignatureUrlUseCase> {

    override fun inject(rsuuc: RetrieveSignatureUrlUseCase, scope: Scope?) {
        rsuuc.digiposteRestClient = scope!!.getInstance(DigiposteRestClient::class.java)
    }
}

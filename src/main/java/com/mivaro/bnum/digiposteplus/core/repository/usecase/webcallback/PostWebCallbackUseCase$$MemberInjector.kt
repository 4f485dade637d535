/*
 * Sets restClient, which holds a DigiposteRestClient, on a PostWebCallbackUseCase from a Toothpick
 * scope; a null scope throws at scope!!.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.webcallback

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `PostWebCallbackUseCase$$MemberInjector` : MemberInjector<PostWebCallbackUseCase> {

    override fun inject(pwcuc: PostWebCallbackUseCase, scope: Scope?) {
        pwcuc.restClient = scope!!.getInstance(DigiposteRestClient::class.java)
    }
}

/*
 * Sets the weboramaRestClient of a SendWeboramaUseCase from a Toothpick scope by type lookup; the
 * scope must be non-null, since scope!! throws on null.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.weborama

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.weborama.WeboramaRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `SendWeboramaUseCase$$MemberInjector` : MemberInjector<SendWeboramaUseCase> {

    override fun inject(swuc: SendWeboramaUseCase, scope: Scope?) {
        swuc.weboramaRestClient = scope!!.getInstance(WeboramaRestClient::class.java)
    }
}

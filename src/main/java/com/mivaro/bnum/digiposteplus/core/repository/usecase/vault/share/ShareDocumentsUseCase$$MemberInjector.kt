/*
 * Sets the digiposteRestClient of a ShareDocumentsUseCase from a Toothpick scope by type lookup;
 * the scope must be non-null, since scope!! throws on null.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `ShareDocumentsUseCase$$MemberInjector` : MemberInjector<ShareDocumentsUseCase> {

    override fun inject(sduc: ShareDocumentsUseCase, scope: Scope?) {
        sduc.digiposteRestClient = scope!!.getInstance(DigiposteRestClient::class.java)
    }
}

/*
 * Sets the digiposteRestClient of a DownloadDocumentFromContactShareUseCase from a Toothpick scope
 * by type lookup; a null scope throws at scope!!.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `DownloadDocumentFromContactShareUseCase$$MemberInjector` : MemberInjector<DownloadDocumentFromContactShareUseCase> {

    override fun inject(ddfcsuc: DownloadDocumentFromContactShareUseCase, scope: Scope?) {
        ddfcsuc.digiposteRestClient = scope!!.getInstance(DigiposteRestClient::class.java)
    }
}

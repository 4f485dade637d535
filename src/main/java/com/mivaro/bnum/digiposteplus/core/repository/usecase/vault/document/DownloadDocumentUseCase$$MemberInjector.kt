/*
 * Sets the lateinit digiposteRestClient of a DownloadDocumentUseCase from the given Toothpick
 * scope; requestDocument and download both read it, so this must run first.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `DownloadDocumentUseCase$$MemberInjector` : MemberInjector<DownloadDocumentUseCase> {

    override fun inject(dduc: DownloadDocumentUseCase, scope: Scope) {
        dduc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}

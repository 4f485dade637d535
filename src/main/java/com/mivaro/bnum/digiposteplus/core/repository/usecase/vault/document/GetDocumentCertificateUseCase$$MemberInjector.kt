/*
 * Sets the lateinit digiposteRestClient of a GetDocumentCertificateUseCase to the
 * DigiposteRestClient resolved from the given Toothpick scope, once per object the factory
 * creates.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `GetDocumentCertificateUseCase$$MemberInjector` : MemberInjector<GetDocumentCertificateUseCase> {

    override fun inject(gdcuc: GetDocumentCertificateUseCase, scope: Scope) {
        gdcuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}

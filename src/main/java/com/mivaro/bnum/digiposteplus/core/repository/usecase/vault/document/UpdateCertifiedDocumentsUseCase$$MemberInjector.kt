/*
 * Sets the DigiposteRestClient and FileDAO fields of UpdateCertifiedDocumentsUseCase from the
 * given scope. fetchCertifiedDocuments uses the client to make its request and the DAO to store
 * the result. Calling it before injection throws on an unset field.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `UpdateCertifiedDocumentsUseCase$$MemberInjector` : MemberInjector<UpdateCertifiedDocumentsUseCase> {
    override fun inject(useCase: UpdateCertifiedDocumentsUseCase, scope: Scope) {
        useCase.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        useCase.fileDAO = scope.getInstance(FileDAO::class.java)
    }
}

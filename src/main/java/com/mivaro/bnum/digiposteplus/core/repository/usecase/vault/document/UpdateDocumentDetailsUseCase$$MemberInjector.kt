/*
 * Sets the FileDAO and DigiposteRestClient fields of UpdateDocumentDetailsUseCase from the given
 * scope. updateDocumentDetails uses both fields: the client for the fetch and the DAO for the
 * save. Reading either field before injection throws.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `UpdateDocumentDetailsUseCase$$MemberInjector` : MemberInjector<UpdateDocumentDetailsUseCase> {
    override fun inject(useCase: UpdateDocumentDetailsUseCase, scope: Scope) {
        useCase.fileDAO = scope.getInstance(FileDAO::class.java)
        useCase.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}

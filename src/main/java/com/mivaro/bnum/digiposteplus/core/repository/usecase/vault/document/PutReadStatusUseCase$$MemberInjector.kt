/*
 * Sets the FileDAO and DigiposteRestClient fields of PutReadStatusUseCase from the given scope.
 * putReadStatus uses both fields: the client for the request and the DAO for the local save. Both
 * must be set first.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `PutReadStatusUseCase$$MemberInjector` : MemberInjector<PutReadStatusUseCase> {
    override fun inject(useCase: PutReadStatusUseCase, scope: Scope) {
        useCase.fileDAO = scope.getInstance(FileDAO::class.java)
        useCase.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}

/*
 * Sets the fileDAO and restClient fields of AddDocumentToNatureUseCase from the given scope,
 * looked up by class; until this runs, addDocumentToNature throws because both fields are
 * lateinit.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `AddDocumentToNatureUseCase$$MemberInjector` : MemberInjector<AddDocumentToNatureUseCase> {

    override fun inject(addDocumentToNatureUseCase: AddDocumentToNatureUseCase, scope: Scope) {
        addDocumentToNatureUseCase.fileDAO = scope.getInstance(FileDAO::class.java)
        addDocumentToNatureUseCase.restClient = scope.getInstance(DigiposteRestClient::class.java)
    }

}

/*
 * Fills both lateinit fields of AddDocumentToNatureListUseCase with the FileDAO and
 * DigiposteRestClient found in the given scope; this must happen before addDocumentToNatures runs,
 * since reading an unset lateinit field throws.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `AddDocumentToNatureListUseCase$$MemberInjector` : MemberInjector<AddDocumentToNatureListUseCase> {

    override fun inject(addDocumentToNatureListUseCase: AddDocumentToNatureListUseCase, scope: Scope) {
        addDocumentToNatureListUseCase.fileDAO = scope.getInstance(FileDAO::class.java)
        addDocumentToNatureListUseCase.restClient = scope.getInstance(DigiposteRestClient::class.java)
    }

}

/*
 * Fills the two lateinit dependencies of GetDocumentUseCase from a Toothpick scope, resolving each
 * one by its class.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `GetDocumentUseCase$$MemberInjector` : MemberInjector<GetDocumentUseCase> {

    override fun inject(target: GetDocumentUseCase, scope: Scope) {

        // Both fields are read by GetDocumentUseCase: fileDAO on every lookup, digiposteRestClient
        // only in the fallback.
        target.fileDAO = scope.getInstance(FileDAO::class.java)
        target.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)

    }

}

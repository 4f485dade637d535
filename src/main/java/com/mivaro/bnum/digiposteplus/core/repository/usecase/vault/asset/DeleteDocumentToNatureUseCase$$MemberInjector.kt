/*
 * Puts the FileDAO and DigiposteRestClient from the given scope into the lateinit fields of
 * DeleteDocumentToNatureUseCase, which deleteDocumentFromNature reads directly, so injection must
 * come first.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `DeleteDocumentToNatureUseCase$$MemberInjector` : MemberInjector<DeleteDocumentToNatureUseCase> {

    override fun inject(deleteDocumentToNatureUseCase: DeleteDocumentToNatureUseCase, scope: Scope) {
        deleteDocumentToNatureUseCase.fileDAO = scope.getInstance(FileDAO::class.java)
        deleteDocumentToNatureUseCase.restClient = scope.getInstance(DigiposteRestClient::class.java)
    }

}

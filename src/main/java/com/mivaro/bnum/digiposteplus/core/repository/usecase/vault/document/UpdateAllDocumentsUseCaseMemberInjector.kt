package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Sets both dependencies of UpdateAllDocumentsUseCase from the scope. syncDocuments calls the REST
 * client and the DAO, so it needs both of them set before it is called.
 */
class `UpdateAllDocumentsUseCase$$MemberInjector` : MemberInjector<UpdateAllDocumentsUseCase> {

    override fun inject(useCase: UpdateAllDocumentsUseCase, scope: Scope) {
        useCase.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        useCase.fileDAO = scope.getInstance(FileDAO::class.java)
    }
}

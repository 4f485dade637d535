/*
 * Sets the file DAO and the rest client of a GetProfileDocumentUseCase from the given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `GetProfileDocumentUseCase$$MemberInjector` : MemberInjector<GetProfileDocumentUseCase> {
    override fun inject(gpduc: GetProfileDocumentUseCase, scope: Scope) {
        gpduc.fileDAO = scope.getInstance(FileDAO::class.java)
        // Both fields are read by observeDocuments, so both lookups must succeed before that
        // method is used.
        gpduc.restClient = scope.getInstance(DigiposteRestClient::class.java)
    }

}

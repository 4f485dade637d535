/*
 * Gives an UpdateUnreadDocumentsUseCase the REST client it fetches with and the file DAO it stores
 * into, both taken from the given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateUnreadDocumentsUseCase$$MemberInjector` : MemberInjector<UpdateUnreadDocumentsUseCase> {

    override fun inject(uuduc: UpdateUnreadDocumentsUseCase, scope: Scope?) {
        // Throws on a null scope before either field is assigned.
        uuduc.digiposteRestClient = scope!!.getInstance(DigiposteRestClient::class.java)
        uuduc.fileDAO = scope.getInstance(FileDAO::class.java)
    }
}

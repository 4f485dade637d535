/*
 * Sets both lateinit fields of PutFavoriteStatusUseCase from the given scope: the FileDAO used for
 * the local save and the DigiposteRestClient used for the server call. Calling putFavoriteStatus
 * before this runs throws on the unset field.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `PutFavoriteStatusUseCase$$MemberInjector` : MemberInjector<PutFavoriteStatusUseCase> {
    override fun inject(useCase: PutFavoriteStatusUseCase, scope: Scope) {
        useCase.fileDAO = scope.getInstance(FileDAO::class.java)
        useCase.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}

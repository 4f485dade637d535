/*
 * Sets UpdateFavoriteUseCase's REST client and file DAO from the given scope, resolving each by
 * its class; the use case's lateinit fields stay unset until this runs.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.MemberInjector
import toothpick.Scope

class `UpdateFavoriteUseCase$$MemberInjector`: MemberInjector<UpdateFavoriteUseCase> {
  override fun inject(updateFavoriteUseCase: UpdateFavoriteUseCase, scope: Scope) {
    updateFavoriteUseCase.digiposteRestClient = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient::class.java)
    updateFavoriteUseCase.fileDAO = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO::class.java)
  }
}

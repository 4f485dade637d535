/*
 * Sets the one injected field of SearchDocumentsByTextUseCase, digiposteRestClient, from the
 * scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.search

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `SearchDocumentsByTextUseCase$$MemberInjector` : MemberInjector<SearchDocumentsByTextUseCase> {

  override fun inject(sdbtuc: SearchDocumentsByTextUseCase, scope: Scope) {
    sdbtuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
  }

}

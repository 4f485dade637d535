/*
 * Sets the rest client field of CopyShareDocumentUseCase by looking up DigiposteRestClient in the
 * given scope. This must happen before either of the object's methods runs.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `CopyShareDocumentUseCase$$MemberInjector` : MemberInjector<CopyShareDocumentUseCase> {
  @Suppress("NAME_SHADOWING", "DEPRECATION")
  override fun inject(target: CopyShareDocumentUseCase, scope: Scope) {
    target.digiposteRestClient= scope.getInstance(DigiposteRestClient::class.java)
  }
}

/*
 * Resolves a DigiposteRestClient and a SenderDAO from the Toothpick scope and assigns them to the
 * lateinit fields of GetMembershipTransactionSateUseCase.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `GetMembershipTransactionSateUseCase$$MemberInjector` :
    MemberInjector<GetMembershipTransactionSateUseCase> {
  /**
   * This must run before execute, which dereferences digiposteRestClient.
   */
  override fun inject(gmtsuc: GetMembershipTransactionSateUseCase, scope: Scope) {
    gmtsuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    gmtsuc.senderDAO = scope.getInstance(SenderDAO::class.java)
  }
}

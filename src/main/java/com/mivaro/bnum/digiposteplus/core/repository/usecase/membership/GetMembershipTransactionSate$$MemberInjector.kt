/*
 * Copies a DigiposteRestClient and a SenderDAO from the given Toothpick scope into the lateinit
 * fields of GetMembershipTransactionSate.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `GetMembershipTransactionSate$$MemberInjector` : MemberInjector<GetMembershipTransactionSate> {
  /**
   * The factory calls this right after construction; execute would throw if these fields were
   * still unset.
   */
  override fun inject(sate: GetMembershipTransactionSate, scope: Scope) {
    sate.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    sate.senderDAO = scope.getInstance(SenderDAO::class.java)
  }
}

/*
 * Sets digiposteRestClient and then senderDAO from the scope. Both are lateinit, so
 * refreshTransactionState fails with UninitializedPropertyAccessException if this step is skipped.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `GetMembershipTransactionStateUseCase$$MemberInjector` :
        MemberInjector<GetMembershipTransactionStateUseCase> {
  public override fun inject(target: GetMembershipTransactionStateUseCase, scope: Scope) {
    target.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java);
    target.senderDAO = scope.getInstance(SenderDAO::class.java)
  }
}

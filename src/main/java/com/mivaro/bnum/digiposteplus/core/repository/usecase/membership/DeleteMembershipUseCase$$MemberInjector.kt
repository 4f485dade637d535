/*
 * Fills the single restClient field of DeleteMembershipUseCase from the DigiposteRestClient bound
 * in the scope. deleteMembership throws if this has not run first.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `DeleteMembershipUseCase$$MemberInjector` : MemberInjector<DeleteMembershipUseCase> {
  public override fun inject(target: DeleteMembershipUseCase, scope: Scope) {
    target.restClient = scope.getInstance(DigiposteRestClient::class.java);
  }
}

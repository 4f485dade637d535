/*
 * Sets both lateinit fields of DeleteMembershipItemUseCase from the scope. It must run before
 * deleteMembershipItem is called, because reading an unset lateinit field throws
 * UninitializedPropertyAccessException.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.MembershipItemDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `DeleteMembershipItemUseCase$$MemberInjector` : MemberInjector<DeleteMembershipItemUseCase> {
  public override fun inject(target: DeleteMembershipItemUseCase, scope: Scope) {
    target.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java);
    target.membershipItemDao = scope.getInstance(MembershipItemDAO::class.java)
  }
}

/*
 * Assigns the MembershipItemDAO found in the scope to membershipItemDao. Until then, reading that
 * field throws.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.MembershipItemDAO

import toothpick.MemberInjector
import toothpick.Scope

class `GetMembershipItemUseCase$$MemberInjector` : MemberInjector<GetMembershipItemUseCase> {
  public override fun inject(target: GetMembershipItemUseCase, scope: Scope) {
    target.membershipItemDao = scope.getInstance(MembershipItemDAO::class.java);
  }
}

/*
 * Fills the injectable properties of an AbsMembershipViewModelImpl from a Toothpick scope. inject
 * first hands the target to the BaseViewModel injector so inherited members are set, then resolves
 * each of the six use cases from that same scope and assigns it to the matching lateinit property.
 * Only the scope passed in is queried.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.home.organization.GetSenderMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipLoginDataUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.GetSenderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.UpdateSenderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.GetFolderUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `AbsMembershipViewModelImpl$$MemberInjector` : MemberInjector<AbsMembershipViewModelImpl> {
  private val superMemberInjector = `BaseViewModel$$MemberInjector`()

  override fun inject(target: AbsMembershipViewModelImpl, scope: Scope) {
    // Runs before the subclass assignments so base-class members are already in place; the six
    // lookups below do not depend on one another.
    superMemberInjector.inject(target, scope)
    target.getSenderUseCase = scope.getInstance(GetSenderUseCase::class.java)
    target.updateSenderUseCase = scope.getInstance(UpdateSenderUseCase::class.java)
    target.getMembershipUseCase = scope.getInstance(GetMembershipUseCase::class.java)
    target.getSenderMembershipUseCase = scope.getInstance(GetSenderMembershipUseCase::class.java)
    target.updateMembershipLoginDataUseCase = scope.getInstance(UpdateMembershipLoginDataUseCase::class.java)
    target.getFolderUseCase = scope.getInstance(GetFolderUseCase::class.java)
  }

}

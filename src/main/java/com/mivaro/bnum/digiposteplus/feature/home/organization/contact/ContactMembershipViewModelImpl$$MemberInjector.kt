/*
 * Injects a ContactMembershipViewModelImpl: BaseViewModel's fields come first through its own
 * injector, then three use cases are fetched from the scope, two for reading senders and one for
 * updating a membership.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.contact

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.GetExtendedSenderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.GetSenderUseCase
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [ContactMembershipViewModelImpl], as toothpick's
 * annotation processor writes it.
 */
class `ContactMembershipViewModelImpl$$MemberInjector` : MemberInjector<ContactMembershipViewModelImpl> {
  private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()
  override fun inject(target: ContactMembershipViewModelImpl, scope: Scope) {
    // Runs before the use-case lines, so inherited fields are already set even if a later lookup
    // throws.
    superMemberInjector.inject(target, scope)
    // Each lookup is independent, so the order of these three lines carries no meaning.
    target.getExtendedSenderUseCase = scope.getInstance(GetExtendedSenderUseCase::class.java)
    target.getSenderUseCase = scope.getInstance(GetSenderUseCase::class.java)
    target.updateMembershipUseCase = scope.getInstance(UpdateMembershipUseCase::class.java)
  }
}

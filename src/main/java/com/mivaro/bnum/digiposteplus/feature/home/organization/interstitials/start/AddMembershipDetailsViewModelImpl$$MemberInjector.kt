/*
 * Toothpick member injector that fills the two lateinit use-case fields of
 * AddMembershipDetailsViewModelImpl from a scope, after delegating the fields inherited from
 * BaseViewModel.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.start

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.GetSenderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.UpdateSenderUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `AddMembershipDetailsViewModelImpl$$MemberInjector` : MemberInjector<AddMembershipDetailsViewModelImpl> {

  private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

  override fun inject(it: AddMembershipDetailsViewModelImpl, scope: Scope) {
    // The inherited BaseViewModel fields are filled first, before the subclass fields.
    superMemberInjector.inject(it, scope)

    // Both use cases must be bound in the scope, because getInstance is called for each of them.
    it.getSenderUseCase = scope.getInstance(GetSenderUseCase::class.java)
    it.updateSenderUseCase = scope.getInstance(UpdateSenderUseCase::class.java)
  }
}

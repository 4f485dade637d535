/*
 * Injects a PairingViewModelImpl from a scope. The inherited BaseViewModel fields come first,
 * through the superclass injector. Then validatePairingCodeUseCase is looked up as a
 * ValidatePairingCodeUseCase.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing.uc.ValidatePairingCodeUseCase
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [PairingViewModelImpl], as toothpick's
 * annotation processor writes it.
 */
class `PairingViewModelImpl$$MemberInjector` : MemberInjector<PairingViewModelImpl> {
  /**
   * Created once with this injector and reused on each inject call.
   */
  private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()
  override fun inject(target: PairingViewModelImpl, scope: Scope) {
    superMemberInjector.inject(target, scope)
    target.validatePairingCodeUseCase = scope.getInstance(ValidatePairingCodeUseCase::class.java)
  }
}

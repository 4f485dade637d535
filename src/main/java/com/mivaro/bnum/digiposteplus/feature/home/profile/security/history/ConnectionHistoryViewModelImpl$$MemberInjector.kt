/*
 * Sets the injected fields of a ConnectionHistoryViewModelImpl. The BaseViewModel injector fills
 * the inherited fields first. Then the getConnectionHistoryUseCase field is given the scope's
 * UpdateConnectionHistoryUseCase.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.history

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.security.history.UpdateConnectionHistoryUseCase
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [ConnectionHistoryViewModelImpl], as toothpick's
 * annotation processor writes it.
 */
class `ConnectionHistoryViewModelImpl$$MemberInjector` : MemberInjector<ConnectionHistoryViewModelImpl> {
  private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()
  override fun inject(target: ConnectionHistoryViewModelImpl, scope: Scope) {
    superMemberInjector.inject(target, scope)
    // The field named getConnectionHistoryUseCase receives an UpdateConnectionHistoryUseCase; the
    // type comes from the class passed to getInstance, not from the field's name.
    target.getConnectionHistoryUseCase = scope.getInstance(UpdateConnectionHistoryUseCase::class.java)
  }
}

/*
 * Sets the injected fields of MembershipTasksViewModelImpl from a Toothpick scope. It first
 * delegates to the BaseViewModel injector for the inherited members, then looks up each of the
 * four use cases by class in the same scope and assigns it to its lateinit field.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.tasks

import toothpick.MemberInjector
import toothpick.Scope

// Toothpick resolves this injector by its class name
class `MembershipTasksViewModelImpl$$MemberInjector` : MemberInjector<MembershipTasksViewModelImpl> {
  private val superMemberInjector : MemberInjector<com.mivaro.bnum.digiposteplus.core.di.BaseViewModel> =
      com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`()

  override fun inject(target: MembershipTasksViewModelImpl, scope: Scope) {
    // Runs before the subclass fields, so the base class members are in place first; both steps
    // resolve from the same scope.
    superMemberInjector.inject(target, scope)
    target.updateProceduresUseCase = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.UpdateProceduresUseCase::class.java)
    target.getMembershipProceduresUseCase = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.GetMembershipProceduresUseCase::class.java)
    target.updateMembershipUseCase = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipUseCase::class.java)
    target.getMembershipUseCase = scope.getInstance(com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipUseCase::class.java)
  }
}

/*
 * Builds GetSendersUseCase instances for Toothpick by calling the no-argument constructor and then
 * letting the paired member injector fill its fields from the scope passed in.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetSendersUseCase$$Factory` : Factory<GetSendersUseCase> {
  private val memberInjector: MemberInjector<GetSendersUseCase> =
      `GetSendersUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope) =
      GetSendersUseCase()
          .apply {
            memberInjector.inject(this,
                getTargetScope(scope))
          }

  override fun hasProvidesSingletonInScopeAnnotation() = false

  /**
   * Returns the caller's scope unchanged for injection.
   */
  override fun getTargetScope(scope: Scope) = scope

  override fun hasScopeAnnotation() = false
}

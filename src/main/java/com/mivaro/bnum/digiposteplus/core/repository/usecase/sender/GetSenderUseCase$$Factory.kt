/*
 * Builds GetSenderUseCase instances for Toothpick by calling the no-argument constructor and then
 * letting the paired member injector fill its fields from the scope passed in.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetSenderUseCase$$Factory` : Factory<GetSenderUseCase> {
  private val memberInjector: MemberInjector<GetSenderUseCase> =
      `GetSenderUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope) =
      GetSenderUseCase()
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

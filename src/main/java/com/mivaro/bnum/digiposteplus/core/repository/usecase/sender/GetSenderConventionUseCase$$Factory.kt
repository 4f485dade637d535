/*
 * Builds GetSenderConventionUseCase instances for Toothpick by calling the no-argument constructor
 * and then letting the paired member injector fill its fields from the scope passed in.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetSenderConventionUseCase$$Factory` : Factory<GetSenderConventionUseCase> {
  private val memberInjector: MemberInjector<GetSenderConventionUseCase> =
      `GetSenderConventionUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope) =
      GetSenderConventionUseCase()
          .apply {
            memberInjector.inject(this,
                getTargetScope(scope))
          }

  override fun hasProvidesSingletonInScopeAnnotation() = false

  /**
   * Returns the caller's scope unchanged, so dependencies resolve from the scope createInstance
   * received.
   */
  override fun getTargetScope(scope: Scope) = scope

  override fun hasScopeAnnotation() = false
}

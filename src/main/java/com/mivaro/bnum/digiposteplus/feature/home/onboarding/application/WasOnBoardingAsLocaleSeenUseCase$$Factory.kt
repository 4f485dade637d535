/*
 * Toothpick factory for WasOnBoardingAsLocaleSeenUseCase. createInstance calls the no-argument
 * constructor and then fills its fields through the member injector, using the same scope. Both
 * annotation checks return false, so the instance is tied to no scope and is not held as a
 * singleton.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding.application

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `WasOnBoardingAsLocaleSeenUseCase$$Factory` : Factory<WasOnBoardingAsLocaleSeenUseCase> {
  private val memberInjector: MemberInjector<WasOnBoardingAsLocaleSeenUseCase> =
      `WasOnBoardingAsLocaleSeenUseCase$$MemberInjector`()

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): WasOnBoardingAsLocaleSeenUseCase {
    val targetScope = getTargetScope(scope)
    val instance = WasOnBoardingAsLocaleSeenUseCase()

    memberInjector.inject(instance, targetScope)

    return instance
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}

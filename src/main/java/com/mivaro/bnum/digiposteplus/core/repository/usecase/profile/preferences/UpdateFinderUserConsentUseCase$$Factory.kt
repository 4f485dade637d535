/*
 * Builds UpdateFinderUserConsentUseCase for Toothpick: each createInstance call constructs a new
 * instance, then injects its rest client from the scope, which getTargetScope returns unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("CheckResult")
class `UpdateFinderUserConsentUseCase$$Factory` : Factory<UpdateFinderUserConsentUseCase> {
  private val memberInjector: MemberInjector<UpdateFinderUserConsentUseCase> = `UpdateFinderUserConsentUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope?): UpdateFinderUserConsentUseCase {
    val targetScope = getTargetScope(scope)
    val provider0 = UpdateFinderUserConsentUseCase()
    // Must precede the return, since updateConsent reads the lateinit client.
    memberInjector.inject(provider0, targetScope)
    return provider0
  }

  override fun getTargetScope(scope: Scope?): Scope? {
    return scope
  }

  override fun hasScopeAnnotation() = false

  override fun hasProvidesSingletonInScopeAnnotation() = false
}

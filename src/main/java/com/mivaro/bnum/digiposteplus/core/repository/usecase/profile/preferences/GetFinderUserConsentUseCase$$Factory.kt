/*
 * Builds GetFinderUserConsentUseCase for Toothpick: each createInstance call constructs a new
 * instance and fills its injected fields from the given scope, which getTargetScope passes through
 * unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("CheckResult")
class `GetFinderUserConsentUseCase$$Factory` : Factory<GetFinderUserConsentUseCase> {
  private val memberInjector: MemberInjector<GetFinderUserConsentUseCase> = `GetFinderUserConsentUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope?): GetFinderUserConsentUseCase {
    val targetScope = getTargetScope(scope)
    val provider0 = GetFinderUserConsentUseCase()
    // Injection must run before the instance is returned, otherwise reading its lateinit fields
    // would throw.
    memberInjector.inject(provider0, targetScope)
    return provider0
  }

  override fun getTargetScope(scope: Scope?): Scope? {
    return scope
  }

  override fun hasScopeAnnotation() = false

  override fun hasProvidesSingletonInScopeAnnotation() = false
}

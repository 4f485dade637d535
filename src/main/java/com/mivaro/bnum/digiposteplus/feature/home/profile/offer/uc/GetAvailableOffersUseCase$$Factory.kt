/*
 * Toothpick factory that builds a GetAvailableOffersUseCase with its no-argument constructor, then
 * has the member injector fill its injected fields from the given scope. It declares no scope
 * annotation, so injection uses the caller's scope unchanged.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

// /!\ GENERATED CODE - DO NOT MODIFY MANUALLY. /!\
class `GetAvailableOffersUseCase$$Factory` : Factory<GetAvailableOffersUseCase> {

  private val memberInjector: MemberInjector<GetAvailableOffersUseCase>

  init {
    memberInjector = `GetAvailableOffersUseCase$$MemberInjector`()
  }

  override fun createInstance(scope: Scope): GetAvailableOffersUseCase {
    val targetScope = getTargetScope(scope)
    val instance = GetAvailableOffersUseCase()
    // Must run before execute, which reads both lateinit fields and would throw if either were
    // still unset.
    memberInjector.inject(instance, targetScope)
    return instance
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

}

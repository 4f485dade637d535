/*
 * Toothpick factory that builds a RefreshEmailToDigipostUseCase with its no-argument constructor,
 * then has the member injector fill its injected fields from the given scope. It declares no scope
 * annotation, so injection uses the caller's scope unchanged.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

// /!\ GENERATED CODE - DO NOT MODIFY MANUALLY. /!\
class `RefreshEmailToDigipostUseCase$$Factory` : Factory<RefreshEmailToDigipostUseCase> {

  private val memberInjector: MemberInjector<RefreshEmailToDigipostUseCase>

  init {
    memberInjector = `RefreshEmailToDigipostUseCase$$MemberInjector`()
  }

  override fun createInstance(scope: Scope): RefreshEmailToDigipostUseCase {
    val targetScope = getTargetScope(scope)
    val instance = RefreshEmailToDigipostUseCase()
    // Must run before execute, which reads the lateinit restClient and would throw if it were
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

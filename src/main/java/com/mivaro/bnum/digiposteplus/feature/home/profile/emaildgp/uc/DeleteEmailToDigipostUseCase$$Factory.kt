/*
 * Toothpick factory that builds a DeleteEmailToDigipostUseCase with its no-argument constructor,
 * then has the member injector fill its injected fields from the given scope. It declares no scope
 * annotation, so injection uses the caller's scope unchanged.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

// /!\ GENERATED CODE - DO NOT MODIFY MANUALLY. /!\
class `DeleteEmailToDigipostUseCase$$Factory` : Factory<DeleteEmailToDigipostUseCase> {

  private val memberInjector: MemberInjector<DeleteEmailToDigipostUseCase>

  init {
    memberInjector = `DeleteEmailToDigipostUseCase$$MemberInjector`()
  }

  override fun createInstance(scope: Scope): DeleteEmailToDigipostUseCase {
    val targetScope = getTargetScope(scope)
    val instance = DeleteEmailToDigipostUseCase()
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

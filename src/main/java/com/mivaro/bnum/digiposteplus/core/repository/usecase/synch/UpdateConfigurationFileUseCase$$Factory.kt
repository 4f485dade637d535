/*
 * Toothpick factory that builds a fresh UpdateConfigurationFileUseCase on every call and runs its
 * member injector against the same scope it was asked on, since it reports no scope annotations.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.synch

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateConfigurationFileUseCase$$Factory` : Factory<UpdateConfigurationFileUseCase> {

  private val memberInjector: MemberInjector<UpdateConfigurationFileUseCase> =
      `UpdateConfigurationFileUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): UpdateConfigurationFileUseCase {
    val targetScope = getTargetScope(scope)
    val updateConfigurationFileUseCase = UpdateConfigurationFileUseCase()
    memberInjector.inject(updateConfigurationFileUseCase, targetScope)
    return updateConfigurationFileUseCase
  }

  override fun getTargetScope(scope: Scope): Scope {
    // The scope is returned unchanged, unlike UndoUseCase's factory, so dependencies come from the
    // requesting scope and not its root.
    return scope
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}

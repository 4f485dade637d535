/*
 * Creates CheckCguVersionUseCase objects for a Toothpick scope. createInstance constructs the
 * object with no arguments, then lets the member injector fill its rest client and profile DAO
 * fields in the same scope. Both annotation flags are false, so no scope or singleton caching
 * applies.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CheckCguVersionUseCase$$Factory` : Factory<CheckCguVersionUseCase> {
  private val memberInjector : MemberInjector<CheckCguVersionUseCase> = `CheckCguVersionUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): CheckCguVersionUseCase? {
    val scope = getTargetScope(scope)
    val checkCguVersionUseCase = CheckCguVersionUseCase()
    // Both lateinit fields are set here, before the caller can reach checkCguVersion.
    memberInjector.inject(checkCguVersionUseCase, scope)
    return checkCguVersionUseCase
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}

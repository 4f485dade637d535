/*
 * Builds AcceptProfileLastToSUseCase objects for a Toothpick scope. createInstance calls the
 * no-argument constructor and passes the object to its member injector, so the rest client field
 * is set before the object is returned. Both annotation flags are false and getTargetScope keeps
 * the caller's scope, so each request gets a new unscoped object.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AcceptProfileLastToSUseCase$$Factory` : Factory<AcceptProfileLastToSUseCase> {
  private val memberInjector : MemberInjector<AcceptProfileLastToSUseCase> = `AcceptProfileLastToSUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): AcceptProfileLastToSUseCase? {
    val scope = getTargetScope(scope)
    val acceptProfileLastToSUseCase = AcceptProfileLastToSUseCase()
    // Without this step the lateinit client stays unset and the first call throws.
    memberInjector.inject(acceptProfileLastToSUseCase, scope)
    return acceptProfileLastToSUseCase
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

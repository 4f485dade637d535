/*
 * Creates FetchProfileAndSafeSizeUseCase objects for a Toothpick scope. Each object is built with
 * the empty constructor, then the member injector sets its profile DAO and rest client fields. The
 * scope and singleton flags are both false, and getTargetScope returns the scope it was given.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `FetchProfileAndSafeSizeUseCase$$Factory` : Factory<FetchProfileAndSafeSizeUseCase> {
  private val memberInjector : MemberInjector<FetchProfileAndSafeSizeUseCase> = `FetchProfileAndSafeSizeUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): FetchProfileAndSafeSizeUseCase? {
    val scope = getTargetScope(scope)
    val fetchProfileAndSafeSizeUseCase = FetchProfileAndSafeSizeUseCase()
    // Both lateinit fields are set here, before fetchProfileAndSafeSize can use them.
    memberInjector.inject(fetchProfileAndSafeSizeUseCase, scope)
    return fetchProfileAndSafeSizeUseCase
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

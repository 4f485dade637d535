/*
 * Builds a GetUserStateUseCase with no arguments and hands it to
 * GetUserStateUseCase$$MemberInjector, which sets its digiposteRestClient from the scope. The
 * result is then returned to Toothpick.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor.sms.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [Factory] interface for the class [GetUserStateUseCase], as toothpick's
 * annotation processor writes it.
 */
class `GetUserStateUseCase$$Factory` : Factory<GetUserStateUseCase> {
  private val memberInjector: MemberInjector<GetUserStateUseCase> = `GetUserStateUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): GetUserStateUseCase {
    val targetScope = getTargetScope(scope)
    val instance = GetUserStateUseCase()
    memberInjector.inject(instance, targetScope)
    return instance
  }

  /**
   * Lookups stay in the scope passed to createInstance; nothing here moves them to another scope.
   */
  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}

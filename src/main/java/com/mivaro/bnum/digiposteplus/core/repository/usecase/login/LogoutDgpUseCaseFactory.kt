package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Builds LogoutDgpUseCase for Toothpick by constructing it and then injecting its rest client
 * through the member injector before it is returned.
 */
class `LogoutDgpUseCase$$Factory` : Factory<LogoutDgpUseCase> {
  private var memberInjector: MemberInjector<LogoutDgpUseCase> = `LogoutDgpUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): LogoutDgpUseCase {
    val targetScope = getTargetScope(scope)
    val logoutDgpUseCase = LogoutDgpUseCase()
    memberInjector.inject(logoutDgpUseCase, targetScope)
    return logoutDgpUseCase
  }

  /**
   * No other scope is chosen; the requested scope supplies the client.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * Both flags are false, so the class is unscoped and each request yields a new object.
   */
  override fun hasScopeAnnotation() = false

  override fun hasProvidesSingletonInScopeAnnotation() = false
}

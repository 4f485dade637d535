package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ConnectRefreshTokenUseCase$$Factory` : Factory<ConnectRefreshTokenUseCase> {
  private var memberInjector: MemberInjector<ConnectRefreshTokenUseCase> = `ConnectRefreshTokenUseCase$$MemberInjector`()

  /**
   * Constructs ConnectRefreshTokenUseCase, then injects its fields from getTargetScope, which
   * simply returns the scope it receives.
   */
  override fun createInstance(scope: Scope): ConnectRefreshTokenUseCase {
    val targetScope = getTargetScope(scope)
    val connectRefreshTokenUseCase = ConnectRefreshTokenUseCase()
    memberInjector.inject(connectRefreshTokenUseCase, targetScope)
    return connectRefreshTokenUseCase
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasScopeAnnotation() = false

  override fun hasProvidesSingletonInScopeAnnotation() = false
}

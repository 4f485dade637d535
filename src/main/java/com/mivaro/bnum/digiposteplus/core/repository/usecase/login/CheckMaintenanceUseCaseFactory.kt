package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Creates CheckMaintenanceUseCase for Toothpick: it calls the empty constructor, injects the
 * client field through the member injector, and returns the filled object.
 */
class `CheckMaintenanceUseCase$$Factory` : Factory<CheckMaintenanceUseCase> {
  private var memberInjector: MemberInjector<CheckMaintenanceUseCase> = `CheckMaintenanceUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): CheckMaintenanceUseCase {
    // The target scope is simply the requested scope, so the client comes from wherever the caller
    // resolved this class.
    val targetScope = getTargetScope(scope)
    val checkMaintenanceUseCase = CheckMaintenanceUseCase()
    memberInjector.inject(checkMaintenanceUseCase, targetScope)
    return checkMaintenanceUseCase
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * Both flags false mark the class as unscoped; every lookup through this factory yields a new
   * instance.
   */
  override fun hasScopeAnnotation() = false

  override fun hasProvidesSingletonInScopeAnnotation() = false
}
